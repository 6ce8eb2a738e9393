/*
 * Drives a step-count home screen. P sets up the header, the start button, both view models and
 * the swipe refresh. It also resets the day's stored step counters when the saved date is not
 * today, and asks for GPS or location permission. onResume then calls loadSteps, which shows the
 * progress dialog and launches the dashboard step summary coroutine. Its results arrive through
 * the two LiveData observers registered at the end of P.
 */
package app.reimbursement

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.DashboardStepSummaryCoroutine
import app.api.DashboardViewModel
import app.api.EmployeeStepSummaryViewModel
import app.eventloop.ViewUtils
import app.landing.tasks.DispatchAction
import app.landing.tasks.StageMarker
import app.list.ProfileListAdapter
import app.model.DashboardStep
import app.model.MessageResult
import base.BaseFragment
import contract.ContractOptions
import crash.report.model.FragmentBrinsstepHomeBinding
import androidx.lifecycle.ViewModelProvider
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import c5.RefreshListener
import util.DateFormatter
import java.util.Calendar
import java.util.Date
import androidx.lifecycle.viewModelScope
import app.extensions.toCalendar

class StepsHomeFragment : BaseFragment() {

    private lateinit var _viewModelDashboard: DashboardViewModel
    lateinit var _viewModelEmployeeStepSummaryActivity: EmployeeStepSummaryViewModel

    @JvmField var binding: FragmentBrinsstepHomeBinding? = null
    @JvmField var adapter: ProfileListAdapter? = null

    companion object {
        const val REQUEST_NONE = 0

        @JvmStatic
        fun refreshSteps(fragment: StepsHomeFragment) {
            MessageResult().showLocationPermissionInfo(fragment.mainActivity)
            fragment.mainActivity.updateCallPermissions()
            ViewUtils.dismissDialog(fragment.mainActivity.progressDialog, fragment.mainActivity)
        }
    }

    /**
     * Built when the fragment is constructed, so it already exists when P passes it to
     * launchPermissionRequest.
     */
    private val permissionLauncher = X(PermissionResultCallback(this, 1), ContractOptions(0))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Every binding!! in P relies on this assignment having run first.
        binding = FragmentBrinsstepHomeBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only the first; loadSteps reads _viewModelDashboard and
        // mainActivity, which P assigns, so P must run first.
        loadSteps()
    }

    override fun P(view: View) {
        // The cast throws if the host activity is not a MainActivity.
        mainActivity = activity as MainActivity

        setupHeader(
            R.string.LABEL_BRINSTEP_HOME,
            R.string.LABEL_BRINSSTEP_STEPCOUNT_HOME_DESCRIPTION,
            binding!!.includeHeaderGeneral
        )

        binding!!.buttonStartStep.setOnClickListener(ActionClickListener(1, this))

        _viewModelDashboard = ViewModelProvider(this).get(DashboardViewModel::class.java)

        _viewModelEmployeeStepSummaryActivity = ViewModelProvider(this).get(EmployeeStepSummaryViewModel::class.java)

        val functionPreferences = mainActivity.functionSharedPreferences
        //check date today
        if (functionPreferences.dayStepsCount == "") {

            val date1 = Date()
            val dateString1 = DateFormatter.format(date1)
            functionPreferences.dayStepsCount = dateString1

        } else {

            // A null stored value falls back to the empty string before parsing.
            val getDate: String = functionPreferences.dayStepsCount?:""
            val dateToday = Calendar.getInstance()
            val date: Calendar = getDate.toCalendar()
            // Comparing year, month and day ignores the time. A date saved at 23:50 and checked at
            // 00:05 the next day differs in DAY_OF_MONTH, so all four counters go to zero and
            // today's date replaces the old one.
            val sameDay =
                dateToday[Calendar.YEAR] == date[Calendar.YEAR] && dateToday[Calendar.MONTH] == date[Calendar.MONTH] && dateToday[Calendar.DAY_OF_MONTH] == date[Calendar.DAY_OF_MONTH]
            if (!sameDay) {
                functionPreferences.saveSpeed = 0f
                functionPreferences.saveStepsCount = 0f
                functionPreferences.todayStepsCount = 0f
                functionPreferences.bufferStepsCount = 0f

                val date1 = Date()
                val dateString1 = DateFormatter.format(date1)
                functionPreferences.dayStepsCount = dateString1
            }
        }

        val dispatchAction = DispatchAction(1, binding!!, this)
        binding!!.swipeRefreshLayout.setOnRefreshListener(RefreshListener(18, dispatchAction))

        val locationManager = mainActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With GPS off, only the enable-GPS dialog is shown and no permission request is made.
        // Otherwise the launcher gets offLineLocationAction and retryLocation as its two
        // callbacks.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            mainActivity.showMessageDialog(
                getString(R.string.TITLE_USER),
                getString(R.string.CONTENT_INFORMATION_ENABLE_GPS),
                LocationAction2(this, 4), StageMarker.NO_OP_25)
        } else {
            val offLineLocationAction = LocationAction2(this, 2)
            val retryLocation = LocationAction2(this, 3)
            launchPermissionRequest(permissionLauncher, offLineLocationAction, retryLocation)
        }

        // Observing with viewLifecycleOwner ties both observers to the fragment's view, so they
        // stop when that view is destroyed.
        _viewModelDashboard.resultOne.observe(viewLifecycleOwner, ModelObserver2(this, 1))

        _viewModelEmployeeStepSummaryActivity.dateLiveData.observe(viewLifecycleOwner, ModelObserver2(this, 0))
    }

    /** LocationAction2's name for the companion's refreshSteps. */
    fun refreshSteps() = refreshSteps(this)

    fun loadSteps() {
        ViewUtils.showProgress(mainActivity.progressDialog, mainActivity)
        val step = DashboardStep()
        val coroutineScope = _viewModelDashboard.viewModelScope
        val collector = DashboardStepSummaryCoroutine(_viewModelDashboard, step, null)
        ViewUtils.launch(coroutineScope, _viewModelDashboard.dispatcher, collector)
    }

}
