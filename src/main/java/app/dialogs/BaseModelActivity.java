/*
 * Adds to BaseActivity the user and employee models, Glide request options, and helpers that turn
 * runtime permission results into flags in SessionPreferences. The constructor's mode decides
 * whether the two RequestOptions are built. The models have no setter here: subclasses must assign
 * the public fields before calling the getters. runIfAllGranted and its two aliases choose between
 * two callbacks from a permission-result map. The update methods either set a flag pair outright
 * or check permissions with ContextCompat and store the outcome.
 */
package app.dialogs;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import crash.report.model.PermissionConstants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import app.model.MessageResult;
import app.model.UserModel;
import app.model.UserProfile;
import app.session.SessionPreferences;

import androidx.core.content.ContextCompat;

import ui.UiActionRunnable;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseModelActivity extends BaseActivity {
    public static final int defaultMode;
    public UserModel userModel;
    /**
     * Set once by the constructor; the value 1 skips building cacheOptions and noCacheOptions,
     * leaving both null.
     */
    public final int mode;
    public RequestOptions cacheOptions;
    public RequestOptions noCacheOptions;
    public UserProfile employeeModel;

    static {
        defaultMode = 0;
    }

    public BaseModelActivity(int mode) {
        super();
        this.mode = mode;
        // Any mode other than 1 builds both option sets; for example, MainBaseActivity passes 0
        // and gets both.
        if (mode != 1) {
            BaseRequestOptions<?> diskCacheOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            Intrinsics.checkNotNullExpressionValue(diskCacheOptions, "RequestOptions().diskCac\u2026gy(DiskCacheStrategy.ALL)");
            this.cacheOptions = (RequestOptions) diskCacheOptions;
            // The second set uses neither the disk nor the memory cache, so each load made with it
            // bypasses both Glide caches.
            BaseRequestOptions<?> skipCacheOptions = ((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true);
            Intrinsics.checkNotNullExpressionValue(skipCacheOptions, "RequestOptions().diskCac\u2026NE).skipMemoryCache(true)");
            this.noCacheOptions = (RequestOptions) skipCacheOptions;
            return;
        }
    }

    /** The post-maternity form's name for runIfAllGranted. */
    public static void handlePermissions(Map arrayMapGrantResults, Function0 onDenied, Function0 onGranted) {
        runIfAllGranted(arrayMapGrantResults, onDenied, onGranted);
    }

    /** The maternity form's name for runIfAllGranted. */
    public static void onPermissionResult(Map arrayMapGrantResults, Function0 onDenied, Function0 onGranted) {
        runIfAllGranted(arrayMapGrantResults, onDenied, onGranted);
    }

    /**
     * Calls onGranted only when the map is non-empty and every value is true; an empty map or any
     * false value calls onDenied. Values must be non-null Booleans, since each one is unboxed. For
     * example, a map holding a true then b false stops at b and calls onDenied.
     */
    public static void runIfAllGranted(Map arrayMapGrantResults, Function0 onDenied, Function0 onGranted) {
        Intrinsics.checkNotNullParameter(arrayMapGrantResults, "arrayMapGrantResults");
        if (!arrayMapGrantResults.isEmpty()) {
            Iterator iterator = arrayMapGrantResults.entrySet().iterator();
            boolean allGranted = true;
            while (iterator.hasNext()) {
                if (!(Boolean) ((Map.Entry) iterator.next()).getValue()) {
                    allGranted = false;
                    // The first false decides the result, so the remaining entries are not read.
                    break;
                }
            }
            if (allGranted) {
                onGranted.invoke();
                return;
            }
        }
        onDenied.invoke();
    }

    /**
     * Throws UninitializedPropertyAccessException until a subclass assigns employeeModel;
     * getUserModel below does the same for userModel.
     */
    public final UserProfile getEmployeeModel() {
        UserProfile userProfile = (UserProfile) this.employeeModel;
        if (userProfile != null) {
            return userProfile;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_modelEmployeeActivity");
        throw null;
    }

    public final UserModel getUserModel() {
        UserModel userModel = (UserModel) this.userModel;
        if (userModel != null) {
            return userModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_modelUserActivity");
        throw null;
    }

    /**
     * Sets the camera flag to granted and the remember-camera-dialog flag to false without asking
     * the system.
     */
    public final void updateCameraPermission() {
        getFunctionSharedPreferences().setCameraPermission(true);
        getFunctionSharedPreferences().setRememberCameraDialog(false);
    }

    /**
     * Reads the first three entries of PermissionConstants.CAMERA_PERMISSIONS, so the array needs
     * at least three. If all three are granted, the camera flag is set true and the
     * remember-dialog flag false; otherwise the reverse. The && chain stops at the first entry not
     * granted.
     */
    public final void updateStoragePermissions() {
        String[] permissions = PermissionConstants.CAMERA_PERMISSIONS;
        String firstPermission = permissions[0];
        boolean granted = ContextCompat.checkSelfPermission(this, firstPermission) == 0 && ContextCompat.checkSelfPermission(this, permissions[1]) == 0 && ContextCompat.checkSelfPermission(this, permissions[2]) == 0;
        if (granted) {
            getFunctionSharedPreferences().setCameraPermission(true);
            getFunctionSharedPreferences().setRememberCameraDialog(false);
            return;
        }
        getFunctionSharedPreferences().setCameraPermission(false);
        getFunctionSharedPreferences().setRememberCameraDialog(true);
    }

    /**
     * Unconditional counterpart of updateCallPermissions for the location flag pair.
     */
    public final void updateLocationPermissions() {
        getFunctionSharedPreferences().setLocationPermission(true);
        getFunctionSharedPreferences().setRememberLocationDialog(false);
    }

    /**
     * Same pattern as updateStoragePermissions, over the first two LOCATION_PERMISSIONS entries,
     * writing the location flags.
     */
    public final void updateCallPermissions() {
        String[] permissions = PermissionConstants.LOCATION_PERMISSIONS;
        String firstPermission = permissions[0];
        boolean granted = ContextCompat.checkSelfPermission(this, firstPermission) == 0 && ContextCompat.checkSelfPermission(this, permissions[1]) == 0;
        if (granted) {
            getFunctionSharedPreferences().setLocationPermission(true);
            getFunctionSharedPreferences().setRememberLocationDialog(false);
            return;
        }
        getFunctionSharedPreferences().setLocationPermission(false);
        getFunctionSharedPreferences().setRememberLocationDialog(true);
    }

    /**
     * Unconditional counterpart of updateSmsPermissions for the PDF flag pair.
     */
    public final void updatePhonePermissions() {
        getFunctionSharedPreferences().setPDFPermission(true);
        getFunctionSharedPreferences().setRememberPDFDialog(false);
    }

    /**
     * Checks the first two PDF_PERMISSIONS entries and writes the PDF flags the same way.
     */
    public final void updateSmsPermissions() {
        String[] permissions = PermissionConstants.PDF_PERMISSIONS;
        String firstPermission = permissions[0];
        boolean granted = ContextCompat.checkSelfPermission(this, firstPermission) == 0 && ContextCompat.checkSelfPermission(this, permissions[1]) == 0;
        if (granted) {
            getFunctionSharedPreferences().setPDFPermission(true);
            getFunctionSharedPreferences().setRememberPDFDialog(false);
            return;
        }
        getFunctionSharedPreferences().setPDFPermission(false);
        getFunctionSharedPreferences().setRememberPDFDialog(true);
    }

    /**
     * Replaces the base info dialog with UiActionRunnable's case 8; being final, no subclass can
     * change it again.
     */
    public final void showModelResponse(MessageResult messageResult) {
        runOnUiThread(new UiActionRunnable(8, this, messageResult));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Both branches only call the base onCreate, so mode has no effect here.
        switch (this.mode) {
            case 1:
                super.onCreate(bundle);
                return;
            default:
                super.onCreate(bundle);
                return;
        }
    }
}
