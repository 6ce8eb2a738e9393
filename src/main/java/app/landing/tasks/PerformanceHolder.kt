/*
 * Routes the result of one server call to the screen or background service that asked for it. A
 * PerformanceHolder pairs one MessageResult with a target object and an integer type. Each of its
 * five ResponseCallback methods switches on type, casts target to the matching class and acts on
 * it. Types 0 to 19 stand for MainActivity, the attendance and fingerprint screens, the profile
 * list and detail fragments and the reimbursement fragments, and any other type treats target as a
 * StepCounterService. onResponse parses response.data with Gson and fills lists, view bindings and
 * preferences. The other four callbacks only show a success, failure, retry or error dialog
 * through the owning activity, clearing the session first for type 0.
 */
package app.landing.tasks

import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.view.View
import androidx.core.content.ContextCompat
import app.base.PageQuery as TableModel
import app.claim.ActivityStatus
import app.claim.ReimbursementStatus
import app.model.BranchModel
import app.model.EmployeePerformanceModel
import app.model.EmployeePunishmentModel
import app.model.EmployeeRewardModel
import app.model.MessageResult
import app.model.ReimbursementModel as ReimbursementGeneralModel
import app.model.UserModel
import app.reimbursement.AttendanceAction
import app.reimbursement.AttendanceFragment
import app.reimbursement.EmployeePerformanceAction
import app.reimbursement.EmployeePerformanceFragment
import app.reimbursement.EmployeePunishmentAction
import app.reimbursement.EmployeePunishmentFragment
import app.reimbursement.EmployeeRewardAction
import app.reimbursement.EmployeeRewardFragment
import app.reimbursement.ViewSetupTask
import app.utils.AppUtils
import app.utils.AppHelpers
import app.reimbursement.FingerprintFragment
import app.reimbursement.JobDescriptionAction
import app.reimbursement.JobDescriptionFragment
import app.reimbursement.MaternityDetailAction
import app.reimbursement.OpticDetailAction
import app.reimbursement.PersonalDataAction
import app.reimbursement.PersonalDataFragment2
import app.reimbursement.PositionHistoryAction
import app.reimbursement.PositionHistoryFragment
import app.reimbursement.PostMaternityAction
import app.reimbursement.PostMaternityErrorCallbacks
import app.reimbursement.PreMaternityAction
import app.reimbursement.ProfileAssignmentAction
import app.reimbursement.ProfileAssignmentFragment
import app.reimbursement.ProfileCertificationAction
import app.reimbursement.ProfileCertificationFragment
import app.reimbursement.ProfileDetailErrorCallbacks
import app.reimbursement.ProfileEducationAction
import app.reimbursement.ProfileEducationFragment
import app.reimbursement.ProfileErrorCallbacks
import app.reimbursement.ProfileFamilyAction
import app.reimbursement.ProfileFamilyFragment
import app.reimbursement.ReimbursementErrorCallbacks
import app.reimbursement.ReimbursementGeneralAction
import app.reimbursement.ReimbursementGeneralFragment
import app.reimbursement.MaternityReimbursementFragment
import app.reimbursement.ReimbursementMaternityDetailFragment
import app.reimbursement.ReimbursementOpticDetailFragment
import app.reimbursement.ReimbursementPostMaternityFragment3 as ReimbursementPostMaternityFragment
import app.reimbursement.ReimbursementPreMaternityFragment
import app.reimbursement.ReimbursementTreatmentFragment
import app.reimbursement.SwipeRefreshTask
import app.reimbursement.RefreshAction32
import app.eventloop.ViewUtils
import app.callback.ResponseCallback
import app.reimbursement.TreatmentAction
import app.reimbursement.TreatmentErrorCallbacks
import app.reimbursement.WorkExperienceAction
import app.reimbursement.WorkExperienceFragment
import app.format.CurrencyFormatter
import util.DateFormatter
import app.eventloop.ViewUtils as DialogUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.reflect.TypeToken
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import id.co.quaremex.brinesia.joho.applications.GeneralApplication
import id.co.quaremex.brinesia.joho.services.StepCounterService
import java.nio.charset.Charset
import app.extensions.amountText

/**
 * The three constructor values never change, and every callback reads them. type must match the
 * runtime class of target: type 3 needs a ProfileEducationFragment, type 16 a
 * ReimbursementOpticDetailFragment, and so on, or the first callback throws ClassCastException at
 * its cast. response goes unchanged to the activity's dialog helpers, and in onResponse its
 * serviceResponseCode and data decide what is shown. Any type outside 0..19, for example 20 or -1,
 * takes the StepCounterService branch in every callback.
 */
