package crash.report.model;

import android.Manifest;

/** The runtime permissions each feature asks for together. */
public final class PermissionConstants {
    /** The attendance map and the step home page. */
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /** The step count page (API 29 and above). */
    public static final String[] ACTIVITY_RECOGNITION_PERMISSIONS = {Manifest.permission.ACTIVITY_RECOGNITION};
    /** The step counter's notification (API 33 and above). */
    public static final String[] POST_NOTIFICATION_PERMISSIONS = {Manifest.permission.POST_NOTIFICATIONS};
    /** What the step counter needs: its location gate and activity recognition. */
    public static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION};
    /** Taking a photo and keeping it. */
    public static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /** Saving the profile PDF. */
    public static final String[] PDF_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private PermissionConstants() {
    }
}
