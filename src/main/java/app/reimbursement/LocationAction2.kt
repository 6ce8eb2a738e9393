/*
 * Turns one of several location reactions on a fragment into a no-argument function, chosen by the
 * branch given at construction. Branches 0 and 2 just refresh the steps. Branch 1 also updates
 * location permissions. Branch 3 marks a location request as pending and finishes it only once
 * location services are on. Any other branch opens the system location settings screen.
 */
package app.reimbursement

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

class LocationAction2(val fragment:ModelFragment, val branch:Int): () -> Unit
{
	private fun runAction()
	{
		when(branch)
		{
			0-> fragment.refreshSteps()
			1-> {
				// runOnUiThread makes the refresh happen on the UI thread, whichever thread
				// invokes this action.
				fragment.mainActivity.runOnUiThread { fragment.refreshSteps() }
				fragment.mainActivity.updateLocationPermissions()
			}
			2-> fragment.refreshSteps()

			3-> {
				// This is set before the services check, so the flag stays set while location is
				// off and is cleared further down only once services are found on.
				fragment.mainActivity.functionSharedPreferences.setLocationPending(true)
				val locationManager =
					fragment.mainActivity.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
				// the rest only runs once location services are switched on
				if (LocationManagerCompat.isLocationEnabled(locationManager)) {
					fragment.mainActivity.runOnUiThread { fragment.refreshSteps() }
					fragment.mainActivity.updateLocationPermissions()
					fragment.mainActivity.functionSharedPreferences.clearLocationPending()
					if (ContextCompat.checkSelfPermission(
							fragment.requireContext(),
							Manifest.permission.ACCESS_FINE_LOCATION
						) != PackageManager.PERMISSION_GRANTED
					) {
						ContextCompat.checkSelfPermission(
							fragment.requireContext(),
							Manifest.permission.ACCESS_COARSE_LOCATION,
						)
					}
				}
			}

			else-> fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
		}
	}

	override fun invoke() = runAction()
}