class PerformanceHolder(
    val response: MessageResult,
    val target: Any,
    val type: Int
) : ResponseCallback {

    /**
     * Shortcut for the attendance screen that fixes type at 1. Note that it takes the fragment
     * before the response, which is the reverse of the primary constructor's order.
     */
    constructor(fragment: AttendanceFragment, response: MessageResult) : this(response, fragment, 1)

    /**
     * Shows the response through the owning activity and attaches no follow-up action. Type 1 uses
     * showSuccessResponse, and types 2 to 19 use showModelResponse. Type 2 also redraws the
     * fingerprint status before the dialog. For the step counter nothing is shown and the current
     * minute's steps are saved instead.
     */
    override fun onAlternateRetry() {
        when (type) {
            0 -> {
                // The application session is cleared before the dialog appears, so anything the
                // dialog triggers already sees the cleared session. onAlternateRetry, onError,
                // onRetry and onStatus all use this order for type 0. onResponse differs: it
                // clears the session only when the code is "0".
                val activity = target as MainActivity
                (activity.application as GeneralApplication).clearSession()
                activity.showSuccessResponse(response)
            }
            1 -> (target as AttendanceFragment)._activityMain.showSuccessResponse(response)
            2 -> {
                // The fingerprint status view is redrawn from the activity's stored
                // modelUser.fingerprintState before the dialog, so the screen shows the last state
                // recorded on the activity and not one left over from the request.
                val fragment = target as FingerprintFragment
                fragment.showStatusError(fragment._activityMain.modelUser.fingerprintState)
                fragment._activityMain.showModelResponse(response)
            }
            3 -> (target as ProfileEducationFragment)._activityMain.showModelResponse(response)
            4 -> (target as ProfileAssignmentFragment)._activityMain.showModelResponse(response)
            5 -> (target as ProfileCertificationFragment)._activityMain.showModelResponse(response)
            6 -> (target as EmployeePerformanceFragment)._activityMain.showModelResponse(response)
            7 -> (target as EmployeePunishmentFragment)._activityMain.showModelResponse(response)
            8 -> (target as EmployeeRewardFragment)._activityMain.showModelResponse(response)
            9 -> (target as ProfileFamilyFragment)._activityMain.showModelResponse(response)
            10 -> (target as JobDescriptionFragment)._activityMain.showModelResponse(response)
            11 -> (target as PersonalDataFragment2)._activityMain.showModelResponse(response)
            12 -> (target as PositionHistoryFragment)._activityMain.showModelResponse(response)
            13 -> (target as WorkExperienceFragment)._activityMain.showModelResponse(response)
            14 -> (target as ReimbursementMaternityDetailFragment)._activityMain.showModelResponse(response)
            15 -> (target as MaternityReimbursementFragment)._activityMain.showModelResponse(response)
            16 -> (target as ReimbursementOpticDetailFragment)._activityMain.showModelResponse(response)
            17 -> (target as ReimbursementGeneralFragment)._activityMain.showModelResponse(response)
            18 -> (target as ReimbursementPostMaternityFragment)._activityMain.showModelResponse(response)
            19 -> (target as ReimbursementTreatmentFragment)._activityMain.showModelResponse(response)
            else -> (target as StepCounterService).saveMinuteSteps()
        }
    }

    /**
     * Same dispatch as onAlternateRetry, but it reports a failure through showFailureResponse.
     * Types 16 and 17 are the exceptions and go to showUpgradeDialog. For the step counter this
     * only calls saveMinuteSteps and leaves the counters alone. The success path of onResponse is
     * the only place they are reset to zero.
     */
    override fun onError() {
        when (type) {
            0 -> {
                val activity = target as MainActivity
                (activity.application as GeneralApplication).clearSession()
                activity.showFailureResponse(response)
            }
            1 -> (target as AttendanceFragment)._activityMain.showFailureResponse(response)
            2 -> {
                // The fingerprint switch is reset from the activity's last stored state here too,
                // so every non-success outcome for type 2 redraws it the same way before the
                // dialog.
                val fragment = target as FingerprintFragment
                fragment.showStatusError(fragment._activityMain.modelUser.fingerprintState)
                fragment._activityMain.showFailureResponse(response)
            }
            3 -> (target as ProfileEducationFragment)._activityMain.showFailureResponse(response)
            4 -> (target as ProfileAssignmentFragment)._activityMain.showFailureResponse(response)
            5 -> (target as ProfileCertificationFragment)._activityMain.showFailureResponse(response)
            6 -> (target as EmployeePerformanceFragment)._activityMain.showFailureResponse(response)
            7 -> (target as EmployeePunishmentFragment)._activityMain.showFailureResponse(response)
            8 -> (target as EmployeeRewardFragment)._activityMain.showFailureResponse(response)
            9 -> (target as ProfileFamilyFragment)._activityMain.showFailureResponse(response)
            10 -> (target as JobDescriptionFragment)._activityMain.showFailureResponse(response)
            11 -> (target as PersonalDataFragment2)._activityMain.showFailureResponse(response)
            12 -> (target as PositionHistoryFragment)._activityMain.showFailureResponse(response)
            13 -> (target as WorkExperienceFragment)._activityMain.showFailureResponse(response)
            14 -> (target as ReimbursementMaternityDetailFragment)._activityMain.showFailureResponse(response)
            15 -> (target as MaternityReimbursementFragment)._activityMain.showFailureResponse(response)
            // The optic detail and general reimbursement screens (types 16 and 17) get an upgrade
            // dialog in place of a failure response. They also get their own helpers in onStatus,
            // where both use showResponse with StageMarker.NO_OP_0.
            16 -> (target as ReimbursementOpticDetailFragment)._activityMain.showUpgradeDialog(response)
            17 -> (target as ReimbursementGeneralFragment)._activityMain.showUpgradeDialog(response)
            18 -> (target as ReimbursementPostMaternityFragment)._activityMain.showFailureResponse(response)
            19 -> (target as ReimbursementTreatmentFragment)._activityMain.showFailureResponse(response)
            else -> (target as StepCounterService).saveMinuteSteps()
        }
    }

    /**
     * Shows a retry dialog that carries an action object built on the same target. The integer
     * passed to each action constructor (0, 1, 2, 4 or 5 below) goes straight to that class and is
     * not read here. Keep each pair in step with its action class when changing either side. The
     * step counter again only saves its minute steps.
     */
    override fun onRetry() {
        when (type) {
            0 -> {
                val activity = target as MainActivity
                (activity.application as GeneralApplication).clearSession()
                // The session is cleared before the retry action is created and handed to the
                // dialog, so the action later runs with a cleared session.
                activity.showRetryResponse(response, MainActivityAction(activity, 5))
            }
            1 -> {
                val fragment = target as AttendanceFragment
                // The attendance retry uses AttendanceAction with argument 2, while the profile
                // screens below use 1 and the employee and reimbursement list screens use 0.
                fragment._activityMain.showRetryResponse(response, AttendanceAction(fragment, 2))
            }
            2 -> {
                val fragment = target as FingerprintFragment
                fragment.showStatusError(fragment._activityMain.modelUser.fingerprintState)
                // Type 2 calls two activity dialogs in a row: first the retry response with a
                // ViewSetupTask, then an error response with
                // ProfileErrorCallbacks.fingerprintRetryError. Reordering these two calls changes
                // which one the activity handles first.
                fragment._activityMain.showRetryResponse(response, ViewSetupTask(fragment, 4))
                fragment._activityMain.showErrorResponse(response, ProfileErrorCallbacks.fingerprintRetryError)
            }
            3 -> {
                val fragment = target as ProfileEducationFragment
                fragment._activityMain.showRetryResponse(response, ProfileEducationAction(fragment, 1))
            }
            4 -> {
                val fragment = target as ProfileAssignmentFragment
                fragment._activityMain.showRetryResponse(response, ProfileAssignmentAction(fragment, 1))
            }
            5 -> {
                val fragment = target as ProfileCertificationFragment
                fragment._activityMain.showRetryResponse(response, ProfileCertificationAction(fragment, 1))
            }
            6 -> {
                val fragment = target as EmployeePerformanceFragment
                fragment._activityMain.showRetryResponse(response, EmployeePerformanceAction(fragment, 0))
            }
            7 -> {
                val fragment = target as EmployeePunishmentFragment
                fragment._activityMain.showRetryResponse(response, EmployeePunishmentAction(fragment, 0))
            }
            8 -> {
                val fragment = target as EmployeeRewardFragment
                fragment._activityMain.showRetryResponse(response, EmployeeRewardAction(fragment, 0))
            }
            9 -> {
                val fragment = target as ProfileFamilyFragment
                fragment._activityMain.showRetryResponse(response, ProfileFamilyAction(fragment, 1))
            }
            10 -> {
                val fragment = target as JobDescriptionFragment
                fragment._activityMain.showRetryResponse(response, JobDescriptionAction(fragment, 1))
            }
            11 -> {
                val fragment = target as PersonalDataFragment2
                fragment._activityMain.showRetryResponse(response, PersonalDataAction(fragment, 1))
            }
            12 -> {
                val fragment = target as PositionHistoryFragment
                fragment._activityMain.showRetryResponse(response, PositionHistoryAction(fragment, 1))
            }
            13 -> {
                val fragment = target as WorkExperienceFragment
                fragment._activityMain.showRetryResponse(response, WorkExperienceAction(fragment, 1))
            }
            14 -> {
                val fragment = target as ReimbursementMaternityDetailFragment
                fragment._activityMain.showRetryResponse(response, MaternityDetailAction(fragment, 1))
            }
            15 -> {
                val fragment = target as MaternityReimbursementFragment
                // The maternity list screen is paired with ReimbursementGeneralAction, not with a
                // maternity-specific action class, and passes argument 0.
                fragment._activityMain.showRetryResponse(response, ReimbursementGeneralAction(fragment, 0))
            }
            16 -> {
                val fragment = target as ReimbursementOpticDetailFragment
                fragment._activityMain.showRetryResponse(response, OpticDetailAction(fragment, 1))
            }
            17 -> {
                val fragment = target as ReimbursementGeneralFragment
                // Type 17 is the only branch that uses showRetryDialog in place of
                // showRetryResponse. Its action is a RefreshAction32 with argument 0.
                fragment._activityMain.showRetryDialog(response, RefreshAction32(fragment, 0))
            }
            18 -> {
                val fragment = target as ReimbursementPostMaternityFragment
                fragment._activityMain.showRetryResponse(response, PostMaternityAction(fragment, 0))
            }
            19 -> {
                val fragment = target as ReimbursementTreatmentFragment
                fragment._activityMain.showRetryResponse(response, TreatmentAction(fragment, 0))
            }
            else -> (target as StepCounterService).saveMinuteSteps()
        }
    }

    /**
     * Shows an error response for each screen. The branches differ only in the callback constant
     * they pass, taken from ErrorCallbacks, ProfileErrorCallbacks, ProfileDetailErrorCallbacks,
     * ReimbursementErrorCallbacks, PostMaternityErrorCallbacks or TreatmentErrorCallbacks. Types
     * 16 and 17 call showResponse with StageMarker.NO_OP_0 instead. Type 0 clears the session
     * first, type 2 redraws the fingerprint status, and the step counter saves its minute steps.
     */
    override fun onStatus() {
        when (type) {
            0 -> {
                val activity = target as MainActivity
                (activity.application as GeneralApplication).clearSession()
                activity.showErrorResponse(response, ErrorCallbacks.mainUnauthorized)
            }
            1 -> (target as AttendanceFragment)._activityMain
                .showErrorResponse(response, ErrorCallbacks.attendanceUnauthorized)
            2 -> {
                val fragment = target as FingerprintFragment
                fragment.showStatusError(fragment._activityMain.modelUser.fingerprintState)
                fragment._activityMain.showErrorResponse(response, ProfileErrorCallbacks.fingerprintUnauthorized)
            }
            3 -> (target as ProfileEducationFragment)._activityMain
                .showErrorResponse(response, ProfileErrorCallbacks.educationUnauthorized)
            4 -> (target as ProfileAssignmentFragment)._activityMain
                .showErrorResponse(response, ProfileErrorCallbacks.assignmentUnauthorized)
            5 -> (target as ProfileCertificationFragment)._activityMain
                .showErrorResponse(response, ProfileErrorCallbacks.certificationUnauthorized)
            6 -> (target as EmployeePerformanceFragment)._activityMain
                .showErrorResponse(response, ProfileErrorCallbacks.performanceUnauthorized)
            7 -> (target as EmployeePunishmentFragment)._activityMain
                .showErrorResponse(response, ProfileErrorCallbacks.punishmentUnauthorized)
            8 -> (target as EmployeeRewardFragment)._activityMain
                .showErrorResponse(response, ProfileErrorCallbacks.rewardUnauthorized)
            9 -> (target as ProfileFamilyFragment)._activityMain
                .showErrorResponse(response, ProfileErrorCallbacks.familyUnauthorized)
            10 -> (target as JobDescriptionFragment)._activityMain
                .showErrorResponse(response, ProfileDetailErrorCallbacks.jobDescriptionUnauthorized)
            11 -> (target as PersonalDataFragment2)._activityMain
                .showErrorResponse(response, ProfileDetailErrorCallbacks.personalDataUnauthorized)
            12 -> (target as PositionHistoryFragment)._activityMain
                .showErrorResponse(response, ProfileDetailErrorCallbacks.positionHistoryUnauthorized)
            13 -> (target as WorkExperienceFragment)._activityMain
                .showErrorResponse(response, ProfileDetailErrorCallbacks.workExperienceUnauthorized)
            14 -> (target as ReimbursementMaternityDetailFragment)._activityMain
                .showErrorResponse(response, ProfileDetailErrorCallbacks.maternityDetailUnauthorized)
            // The maternity list (type 15) reuses ReimbursementErrorCallbacks.generalUnauthorized,
            // while post-maternity and treatment have their own callback objects.
            15 -> (target as MaternityReimbursementFragment)._activityMain
                .showErrorResponse(response, ReimbursementErrorCallbacks.generalUnauthorized)
            16 -> (target as ReimbursementOpticDetailFragment)._activityMain
                .showResponse(response, StageMarker.NO_OP_0)
            17 -> (target as ReimbursementGeneralFragment)._activityMain
                .showResponse(response, StageMarker.NO_OP_0)
            18 -> (target as ReimbursementPostMaternityFragment)._activityMain
                .showErrorResponse(response, PostMaternityErrorCallbacks.unauthorized)
            19 -> (target as ReimbursementTreatmentFragment)._activityMain
                .showErrorResponse(response, TreatmentErrorCallbacks.unauthorized)
            else -> (target as StepCounterService).saveMinuteSteps()
        }
    }

    /**
     * Handles a completed call. In every branch except type 1, the payload is parsed only when
     * serviceResponseCode equals the string "0". Any other code, null included, takes the branch's
     * else path, which either shows an error, only closes the progress dialog, or (for types 6 to
     * 8) does nothing. Generic lists are parsed with a TypeToken so Gson keeps the element class.
     * Most branches hide the progress dialog only after the views are filled.
     */
    override fun onResponse() {
        when (type) {
            0 -> {
                val activity = target as MainActivity
                // For type 0 the session is cleared only on success. A non-"0" code keeps the
                // session and shows ErrorCallbacks.mainResponseError.
                if (response.serviceResponseCode == "0") {
                    (activity.application as GeneralApplication).clearSession()
                    activity.showModelResponse(response)
                } else {
                    activity.showErrorResponse(response, ErrorCallbacks.mainResponseError)
                }
            }
            // Attendance map. It parses the branch list without checking serviceResponseCode. For
            // each branch it draws a circle, measures the user's distance to its centre, and
            // queues a marker and a camera position. It then centres the camera on the user, adds
            // a current-location marker with the distance, and finally adds the queued branch
            // markers to the map.
            1 -> {
                val fragment = target as AttendanceFragment
                // The progress dialog is hidden both here and at the end of the branch, so it is
                // already gone if parsing or one of the non-null assertions below throws part-way
                // through.
                fragment._activityMain.progressDialog.hide()
                // response.data must hold a JSON array of branches. The result is declared as a
                // non-null List, so a null from Gson fails at this assignment.
                val branchList: List<BranchModel> = fragment._activityMain._GSON.fromJson(
                    response.data, object : TypeToken<List<BranchModel>>() {}.type
                )
                // Every branch gets a latLng before the loop below reads it with the non-null
                // assertion. Latitude and longitude fall back to fixed values independently, so a
                // branch missing only one of them mixes a real coordinate with a fallback one.
                for (branch in branchList) {
                    branch.latLng = LatLng(
                        branch.latitude ?: -6.2517007598860355,
                        branch.longitude ?: 106.82654899645871
                    )
                }
                // One shared buffer for Location.distanceBetween, which writes the distance in
                // metres to slot 0 and may write bearings to slots 1 and 2. Only slot 0 is read.
                // It is overwritten for each branch, so after the loop it holds the distance to
                // the last branch, and that is the value the current-location snippet reports.
                val result = FloatArray(10)
                branchList.forEachIndexed { index, branch ->
                    // Radius around each branch within which attendance can be confirmed
                    val circle = fragment.locationTracker!!.addCircle(
                        CircleOptions()
                            .center(branch.latLng!!)
                            .radius(500.0)
                            .fillColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.THEME_SECONDARY_NORMAL_TRANSPARENT
                                )
                            )
                            .strokeColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary))
                    )
                    // Measured from the user's last known position. A missing current latitude or
                    // longitude counts as 0.0, so the distance is taken from that point and
                    // normally fails the radius check below.
                    Location.distanceBetween(
                        fragment.currentLatitude ?: 0.0, fragment.currentLongitude ?: 0.0,
                        circle.center.latitude, circle.center.longitude, result
                    )
                    // Branch markers are not drawn yet. Their options are appended to
                    // cachedResults, and a CameraPosition with zoom, tilt and bearing all 0 for
                    // the same point is appended to fragment.markers. This branch appends to both
                    // lists and never clears them.
                    val markerParams = MarkerOptions()
                    markerParams.position(branch.latLng!!)
                    markerParams.title(branch.name)
                    markerParams.snippet(branch.address)
                    val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                        CameraPosition(branch.latLng!!, 0.0F, 0.0F, 0.0F)
                    )
                    fragment.cachedResults.add(markerParams)
                    fragment.markers.add(cameraUpdate)
                    // The confirm button becomes visible when the user is inside the 500 m circle
                    // of a branch at index 0 to 3. For example, 430 m from branch 2 shows it and
                    // 620 m does not. A branch at index 4 or later is never tested. The button is
                    // only made visible here and is never hidden again.
                    if (index == 0 && result[0] <= circle.radius || index == 1 && result[0] <= circle.radius
                        || index == 2 && result[0] <= circle.radius || index == 3 && result[0] <= circle.radius
                    ) {
                        fragment._getBindingFragmentAttendance.buttonAttendanceConfirmLocation.visibility =
                            View.VISIBLE
                    }
                }
                // Converts metres to kilometres with one decimal, using the distance left by the
                // last loop pass: 1234.0 m gives "1.2". String.format uses the default locale, so
                // the separator may be a comma. With an empty branch list slot 0 keeps its initial
                // 0 and the text is "0.0".
                val roundDistance = String.format("%.1f", result[0] / 1000)
                val loc = LatLng(fragment.currentLatitude ?: 0.0, fragment.currentLongitude ?: 0.0)
                // Centres the camera on the user at zoom 15. The zoom-0 positions queued per
                // branch are only stored and are not applied here.
                fragment.locationTracker?.moveCamera(CameraUpdateFactory.newLatLngZoom(loc, 15.0F))
                fragment.locationTracker?.let { map ->
                    val markerParams = MarkerOptions()
                    markerParams.position(loc)
                    markerParams.title("Your current Location")
                    markerParams.snippet("Distance is $roundDistance")
                    // Draws the person drawable into an ARGB_8888 bitmap at its intrinsic size,
                    // because a marker icon needs a BitmapDescriptor. If the fragment has no
                    // context, icon stays null and the map uses its default marker.
                    var icon: BitmapDescriptor? = null
                    val context = fragment.context
                    if (context != null) {
                        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_baseline_emoji_people_48)!!
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        val bitmap = Bitmap.createBitmap(
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                        )
                        drawable.draw(Canvas(bitmap))
                        icon = BitmapDescriptorFactory.fromBitmap(bitmap)
                    }
                    markerParams.icon(icon)
                    map.addMarker(markerParams)
                }
                // Branch markers are added after the user's marker. Each stored entry is cast back
                // to MarkerOptions before it is added.
                fragment.cachedResults.forEach { markerParams ->
                    fragment.locationTracker?.addMarker(markerParams as MarkerOptions)
                }
                fragment._activityMain.progressDialog.hide()
            }
            // Fingerprint registration result. On a "0" code the returned fingerprintState is
            // always copied to the activity and shown. Only when that state is Active are the
            // token and state also written into _modelUser, which is then encrypted and stored in
            // shared preferences.
            2 -> {
                val fragment = target as FingerprintFragment
                if (response.serviceResponseCode == "0") {
                    val user = fragment._activityMain._GSON.fromJson(response.data, UserModel::class.java)
                    if (user.fingerprintState == ActivityStatus.Active) {
                        fragment._modelUser.fingerprintToken = user.fingerprintToken
                        fragment._modelUser.fingerprintState = user.fingerprintState
                        // This assumes a completed biometric prompt, because the cipher comes from
                        // the authentication result's CryptoObject, asserted non-null. doFinal
                        // encrypts the JSON of _modelUser, which already carries the new token and
                        // state, as default-charset bytes. A null cipher gives a null encrypt, and
                        // the assertion below then throws.
                        val cipher = fragment._promptBiometritAuthenticationResult.cryptoObject!!.cipher
                        val encrypt = cipher?.doFinal(
                            fragment._activityMain._GSON.toJson(fragment._modelUser)
                                .toByteArray(Charset.defaultCharset())
                        )
                        val preference = fragment._activityMain.functionSharedPreference
                        // Gson turns the encrypted byte array into a JSON array of numbers. That
                        // text is the input to the second, AES layer.
                        val json = preference._GSON.toJson(encrypt!!)
                        val session = preference.sessionToken
                        // The blob is stored only while the preference holds a non-blank session
                        // token, encrypted with AppUtils.encryptAes under
                        // AppHelpers.FINGERPRINT_KEY. Without a session, null is written under the
                        // same key, which SharedPreferences treats as removing the entry. Both
                        // paths commit with apply(), which writes asynchronously.
                        val editor = if (!session.isNullOrEmpty() && !session.isNullOrBlank()) {
                            val encrypted = AppUtils.encryptAes(json, AppHelpers.FINGERPRINT_KEY)
                            preference.sharedPreferences.edit().putString("UserFingerprintModel", encrypted)
                        } else {
                            preference.sharedPreferences.edit().putString("UserFingerprintModel", null)
                        }
                        editor.apply()
                    }
                    // These two lines run for every successful response, active or not, so the
                    // activity's stored state and the status view both follow the server's answer.
                    fragment._activityMain.modelUser.fingerprintState = user.fingerprintState
                    fragment.showStatusError(user.fingerprintState)
                    DialogUtils.hideProgressDialog(fragment._activityMain.progressDialog, fragment._activityMain)
                } else {
                    // On failure the view is redrawn from the activity's previous state before
                    // fingerprintResponseError is shown.
                    fragment.showStatusError(fragment._activityMain.modelUser.fingerprintState)
                    fragment._activityMain.showErrorResponse(response, ProfileErrorCallbacks.fingerprintResponseError)
                }
            }
            // The profile list screens (types 3, 4, 5, 9, 10, 12 and 13) share one pattern. They
            // parse a UserModel and replace the fragment's list only when the matching list field
            // is non-null. They then show the no-data image whenever the list is empty and set the
            // fragment's loaded flag. A null list keeps the previous rows. An empty list clears
            // them, so listModelEducation as [] empties the screen and shows the image.
            3 -> {
                val fragment = target as ProfileEducationFragment
                if (response.serviceResponseCode == "0") {
                    val user: UserModel = fragment._activityMain._GSON.fromJson(
                        response.data, object : TypeToken<UserModel>() {}.type
                    )
                    val list = user.listModelEducation
                    if (list != null) {
                        fragment.educationList.clear()
                        fragment.educationList.addAll(list)
                        fragment._adapterRecyclerViewProfileEducation.notifyDataSetChanged()
                    }
                    fragment._getBindingFragmentProfileEducation.imageViewNoData.visibility =
                        if (fragment.educationList.isEmpty()) View.VISIBLE else View.GONE
                    // The loaded flag is set only after a successful parse. A failed call shows
                    // educationResponseError and leaves the flag unchanged.
                    fragment.isLoaded = true
                    DialogUtils.hideProgressDialog(fragment._activityMain.progressDialog, fragment._activityMain)
                } else {
                    fragment._activityMain.showErrorResponse(response, ProfileErrorCallbacks.educationResponseError)
                }
            }
            // Same pattern as type 3, applied to employee assignments. This fragment's flag is
            // named loaded.
            4 -> {
                val fragment = target as ProfileAssignmentFragment
                if (response.serviceResponseCode == "0") {
                    val user: UserModel = fragment._activityMain._GSON.fromJson(
                        response.data, object : TypeToken<UserModel>() {}.type
                    )
                    val list = user.listModelEmployeeAssignment
                    if (list != null) {
                        fragment.items.clear()
                        fragment.items.addAll(list)
                        fragment._adapterRecyclerViewProfileEmployeeAssignment.notifyDataSetChanged()
                    }
                    fragment._getBindingFragmentProfileEmployeeAssignment.imageViewNoData.visibility =
                        if (fragment.items.isEmpty()) View.VISIBLE else View.GONE
                    fragment.loaded = true
                    DialogUtils.hideProgressDialog(fragment._activityMain.progressDialog, fragment._activityMain)
                } else {
                    fragment._activityMain.showErrorResponse(response, ProfileErrorCallbacks.assignmentResponseError)
                }
            }
            // Same pattern for certifications. The error branch uses certificationResponseError.
            5 -> {
                val fragment = target as ProfileCertificationFragment
                if (response.serviceResponseCode == "0") {
                    val user: UserModel = fragment._activityMain._GSON.fromJson(
                        response.data, object : TypeToken<UserModel>() {}.type
                    )
                    val list = user.listModelEmployeeCertification
                    if (list != null) {
                        fragment.certifications.clear()
                        fragment.certifications.addAll(list)
                        fragment._adapterRecyclerViewProfileEmployeeCertification.notifyDataSetChanged()
                    }
                    fragment._getBindingFragmentProfileEmployeeCertification.imageViewNoData.visibility =
                        if (fragment.certifications.isEmpty()) View.VISIBLE else View.GONE
                    fragment.loaded = true
                    DialogUtils.hideProgressDialog(fragment._activityMain.progressDialog, fragment._activityMain)
                } else {
                    fragment._activityMain.showErrorResponse(
                        response,
                        ProfileErrorCallbacks.certificationResponseError
                    )
                }
            }
            // The performance, punishment and reward lists (types 6 to 8) arrive as top-level JSON
            // arrays. Rows are replaced only when the parsed list is non-empty, so an empty array
            // keeps the old rows and the no-data image is never touched. A non-"0" code shows no
            // error at all.
            6 -> {
                val fragment = target as EmployeePerformanceFragment
                if (response.serviceResponseCode == "0") {
                    val performance: List<EmployeePerformanceModel> = fragment._activityMain._GSON.fromJson(
                        response.data, object : TypeToken<List<EmployeePerformanceModel>>() {}.type
                    )
                    if (performance.isNotEmpty()) {
                        fragment.items.clear()
                        fragment.items.addAll(performance)
                        fragment._adapterRecyclerViewEmployeePerformance.notifyDataSetChanged()
                    }
                }
                // This call sits outside the code check, so the progress dialog closes whether or
                // not the call succeeded.
                DialogUtils.hideProgressDialog(fragment._activityMain.progressDialog, fragment._activityMain)
            }
            7 -> {
                val fragment = target as EmployeePunishmentFragment
                if (response.serviceResponseCode == "0") {
                    val punishments: List<EmployeePunishmentModel> = fragment._activityMain._GSON.fromJson(
                        response.data, object : TypeToken<List<EmployeePunishmentModel>>() {}.type
                    )
                    if (punishments.isNotEmpty()) {
                        fragment.punishments.clear()
                        fragment.punishments.addAll(punishments)
                        fragment._adapterRecyclerViewProfilePunishment.notifyDataSetChanged()
                    }
                }
                // As for performance, the dialog closes on every outcome, and punishments change
                // only when the server returned at least one entry.
                DialogUtils.hideProgressDialog(fragment._activityMain.progressDialog, fragment._activityMain)
            }
            8 -> {
                val fragment = target as EmployeeRewardFragment
                if (response.serviceResponseCode == "0") {
                    val award: List<EmployeeRewardModel> = fragment._activityMain._GSON.fromJson(
                        response.data, object : TypeToken<List<EmployeeRewardModel>>() {}.type
                    )
                    if (award.isNotEmpty()) {
                        fragment.rewardItems.clear()
                        fragment.rewardItems.addAll(award)
                        fragment._adapterRecyclerViewProfileReward.notifyDataSetChanged()
                    }
                }
                // Reward rows follow the same rule: an empty or failed response leaves the
                // previous rewardItems and only closes the dialog.
                DialogUtils.hideProgressDialog(fragment._activityMain.progressDialog, fragment._activityMain)
            }
            // Family follows the profile list pattern on success. On failure it shows no error
            // dialog: it only closes the progress dialog and shows the no-data image if no members
            // were loaded before.
            9 -> {
                val fragment = target as ProfileFamilyFragment
                if (response.serviceResponseCode == "0") {
                    val user: UserModel = fragment._activityMain._GSON.fromJson(
                        response.data, object : TypeToken<UserModel>() {}.type
                    )
                    val list = user.listModelFamily
                    if (list != null) {
                        fragment.familyMembers.clear()
                        fragment.familyMembers.addAll(list)
                        fragment._adapterRecyclerViewProfileFamily.notifyDataSetChanged()
                    }
                    fragment._getBindingFragmentProfileFamily.imageViewNoData.visibility =
                        if (fragment.familyMembers.isEmpty()) View.VISIBLE else View.GONE
                    fragment.isLoaded = true
                    DialogUtils.hideProgressDialog(fragment._activityMain.progressDialog, fragment._activityMain)
                } else {
                    DialogUtils.hideProgressDialog(fragment._activityMain.progressDialog, fragment._activityMain)
                    fragment._getBindingFragmentProfileFamily.imageViewNoData.visibility =
                        if (fragment.familyMembers.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            // Same pattern for job descriptions. This fragment's flag is named dataLoaded.
            10 -> {
                val fragment = target as JobDescriptionFragment
                if (response.serviceResponseCode == "0") {
                    val user: UserModel = fragment._activityMain._GSON.fromJson(
                        response.data, object : TypeToken<UserModel>() {}.type
                    )
                    val list = user.listModelJobDescription
                    if (list != null) {
                        fragment.jobDescriptions.clear()
                        fragment.jobDescriptions.addAll(list)
                        fragment._adapterRecyclerViewProfileJobDescription.notifyDataSetChanged()
                    }
                    fragment._getBindingFragmentProfileJobDescription.imageViewNoData.visibility =
                        if (fragment.jobDescriptions.isEmpty()) View.VISIBLE else View.GONE
                    fragment.dataLoaded = true
                    DialogUtils.hideProgressDialog(fragment._activityMain.progressDialog, fragment._activityMain)
                } else {
                    fragment._activityMain.showErrorResponse(
                        response,
                        ProfileDetailErrorCallbacks.jobDescriptionResponseError
                    )
                }
            }
            // Personal data fills one binding, not a list. A missing field shows the CONTENT_EMPTY
            // string, but what counts as missing differs by field. Plain strings check only for
            // null. Birth place also treats blank text as missing. Height and weight treat 0 as
            // missing. The identifier numbers treat null, blank and the literal "0" as missing.
            11 -> {
                val fragment = target as PersonalDataFragment2
                if (response.serviceResponseCode == "0") {
                    val user: UserModel = fragment._activityMain._GSON.fromJson(
                        response.data, object : TypeToken<UserModel>() {}.type
                    )
                    // binding is asserted non-null, so the fragment's view must still exist when
                    // this response arrives, or the branch throws before any field is set.
                    val binding = fragment.binding!!
                    binding.textViewBirthPlace.text =
                        if (user.birthPlace.isNullOrBlank()) fragment.getString(R.string.CONTENT_EMPTY) else user.birthPlace
                    val birthDate = user.birthDate
                    binding.textViewBirthday.text =
                        if (birthDate != null) DateFormatter.format(birthDate) else fragment.getString(R.string.CONTENT_EMPTY)
                    // Height 0 shows the placeholder just as a null height does, while 172 shows
                    // "172".
                    binding.textViewHeight.text = if (user.height != null) {
                        user.height?.let {
                            if (it == 0) fragment.requireContext().getString(R.string.CONTENT_EMPTY) else it.toString()
                        }
                    } else {
                        fragment.getString(R.string.CONTENT_EMPTY)
                    }
                    // A zero weight shows the placeholder, the same as a missing value.
                    if (user.weight != null) {
                        binding.textViewWeight.text = user.weight?.let {
                            if (it == 0) fragment.requireContext().getString(R.string.CONTENT_EMPTY) else it.toString()
                        }
                    } else {
                        binding.textViewWeight.text = fragment.getString(R.string.CONTENT_EMPTY)
                    }
                    // The emergency relationship has no placeholder. When it is null, the view
                    // keeps whatever text it already had.
                    if (user.emergencyContactRelationship != null) {
                        binding.textViewEmergencyRelationship.setText(user.emergencyContactRelationship!!.labelRes)
                    }
                    // Religion and emergency relationship are set through string resource ids.
                    // Citizenship, marital status, gender and blood type show their name property
                    // directly.
                    binding.textViewReligion.setText(user.religion?.nameRes ?: R.string.CONTENT_EMPTY)
                    binding.textViewCitizenshipStatus.text =
                        user.citizenshipStatus?.name ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewAddressKTP.text =
                        user.identificationCardAddress ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewCityKTP.text = user.identificationCardCityName ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewAddressResidence.text =
                        user.address ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewCity.text = user.cityName ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewPhoneNumber.text = user.mobilePhone ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewSecondaryPhoneNumber.text = user.secondaryMobilePhone ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewEmail.text =
                        user.personalEmail ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewEmailCompany.text = user.email ?: fragment.getString(R.string.CONTENT_EMPTY)
                    // Tax number: "0", null and blank all show the placeholder. For example, "0"
                    // and " " both give CONTENT_EMPTY, while "12345" is shown as it is. The two
                    // social security numbers and the identification card number below use the
                    // same three-way rule.
                    binding.textViewTaxNumber.text = if (user.taxNumber != "0") {
                        if (!user.taxNumber.isNullOrBlank()) user.taxNumber else fragment.getString(R.string.CONTENT_EMPTY)
                    } else {
                        fragment.getString(R.string.CONTENT_EMPTY)
                    }
                    binding.textViewBPJSNumber.text = if (user.socialSecurityAdministratorForHealthNumber != "0") {
                        if (!user.socialSecurityAdministratorForHealthNumber.isNullOrBlank()) {
                            user.socialSecurityAdministratorForHealthNumber
                        } else {
                            fragment.getString(R.string.CONTENT_EMPTY)
                        }
                    } else {
                        fragment.getString(R.string.CONTENT_EMPTY)
                    }
                    binding.textViewMaritalStatus.text =
                        user.maritalStatus?.name ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewBPJSOfEmploymentNumber.text = if (user.employeesSocialSecuritySytemNumber != "0") {
                        if (!user.employeesSocialSecuritySytemNumber.isNullOrBlank()) {
                            user.employeesSocialSecuritySytemNumber
                        } else {
                            fragment.getString(R.string.CONTENT_EMPTY)
                        }
                    } else {
                        fragment.getString(R.string.CONTENT_EMPTY)
                    }
                    // This number comes from a UserModel method, not a field, and only a null
                    // result shows the placeholder.
                    binding.textViewBRILifeNumber.text = user.getBRILifeNumber() ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewBankAccountNumber.text =
                        user.accountNumber ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewIdentificationCardNumber.text = if (user.identificationNumber != "0") {
                        if (!user.identificationNumber.isNullOrBlank()) {
                            user.identificationNumber
                        } else {
                            fragment.getString(R.string.CONTENT_EMPTY)
                        }
                    } else {
                        fragment.getString(R.string.CONTENT_EMPTY)
                    }
                    binding.textViewEmergencyContactName.text =
                        user.emergencyContactName ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewEmergencyContactNumber.text =
                        user.emergencyContactNumber ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewGender.text =
                        user.gender?.name ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewMotherName.text = user.motherName ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewFamilyIdentificationNumber.text = user.familyRegisterNumber ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewBloodType.text =
                        user.bloodType?.name ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewPostalName.text =
                        user.postalName ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewPostalNameKTP.text = user.identificationCardPostalName ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewProvince.text = user.provinceName ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewProvinceKTP.text = user.identificationCardProvinceName ?: fragment.getString(R.string.CONTENT_EMPTY)
                    // dataLoaded is set and the dialog is closed only after every view has been
                    // filled.
                    fragment.dataLoaded = true
                    DialogUtils.hideProgressDialog(fragment._activityMain.progressDialog, fragment._activityMain)
                } else {
                    fragment._activityMain.showErrorResponse(
                        response,
                        ProfileDetailErrorCallbacks.personalDataResponseError
                    )
                }
            }
            12 -> {
                val fragment = target as PositionHistoryFragment
                if (response.serviceResponseCode == "0") {
                    val user: UserModel = fragment._activityMain._GSON.fromJson(
                        response.data, object : TypeToken<UserModel>() {}.type
                    )
                    val positionHistory = user.listModelPositionHistory
                    if (positionHistory != null) {
                        fragment.items.clear()
                        fragment.items.addAll(positionHistory)
                        fragment._adapterRecyclerViewProfilePositionHistory.notifyDataSetChanged()
                    }
                    fragment._getBindingFragmentProfilePositionHistory.imageViewNoData.visibility =
                        if (fragment.items.isEmpty()) View.VISIBLE else View.GONE
                    fragment.isLoaded = true
                    DialogUtils.hideProgressDialog(fragment._activityMain.progressDialog, fragment._activityMain)
                } else {
                    fragment._activityMain.showErrorResponse(
                        response,
                        ProfileDetailErrorCallbacks.positionHistoryResponseError
                    )
                }
            }
            13 -> {
                val fragment = target as WorkExperienceFragment
                if (response.serviceResponseCode == "0") {
                    val user: UserModel = fragment._activityMain._GSON.fromJson(
                        response.data, object : TypeToken<UserModel>() {}.type
                    )
                    val workExperience = user.listModelWorkExperience
                    if (workExperience != null) {
                        fragment.workExperienceList.clear()
                        fragment.workExperienceList.addAll(workExperience)
                        fragment._adapterRecyclerViewProfileWorkExperience.notifyDataSetChanged()
                    }
                    fragment._getBindingFragmentProfileWorkExperience.imageViewNoData.visibility =
                        if (fragment.workExperienceList.isEmpty()) View.VISIBLE else View.GONE
                    fragment.isDataLoaded = true
                    DialogUtils.hideProgressDialog(fragment._activityMain.progressDialog, fragment._activityMain)
                } else {
                    fragment._activityMain.showErrorResponse(
                        response,
                        ProfileDetailErrorCallbacks.workExperienceResponseError
                    )
                }
            }
            // Maternity reimbursement detail. Maternity-specific views are filled only when
            // maternity is non-null. Amounts go through CurrencyFormatter and then amountText,
            // dates through DateFormatter, and missing values show CONTENT_EMPTY. The amount,
            // balance and quota, the reason views and the approval list are filled on every
            // successful response.
            14 -> {
                val fragment = target as ReimbursementMaternityDetailFragment
                if (response.serviceResponseCode == "0") {
                    val reimbursement: ReimbursementGeneralModel = fragment._activityMain._GSON.fromJson(
                        response.data, object : TypeToken<ReimbursementGeneralModel>() {}.type
                    )
                    val binding = fragment.binding!!
                    if (reimbursement.maternity != null) {
                        binding.tvReimbursementRelativeName.text = reimbursement.maternity?.totalAmount?.let {
                            amountText(CurrencyFormatter.format(it))
                        } ?: fragment.getString(R.string.CONTENT_EMPTY)
                        binding.tvReimbursementGender.setText(
                            reimbursement.maternity?.gender?.label ?: R.string.CONTENT_EMPTY
                        )
                        val claimDate = reimbursement.maternity?.claimDate
                        binding.tvReimbursementDate.text =
                            if (claimDate != null) DateFormatter.format(claimDate) else fragment.getString(R.string.CONTENT_EMPTY)
                        binding.tvReimbursementRelationType.setText(
                            reimbursement.maternity?.familyRelation?.label ?: R.string.CONTENT_EMPTY
                        )
                        binding.tvReimbursementBloodType.setText(
                            reimbursement.maternity?.bloodType?.label ?: R.string.CONTENT_EMPTY
                        )
                        val birthDate = reimbursement.maternity?.birthDate
                        binding.tvReimbursementBirthDate.text =
                            if (birthDate != null) DateFormatter.format(birthDate) else fragment.getString(R.string.CONTENT_EMPTY)
                        binding.tvReimbursementTreatmentPrice.text = reimbursement.maternity?.treatmentPrice?.let {
                            amountText(CurrencyFormatter.format(it))
                        } ?: fragment.getString(R.string.CONTENT_EMPTY)
                        binding.tvReimbursementTime.text =
                            reimbursement.maternity?.timeCount?.toString() ?: fragment.getString(R.string.CONTENT_EMPTY)
                        binding.tvReimbursementAmountToPay.text = reimbursement.maternity?.amountToPay?.let {
                            amountText(CurrencyFormatter.format(it))
                        } ?: fragment.getString(R.string.CONTENT_EMPTY)
                        binding.tvReimbursementCost.text = reimbursement.maternity?.cost?.let {
                            amountText(CurrencyFormatter.format(it))
                        } ?: fragment.getString(R.string.CONTENT_EMPTY)
                        binding.tvReimbursementRemainingLimit.text = reimbursement.maternity?.remainingLimit?.let {
                            amountText(CurrencyFormatter.format(it))
                        } ?: fragment.getString(R.string.CONTENT_EMPTY)
                        binding.tvReimbursementPerLimit.text = reimbursement.maternity?.perLimit?.let {
                            amountText(CurrencyFormatter.format(it))
                        } ?: fragment.getString(R.string.CONTENT_EMPTY)
                        // The information block is visible only for Approved reimbursements and
                        // hidden for every other status.
                        binding.linearLayoutInformation.visibility =
                            if (reimbursement.status == ReimbursementStatus.Approved) View.VISIBLE else View.GONE
                        // Attachment rows are rebuilt from scratch, keeping only attachments whose
                        // status is Active, so three attachments with one inactive give two rows.
                        // This clearing happens only inside the maternity check. Without maternity
                        // data, the previous rows stay.
                        val emptyAttachment = reimbursement.maternity!!.attachments.isNullOrEmpty()
                        fragment.items.clear()
                        if (!emptyAttachment) {
                            for (attachment in reimbursement.maternity!!.attachments!!) {
                                attachment.filePath
                                if (attachment.status == ActivityStatus.Active) {
                                    fragment.items.add(attachment)
                                }
                            }
                        }
                        fragment._adapterRecyclerViewMaternityReimbursementAttachment.notifyDataSetChanged()
                    }
                    binding.tvReimbursementAmount.text = reimbursement.amount?.let {
                        amountText(CurrencyFormatter.format(it))
                    } ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.tvReimbursementLeftoverBalance.text = reimbursement.leftoverBalance?.let {
                        amountText(CurrencyFormatter.format(it))
                    } ?: fragment.getString(R.string.CONTENT_EMPTY)
                    // remainingQuota is already text, so it is shown without currency formatting.
                    binding.tvReimbursementRemainingQuota.text =
                        reimbursement.remainingQuota ?: fragment.getString(R.string.CONTENT_EMPTY)
                    // The reason views are only ever made visible here, and only when reasonDate
                    // is set. The label comes from reasonTitle, and a null reason shows NO_NOTES.
                    if (reimbursement.reasonDate != null) {
                        binding.botTvReason.visibility = View.VISIBLE
                        binding.botTvReason.text = reimbursement.reasonTitle
                        binding.tvReimbursementReason.visibility = View.VISIBLE
                        binding.tvReimbursementReason.text =
                            reimbursement.reason ?: fragment.getString(R.string.NO_NOTES)
                    }
                    // The previous-reason block appears only when previousReason is non-null, and
                    // like the reason block it is never hidden again here.
                    if (reimbursement.previousReason != null) {
                        binding.llPreviousReason.visibility = View.VISIBLE
                        binding.tvPreviousReason.visibility = View.VISIBLE
                        binding.tvPreviousReason.text =
                            reimbursement.previousReason ?: fragment.getString(R.string.NO_NOTES)
                    }
                    // Approval rows are replaced with the model's getApprovals result.
                    // requireContext throws if the fragment is no longer attached.
                    fragment.approvalItems.clear()
                    fragment.approvalItems.addAll(reimbursement.getApprovals(fragment.requireContext()))
                    fragment._adapterRecyclerViewReimbursementApproval.notifyDataSetChanged()
                    DialogUtils.hideProgressDialog(fragment._activityMain.progressDialog, fragment._activityMain)
                } else {
                    fragment._activityMain.showErrorResponse(
                        response,
                        ProfileDetailErrorCallbacks.maternityDetailResponseError
                    )
                }
            }
            // Maternity reimbursement list. The page wrapper is parsed first, and its data field
            // holds the list as a JSON string that is parsed a second time.
            15 -> {
                val fragment = target as MaternityReimbursementFragment
                if (response.serviceResponseCode == "0") {
                    val table = fragment._activityMain._GSON.fromJson(response.data, TableModel::class.java)
                    // Everything below runs only when data is non-blank. With null or blank data
                    // this branch changes neither the list nor the progress dialog.
                    if (!table.data.isNullOrEmpty() && !table.data.isNullOrBlank()) {
                        var reimbursements: List<ReimbursementGeneralModel> = ArrayList()
                        reimbursements = fragment._activityMain._GSON.fromJson(
                            table.data, object : TypeToken<List<ReimbursementGeneralModel>>() {}.type
                        )
                        if (reimbursements.isEmpty()) {
                            fragment.items.clear()
                            fragment._getBindingFragmentReimbursementGeneralList.imageViewNoData.visibility = View.VISIBLE
                        } else {
                            fragment.items.clear()
                            // firstLoad selects which set is shown. When true, it keeps items that
                            // are neither Rejected nor Approved. When false, it lists Rejected,
                            // then Sign, then Approved, and drops every other status. For
                            // [Approved, Sign, Rejected, Sign], true gives [Sign, Sign] and false
                            // gives [Rejected, Sign, Sign, Approved].
                            if (fragment.firstLoad) {
                                fragment.items.addAll(reimbursements.filter { x ->
                                    x.status != ReimbursementStatus.Rejected && x.status != ReimbursementStatus.Approved
                                })
                                fragment._getBindingFragmentReimbursementGeneralList.imageViewNoData.visibility =
                                    if (fragment.items.isEmpty()) View.VISIBLE else View.GONE
                            } else {
                                fragment.items.addAll(reimbursements.filter { x -> x.status == ReimbursementStatus.Rejected })
                                fragment.items.addAll(reimbursements.filter { x -> x.status == ReimbursementStatus.Sign })
                                fragment.items.addAll(reimbursements.filter { x -> x.status == ReimbursementStatus.Approved })
                                fragment._getBindingFragmentReimbursementGeneralList.imageViewNoData.visibility =
                                    if (fragment.items.isEmpty()) View.VISIBLE else View.GONE
                            }
                        }
                        fragment._adapterRecyclerViewReimbursementGeneral.notifyDataSetChanged()
                        ViewUtils.hideProgressDialog(fragment._activityMain.progressDialog, fragment._activityMain)
                    }
                } else {
                    // On a non-"0" code the dialog closes and the no-data image is shown, but the
                    // existing rows are kept.
                    DialogUtils.hideProgressDialog(fragment._activityMain.progressDialog, fragment._activityMain)
                    fragment._getBindingFragmentReimbursementGeneralList.imageViewNoData.visibility = View.VISIBLE
                }
            }
            // Optic reimbursement detail, parsed with the activity's gson property. Optic fields
            // are filled only when modelOpticReimbursement is non-null. The name shown is the
            // attached family member's, falling back to the logged-in user's full name. The
            // benefit recipient is always the user.
            16 -> {
                val fragment = target as ReimbursementOpticDetailFragment
                if (response.serviceResponseCode == "0") {
                    val reimbursement: ReimbursementGeneralModel = fragment._activityMain.gson.fromJson(
                        response.data, object : TypeToken<ReimbursementGeneralModel>() {}.type
                    )
                    val binding = fragment.binding!!
                    if (reimbursement.modelOpticReimbursement != null) {
                        binding.textViewPlafondFrame.text = reimbursement.modelOpticReimbursement?.framePlafond?.let {
                            amountText(CurrencyFormatter.format(it))
                        } ?: fragment.getString(R.string.CONTENT_EMPTY)
                        binding.textViewUserName.text =
                            reimbursement.modelOpticReimbursement?.modelFamily?.familyName ?: fragment._activityMain.userModel.fullName
                        binding.textViewRelationshipWithUser.text = fragment.getString(
                            reimbursement.modelOpticReimbursement?.modelFamily?.familyStatus?.labelRes ?: R.string.CONTENT_EMPTY
                        )
                        binding.textViewBenefitRecipient.text =
                            fragment._activityMain.userModel.fullName ?: fragment.getString(R.string.CONTENT_EMPTY)
                        binding.textViewFrameCost.text = reimbursement.modelOpticReimbursement?.receiptFrameCost?.let {
                            amountText(CurrencyFormatter.format(it))
                        } ?: fragment.getString(R.string.CONTENT_EMPTY)
                        val date = reimbursement.modelOpticReimbursement?.receiptDate
                        binding.textViewReceiptDate.text =
                            if (date != null) DateFormatter.format(date) else fragment.getString(R.string.CONTENT_EMPTY)
                        binding.textViewFrameCoveredCost.text = reimbursement.modelOpticReimbursement?.coveredFrameCost?.let {
                            amountText(CurrencyFormatter.format(it))
                        } ?: fragment.getString(R.string.CONTENT_EMPTY)
                        binding.textViewLensCost.text = reimbursement.modelOpticReimbursement?.receiptLensCost?.let {
                            amountText(CurrencyFormatter.format(it))
                        } ?: fragment.getString(R.string.CONTENT_EMPTY)
                        binding.textViewLensCoveredCost.text = reimbursement.modelOpticReimbursement?.coveredLensCost?.let {
                            amountText(CurrencyFormatter.format(it))
                        } ?: fragment.getString(R.string.CONTENT_EMPTY)
                        binding.textViewTreatmentCost.text =
                            reimbursement.modelOpticReimbursement?.receiptTreatmentCost?.let {
                                amountText(CurrencyFormatter.format(it))
                            } ?: fragment.getString(R.string.CONTENT_EMPTY)
                        binding.textViewTreatmentCoveredCost.text = reimbursement.modelOpticReimbursement?.coveredTreatmentCost?.let {
                            amountText(CurrencyFormatter.format(it))
                        } ?: fragment.getString(R.string.CONTENT_EMPTY)
                        binding.textViewPlafondLens.text = reimbursement.modelOpticReimbursement?.lensPlafond?.let {
                            amountText(CurrencyFormatter.format(it))
                        } ?: fragment.getString(R.string.CONTENT_EMPTY)
                        // Gallery rows are rebuilt, keeping only entries whose state is Active,
                        // and only while optic data is present.
                        val emptyAttachments = reimbursement.modelOpticReimbursement?.listModelOpticReimbursementGallery.isNullOrEmpty()
                        fragment.items.clear()
                        if (!emptyAttachments) {
                            reimbursement.modelOpticReimbursement?.listModelOpticReimbursementGallery?.forEach { attachment ->
                                attachment.fileName
                                if (attachment.state == ActivityStatus.Active) {
                                    fragment.items.add(attachment)
                                }
                            }
                        }
                        fragment.attachmentAdapter.notifyDataSetChanged()
                    }
                    binding.textViewTotalCostReceipt.text = reimbursement.receiptCostTotal?.let {
                        amountText(CurrencyFormatter.format(it))
                    } ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewTotalCoveredCost.text = reimbursement.coveredCostTotal?.let {
                        amountText(CurrencyFormatter.format(it))
                    } ?: fragment.getString(R.string.CONTENT_EMPTY)
                    binding.textViewNote.text =
                        reimbursement.note ?: fragment.getString(R.string.CONTENT_EMPTY)
                    // The information block is shown only for Approved reimbursements, as on the
                    // maternity detail screen.
                    binding.linearLayoutInformation.visibility =
                        if (reimbursement.status == ReimbursementStatus.Approved) View.VISIBLE else View.GONE
                    // The revise note appears only when revisedOn is set. Its label comes from
                    // revisedNoteLabel as a resource, and a null note shows NO_NOTES.
                    if (reimbursement.revisedOn != null) {
                        binding.textViewReviseNoteLabel.visibility = View.VISIBLE
                        binding.textViewReviseNoteLabel.setText(reimbursement.revisedNoteLabel)
                        binding.textViewReviseNote.visibility = View.VISIBLE
                        binding.textViewReviseNote.text =
                            reimbursement.revisedNote ?: fragment.getString(R.string.NO_NOTES)
                    }
                    // The rejected-note views are made visible only when rejectedNote is non-null,
                    // so the NO_NOTES fallback below is never reached through this check.
                    if (reimbursement.rejectedNote != null) {
                        binding.textViewRejectedNoteLabel.visibility = View.VISIBLE
                        binding.textViewRejectedNote.visibility = View.VISIBLE
                        binding.textViewRejectedNote.text =
                            reimbursement.rejectedNote ?: fragment.getString(R.string.NO_NOTES)
                    }
                    // Approval history is replaced with getApprovalHistory, which needs an
                    // attached fragment for requireContext.
                    fragment.approvalItems.clear()
                    fragment.approvalItems.addAll(reimbursement.getApprovalHistory(fragment.requireContext()))
                    fragment.approvalAdapter.notifyDataSetChanged()
                    // This screen closes the progress dialog by calling hide() on it directly, not
                    // through the dialog helper.
                    fragment._activityMain.progressDialog.hide()
                } else {
                    // A non-"0" code goes to showResponse with StageMarker.NO_OP_0, the same
                    // helper onStatus uses for this type.
                    fragment._activityMain.showResponse(
                        response,
                        StageMarker.NO_OP_0
                    )
                }
            }
            // General reimbursement list. The list JSON sits in the wrapper's result field and is
            // parsed with gson. There is no separate empty case: an empty list clears the rows and
            // the isEmpty check shows the no-data image.
            17 -> {
                val fragment = target as ReimbursementGeneralFragment
                if (response.serviceResponseCode == "0") {
                    val table = fragment._activityMain.gson.fromJson(response.data, TableModel::class.java)
                    if (!table.result.isNullOrEmpty() && !table.result.isNullOrBlank()) {
                        var reimbursements: List<ReimbursementGeneralModel> = ArrayList()
                        reimbursements = fragment._activityMain.gson.fromJson(
                            table.result, object : TypeToken<List<ReimbursementGeneralModel>>() {}.type
                        )
                        reimbursements.isEmpty()
                        fragment.items.clear()
                        if (fragment.firstLoad) {
                            fragment.items.addAll(reimbursements.filter { x ->
                                x.status != ReimbursementStatus.Rejected && x.status != ReimbursementStatus.Approved
                            })
                            fragment.binding!!.imageViewNoData.visibility =
                                if (fragment.items.isEmpty()) View.VISIBLE else View.GONE
                        } else {
                            // After the first load this keeps Rejected and Approved items in their
                            // server order, unlike the maternity list, which groups them:
                            // [Approved, Rejected] stays [Approved, Rejected].
                            fragment.items.addAll(reimbursements.filter { x ->
                                x.status == ReimbursementStatus.Rejected || x.status == ReimbursementStatus.Approved
                            })
                            fragment.binding!!.imageViewNoData.visibility =
                                if (fragment.items.isEmpty()) View.VISIBLE else View.GONE
                        }
                        fragment._adapterRecyclerViewReimbursementGeneral.notifyDataSetChanged()
                        // This screen closes the dialog through ViewUtils.dismissDialog, not
                        // hideProgressDialog.
                        ViewUtils.dismissDialog(fragment._activityMain.progressDialog, fragment._activityMain)
                    }
                } else {
                    ViewUtils.dismissDialog(fragment._activityMain.progressDialog, fragment._activityMain)
                    fragment.binding!!.imageViewNoData.visibility = View.VISIBLE
                }
            }
            // Post-maternity list. It follows the maternity list (type 15), except that after the
            // first load it keeps only Rejected or Approved items in server order, with no Sign
            // group.
            18 -> {
                val fragment = target as ReimbursementPostMaternityFragment
                if (response.serviceResponseCode == "0") {
                    val table = fragment._activityMain._GSON.fromJson(response.data, TableModel::class.java)
                    if (!table.data.isNullOrEmpty() && !table.data.isNullOrBlank()) {
                        var reimbursements: List<ReimbursementGeneralModel> = ArrayList()
                        reimbursements = fragment._activityMain._GSON.fromJson(
                            table.data, object : TypeToken<List<ReimbursementGeneralModel>>() {}.type
                        )
                        if (reimbursements.isEmpty()) {
                            fragment.items.clear()
                            fragment._getBindingFragmentReimbursementGeneralList.imageViewNoData.visibility = View.VISIBLE
                        } else {
                            fragment.items.clear()
                            if (fragment.firstLoad) {
                                fragment.items.addAll(reimbursements.filter { x ->
                                    x.status != ReimbursementStatus.Rejected && x.status != ReimbursementStatus.Approved
                                })
                                fragment._getBindingFragmentReimbursementGeneralList.imageViewNoData.visibility =
                                    if (fragment.items.isEmpty()) View.VISIBLE else View.GONE
                            } else {
                                fragment.items.addAll(reimbursements.filter { x ->
                                    x.status == ReimbursementStatus.Rejected || x.status == ReimbursementStatus.Approved
                                })
                                fragment._getBindingFragmentReimbursementGeneralList.imageViewNoData.visibility =
                                    if (fragment.items.isEmpty()) View.VISIBLE else View.GONE
                            }
                        }
                        fragment._adapterRecyclerViewReimbursementGeneral.notifyDataSetChanged()
                        ViewUtils.hideProgressDialog(fragment._activityMain.progressDialog, fragment._activityMain)
                    }
                } else {
                    DialogUtils.hideProgressDialog(fragment._activityMain.progressDialog, fragment._activityMain)
                    fragment._getBindingFragmentReimbursementGeneralList.imageViewNoData.visibility = View.VISIBLE
                }
            }
            // Treatment list, the same flow over listItems with the isFirstLoad flag. The filters
            // only swap the order in which the two statuses are compared.
            19 -> {
                val fragment = target as ReimbursementTreatmentFragment
                if (response.serviceResponseCode == "0") {
                    val table = fragment._activityMain._GSON.fromJson(response.data, TableModel::class.java)
                    if (!table.data.isNullOrEmpty() && !table.data.isNullOrBlank()) {
                        var reimbursements: List<ReimbursementGeneralModel> = ArrayList()
                        reimbursements = fragment._activityMain._GSON.fromJson(
                            table.data, object : TypeToken<List<ReimbursementGeneralModel>>() {}.type
                        )
                        if (reimbursements.isEmpty()) {
                            fragment.listItems.clear()
                            fragment._getBindingFragmentReimbursementGeneralList.imageViewNoData.visibility = View.VISIBLE
                        } else {
                            fragment.listItems.clear()
                            if (fragment.isFirstLoad) {
                                fragment.listItems.addAll(reimbursements.filter { x ->
                                    x.status != ReimbursementStatus.Approved && x.status != ReimbursementStatus.Rejected
                                })
                                fragment._getBindingFragmentReimbursementGeneralList.imageViewNoData.visibility =
                                    if (fragment.listItems.isEmpty()) View.VISIBLE else View.GONE
                            } else {
                                fragment.listItems.addAll(reimbursements.filter { x ->
                                    x.status == ReimbursementStatus.Approved || x.status == ReimbursementStatus.Rejected
                                })
                                fragment._getBindingFragmentReimbursementGeneralList.imageViewNoData.visibility =
                                    if (fragment.listItems.isEmpty()) View.VISIBLE else View.GONE
                            }
                        }
                        fragment._adapterRecyclerViewReimbursementGeneral.notifyDataSetChanged()
                        ViewUtils.hideProgressDialog(fragment._activityMain.progressDialog, fragment._activityMain)
                    }
                } else {
                    DialogUtils.hideProgressDialog(fragment._activityMain.progressDialog, fragment._activityMain)
                    fragment._getBindingFragmentReimbursementGeneralList.imageViewNoData.visibility = View.VISIBLE
                }
            }
            else -> {
                // Step counter upload. Success zeroes the in-memory totals and both saved
                // preference values. Failure only saves the current minute's steps and leaves the
                // totals as they are.
                val service = target as StepCounterService
                if (response.serviceResponseCode == "0") {
                    service.totalSpeed = 0F
                    service.savedSteps = 0F
                    service.functionSharedPreference.setSaveStepsCount(0F)
                    service.functionSharedPreference.setSaveSpeed(0F)
                    // The "TotalSpeed" key is written directly in addition to setSaveSpeed, and
                    // the write is committed asynchronously with apply().
                    service.functionSharedPreference.sharedPreferences.edit().putFloat("TotalSpeed", 0F).apply()
                } else {
                    service.saveMinuteSteps()
                }
            }
        }
    }
}
