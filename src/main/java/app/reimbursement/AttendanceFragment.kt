/*
 * Shows an attendance page with a map: it builds its views from the layout, checks that GPS is on,
 * asks for location permissions and starts a branch lookup for the signed-in user through
 * BranchViewModel, observing the result once per view. P sets mainActivity, viewModel and the map
 * callback, and L uses both fields afterwards, so P has to run before L, showAttendance or
 * checkGpsEnabled. F ends the view's location updates and resets the binding and both flags, so
 * the next view starts clean. The properties near the end expose the same location and binding
 * fields under other names for helper classes.
 */
package app.reimbursement

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import app.api.BranchByWorkUnitCoroutine
import app.api.BranchViewModel
import base.BaseFragment
import app.bindings.IncludeHeaderGeneralBinding
import app.contract.ContractOptions
import app.eventloop.ViewUtils
import app.helpers.LocationTracker
import app.landing.tasks.ResponseObserver
import app.landing.tasks.StageMarker
import app.lifecycle.ViewModelResolver
import app.location.AttendanceHelper
import app.helpers.stop
import com.google.android.gms.location.LocationServices
import crash.report.model.PermissionConstants
import com.google.android.gms.location.FusedLocationProviderClient
import id.co.quaremex.brinesia.joho.databinding.FragmentAttendanceBinding
import app.model.MessageResult
import app.model.UserModel
import app.session.SessionPreferences
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import id.co.quaremex.brinesia.joho.widgets.CustomMapView
import java.util.ArrayList
import androidx.lifecycle.viewModelScope

@Suppress("DEPRECATION")
class AttendanceFragment : BaseFragment() {
    /**
     * Set only in P. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: BranchViewModel
    /**
     * Holds the views built in onCreateView and is set back to null in F. The `!!` reads in P and
     * in the binding getters therefore throw if they run before creation or after teardown.
     */
    @JvmField var attendanceBinding: SessionPreferences? = null
    var locationRequest: LocationRequest? = null
    var locationCallback: TaggedValue? = null
    var locationTracker: LocationTracker? = null
    var mapHelper: AttendanceHelper? = null
    /**
     * Created in P and handed to the map view's getMapAsync.
     */
    lateinit var mapReadyCallback: Holder
    val cachedResults = ArrayList<Any>()
    val pendingResults = ArrayList<Any>()
    private val branchList = ArrayList<Any>()
    /**
     * Guards observeBranch so that resultOne gets a single ResponseObserver per view. F clears it
     * so a new view can observe again.
     */
    private var branchObserved = false

    /**
     * Both start at 0.0, not null, so currentLatitude and currentLongitude return 0.0 until a
     * position is stored.
     */
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    private val branchAddress: LatLng = LatLng(-6.242306077981350, 106.85879264276356)
    private val branchAddress2: LatLng = LatLng(-6.251911465067160, 106.82711253107541)
    private val branchAddress3: LatLng = LatLng(-6.240626231468276, 106.83742850882999)

    val permissionLauncher = X(VibrationMeta(this, 0), ContractOptions(0))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflater2 = W ?: H(null).also { W = it }
        val layout = inflater2.inflate(R.layout.fragment_attendance, container, false)

