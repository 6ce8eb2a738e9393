package app.reimbursement;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Hands the attendance map to its fragment once the map is ready.
 */
public final class Holder implements OnMapReadyCallback {
    public final AttendanceFragment owner;

    public Holder(AttendanceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        owner.setLocationTracker(map);
    }
}
