/*
 * Runs one of several location-related actions on a LocationFragment, chosen by an integer kind
 * that is fixed at construction. Because it extends Lambda with arity 0 and implements Function0,
 * an instance can be passed wherever a no-argument callback is expected, and invoke runs the
 * selected branch. The start-tracking branches get a fused location client and configure the
 * owner's request and callback. They subscribe to updates on the main looper only when location
 * services are on, a location permission is held and tracking is not already active.
 */
package app.reimbursement

import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.LocationServices
import kotlin.jvm.internal.Lambda

class LocationAction(private val owner: LocationFragment, private val kind: Int) : Lambda<Unit>(0), Function0<Unit> {

    // Runs the owner's action selected by kind
    override fun invoke() {
        // Kinds 0, 3 and 5 all request the permission, and kinds 4 and 6 run the same tracking
        // setup. Kind 7, or any other value including a negative one, opens the system location
        // settings screen.
        when (kind) {
            0 -> owner.requestLocationPermission()
            1 -> owner.setupLocationRequest()
            2 -> {
                owner.showAttendance(owner.mainActivity.userModel)
            }
            3 -> owner.requestLocationPermission()
            4 -> {
                // The loading dialog is dismissed whether or not location services are
                // enabled.
                owner.mainActivity.progressDialog.show()
                owner._clientFusedLocationProvider =
                    LocationServices.getFusedLocationProviderClient(owner.mainActivity)
                // The cast below is to a non-null type, so it throws if the service lookup returns
                // null.
                val systemService: Any? =
                    owner.mainActivity.applicationContext.getSystemService("location")
                if (LocationManagerCompat.isLocationEnabled(systemService as LocationManager)) {
                    owner.setupLocationRequest()
                    owner.mainActivity.progressDialog.dismiss()
                    // A permission check returns 0 when the permission is granted, so this passes
                    // when at least one of fine or coarse location is granted. For example, fine
                    // denied and coarse granted gives !(true && false), which is true.
                    if (!(ContextCompat.checkSelfPermission(
                            owner.requireContext(),
                            "android.permission.ACCESS_FINE_LOCATION"
                        ) != 0 && ContextCompat.checkSelfPermission(
                            owner.requireContext(),
                            "android.permission.ACCESS_COARSE_LOCATION"
                        ) != 0) && !owner.isLocationTracking()
                    ) {
                        // The callback is set up before requestLocationUpdates because that call
                        // passes owner._locationCallback, and setupLocationRequest above has
                        // already prepared owner._requestLocation.
                        owner.setupLocationCallback()
                        owner._clientFusedLocationProvider.requestLocationUpdates(
                            owner._requestLocation,
                            owner._locationCallback,
                            Looper.getMainLooper()
                        )
                        // The flag is set only after the subscription call, so it stays unchanged
                        // when services are off or no permission is held.
                        owner.locationTracking = true
                    }
                } else {
                    owner.mainActivity.progressDialog.dismiss()
                }
            }
            5 -> owner.requestLocationPermission()
            // Runs the same steps as kind 4.
            6 -> {
                owner.mainActivity.progressDialog.show()
                owner._clientFusedLocationProvider =
                    LocationServices.getFusedLocationProviderClient(owner.mainActivity)
                val systemService2: Any? =
                    owner.mainActivity.applicationContext.getSystemService("location")
                if (LocationManagerCompat.isLocationEnabled(systemService2 as LocationManager)) {
                    owner.setupLocationRequest()
                    owner.mainActivity.progressDialog.dismiss()
                    if (!(ContextCompat.checkSelfPermission(
                            owner.requireContext(),
                            "android.permission.ACCESS_FINE_LOCATION"
                        ) != 0 && ContextCompat.checkSelfPermission(
                            owner.requireContext(),
                            "android.permission.ACCESS_COARSE_LOCATION"
                        ) != 0) && !owner.isLocationTracking()
                    ) {
                        owner.setupLocationCallback()
                        owner._clientFusedLocationProvider.requestLocationUpdates(
                            owner._requestLocation,
                            owner._locationCallback,
                            Looper.getMainLooper()
                        )
                        owner.locationTracking = true
                    }
                } else {
                    owner.mainActivity.progressDialog.dismiss()
                }
            }
            else -> owner.startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
        }
    }
}
