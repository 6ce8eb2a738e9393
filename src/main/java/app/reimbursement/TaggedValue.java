/*
 * Location callback that, for tag 0, copies the latest fix's latitude and longitude into an
 * AttendanceFragment. Any other tag, or a result with no last location, is ignored.
 */
package app.reimbursement;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class TaggedValue extends LocationCallback {
    public final int tag;
    public final Object value;

    public TaggedValue(int i, Object obj) {
        super();
        this.tag = i;
        this.value = obj;
    }

    /** Tag 0: the attendance page's position, which the branch distances are measured from. */
    @Override
    public void onLocationResult(LocationResult result) {
        Location location = result.getLastLocation();
        // value is cast to AttendanceFragment only when tag is 0, so other tags may carry any
        // object.
        if (tag == 0 && location != null) {
            AttendanceFragment fragment = (AttendanceFragment) value;
            fragment.setLatitude(location.getLatitude());
            fragment.setLongitude(location.getLongitude());
        }
    }
}