        // i always holds the ID of the view being looked up. If a lookup fails, the exception
        // names that view. For example, a missing refresh button leaves i at
        // buttonAttendanceRefresh.
        var i = R.id.buttonAttendanceConfirmLocation
        val confirmButton = com.bumptech.glide.f_2.p(R.id.buttonAttendanceConfirmLocation, layout) as Button?
        if (confirmButton != null) {
            i = R.id.buttonAttendanceRefresh
            val refreshButton = com.bumptech.glide.f_2.p(R.id.buttonAttendanceRefresh, layout) as Button?
            if (refreshButton != null) {
                i = R.id.includeHeaderGeneral
                val include = com.bumptech.glide.f_2.p(R.id.includeHeaderGeneral, layout)
                if (include != null) {
                    val header = IncludeHeaderGeneralBinding.bind(include)
                    val root = layout as LinearLayout
                    // The same LinearLayout root is passed as two of the constructor's arguments.
                    val binding = SessionPreferences(
                        root,
                        confirmButton,
                        refreshButton,
                        header,
                        root,
                        11
                    )
                    this.attendanceBinding = binding

                    return binding.layout
                }
            }
        }
        // Reached only when one of the three required views is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: ".plus(layout.resources.getResourceName(i)))
    }

    /**
     * Tears down the view's state: it stops the tracker, removes the current location callback and
     * resets the flags and the binding.
     */
    override fun F() {
        O = true

        locationTracker?.stop()
        // Location updates stop with the view, so a later view starts them again.
        locationCallback?.let { mapHelper?.removeLocationUpdates(it) }
        // Cleared together with branchObserved so that a recreated view asks for updates and
        // registers its observer again.
        locationTracking = false
        branchObserved = false
        attendanceBinding = null
    }

    /**
     * Shows progress, then attaches a ParentScrollLock as the map view's no-internet layout. The
     * location and branch loading run only when GPS is on. When it is off, checkGpsEnabled has
     * already shown its dialog.
     */
    override fun L() {
        super.L()

        mainActivity.progressDialog.show()

        (l().C(R.id.fragmentMap) as CustomMapView).noInternetMessageLayout = ParentScrollLock(this)
        if (!checkGpsEnabled()) {
            setupLocation()
            showAttendance(mainActivity.userModel)
            observeBranch()
        }
    }

    /**
     * Binds the activity, view model and header, starts loading the map asynchronously, and wires
     * the two buttons. The buttons are wired whether or not GPS is on.
     */
    override fun P(view: View) {
        mainActivity = k() as MainActivity
        viewModel = ViewModelResolver(this).resolve(BranchViewModel::class.java)
        setupHeader(
            R.string.LABEL_ABOUT_TITLE,
            R.string.LABEL_ABOUT_DESCRIPTION,
            attendanceBinding!!.gson as IncludeHeaderGeneralBinding
        )

        mapReadyCallback = Holder(this)
        val callback = (l().C(R.id.fragmentMap) as CustomMapView)
        val otherCallback = mapReadyCallback
        callback.getMapAsync(otherCallback)
        // With GPS on, this starts the branch load and the permission request. With GPS off, only
        // the enable-GPS dialog appears.
        if (!checkGpsEnabled()) {
            mainActivity.progressDialog.show()

            showAttendance(mainActivity.userModel)
            observeBranch()

            // Request permissions.
            val lifecycleProvider = LocationAction(this, 3)
            val lifecycleAction = LocationAction(this, 4)
            // The two LocationAction instances, variants 3 and 4, are the actions passed along
            // with the permission request.
            launchPermissionRequest(permissionLauncher, lifecycleProvider, lifecycleAction)
        }
        (attendanceBinding!!.extra as Button).setOnClickListener(AttendanceClickListener(this, 0))
        (attendanceBinding!!.preferences as Button).setOnClickListener(AttendanceClickListener(this, 1))
    }

    /**
     * Clears the handshake and employee data held on userModel, then launches
     * BranchByWorkUnitCoroutine in viewModelScope on the view model's dispatcher. The work is tied
     * to the view model, not to the view.
     */
    fun showAttendance(userModel: UserModel) {
        mainActivity.progressDialog.show()

        userModel.clearModelHandshake()
        userModel.clearModelEmployee()

        val coroutineScope = viewModel.viewModelScope
        val coroutine = BranchByWorkUnitCoroutine(viewModel, userModel, null)
        ViewUtils.launch(coroutineScope, viewModel.dispatcher, coroutine)
    }

    fun observeBranch() {
        if (branchObserved) return
        viewModel.resultOne.observe(v(), ResponseObserver(1, this))
        branchObserved = true
    }

    // Returns true when GPS is off and the user has been asked to enable it.
    fun checkGpsEnabled(): Boolean = if (!(mainActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        // The dialog carries LocationAction variant 7 and STAGE_16.
        mainActivity.showMessageDialog(
            t(R.string.TITLE_USER), t(R.string.CONTENT_INFORMATION_ENABLE_GPS),
            LocationAction(this, 7), StageMarker.STAGE_16
        )
        true
    } else false

    /**
     * Despite its name, this shows the location-permission info, updates the call permissions and
     * dismisses the progress dialog.
     */
    fun clearSession() {
        MessageResult().showLocationPermissionInfo(mainActivity)
        mainActivity.updateCallPermissions()
        ViewUtils.dismissProgress(mainActivity.progressDialog, mainActivity)
    }

    /**
     * runOnUiThread runs RunnableInt at once when called on the UI thread and before
     * updateLocationPermissions. From any other thread it is posted, so the order of the two calls
     * is not fixed.
     */
    fun scheduleRefresh() {
        mainActivity.runOnUiThread(RunnableInt(this, 0))
        mainActivity.updateLocationPermissions()
    }

    fun setupLocation() {
        mainActivity.progressDialog.show()

        // Stops a tracker left from an earlier call so that repeated setup does not leave an old
        // one running.
        locationTracker?.stop()

        Geocoder(mainActivity.applicationContext)

        // LocationRequest.create() starts from balanced power, one hour and ten minutes; the page
        // asks for high accuracy, an update every 100 ms.
        val intent = LocationRequest.create()
        intent.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        intent.interval = 100
        // Each call replaces the request, the callback and the helper. F removes only whichever
        // callback is stored when it runs.
        locationRequest = intent
        locationCallback = TaggedValue(0, this)
        mapHelper = AttendanceHelper(mainActivity, 0)
    }

    // PerformanceHolder's names for the user's position and the stored camera positions.

    val currentLatitude: Double?
        get() = latitude

    val currentLongitude: Double?
        get() = longitude

    val markers: ArrayList<Any>
        get() = pendingResults

    /** PerformanceHolder's name for the page's views, bound from the layout root. */
    val _getBindingFragmentAttendance: FragmentAttendanceBinding
        get() = FragmentAttendanceBinding.bind(attendanceBinding!!.layout)

    // Other names LocationAction uses for the location client, request and callback.

    var _clientFusedLocationProvider: FusedLocationProviderClient
        get() = mapHelper!!
        set(value) {
            mapHelper = value
        }

    /**
     * locationRequest is assigned only in setupLocation, so reading this earlier throws
     * NullPointerException.
     */
    val _requestLocation: LocationRequest
        get() = locationRequest!!

    val _locationCallback: TaggedValue
        get() = locationCallback!!

    fun setupLocationRequest() = setupLocation()

    fun setupLocationCallback() {
        // Replaces only the callback. The request and the helper stay as they were.
        locationCallback = TaggedValue(0, this)
    }

    /** Whether fused location updates run for this view; set when they are requested. */
    var locationTracking = false

    fun isLocationTracking(): Boolean = locationTracking

    /** Shows the system prompt for the location permissions; the answer goes to VibrationMeta. */
    fun requestLocationPermission() {
        // The launcher is created as a field, so it already exists when this is called.
        permissionLauncher.launch(PermissionConstants.LOCATION_PERMISSIONS)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
