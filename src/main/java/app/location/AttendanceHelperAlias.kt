package app.location

import android.app.Activity
import com.google.android.gms.location.LocationServices

/** The attendance page's name for its fused location client. */
typealias AttendanceHelper = com.google.android.gms.location.FusedLocationProviderClient

/** The attendance page builds its client under this name; [kind] only told merged helpers apart. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AttendanceHelper(activity: Activity, kind: Int): AttendanceHelper = LocationServices.getFusedLocationProviderClient(activity)
