/*
 * Shows today's step count, distance and a start/stop control for the step counter service, and
 * keeps them current while the screen is visible. onViewCreated fills the views from the stored
 * step total and, on Android 10 and up, asks for activity recognition permission. onResume resets
 * the stored count when the stored date is from another day, redraws the views and registers a
 * receiver for "STEP_COUNT" broadcasts, which onPause unregisters. Permission outcomes are kept in
 * shared preferences, so a later visit either shows the system prompt again, shows a failure
 * message or calls the callback directly. The binding exists only between onCreateView and
 * onDestroyView.
 */
package app.reimbursement

import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.landing.tasks.ReimbursementCallback
import app.model.MessageResult
import crash.report.model.PermissionConstants
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import id.co.quaremex.brinesia.joho.databinding.FragmentBrinsstepStepcountBinding
import java.util.Calendar
import java.util.Date
import base.BaseFragment
import util.DateFormatter
import app.extensions.toCalendar
import base.CallbackWrapper
import android.app.ActivityManager
import id.co.quaremex.brinesia.joho.services.StepCounterService

class StepCountFragment : BaseFragment() {
    // ? Vars
    @JvmField var binding: FragmentBrinsstepStepcountBinding? = null
    private lateinit var stepCountReceiver: StepCountReceiver

    // ? Companions
    companion object {
        const val INITIAL_STEP_OFFSET: Int = 0
    }

    // ? Permission launcher
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            if (map.isNotEmpty()) {
                map.keys.forEachIndexed { index, permission ->
                    if (permission == android.Manifest.permission.ACTIVITY_RECOGNITION) {
                        val isGranted: Boolean = map[permission] ?: false
                        if (isGranted) {
                            mainActivity.functionSharedPreferences.sharedPreferences.edit().putBoolean("ActivityRecognitionPermission", true).apply()
                        } else {
                            mainActivity.functionSharedPreferences.setRememberActivityRecognitionDialog(true)
                            mainActivity.functionSharedPreferences.sharedPreferences.edit().putBoolean("ActivityRecognitionPermission", false).apply()
                        }
                        return@forEachIndexed
                    }
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBrinsstepStepcountBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before anything else because the launcher callback, onResume and the helpers all
        // read preferences through mainActivity.
        mainActivity = activity as MainActivity
        binding!!.also {
            // ? Setup Header
            setupHeader(R.string.LABEL_BRINSTEP_STEPCOUNT, R.string.LABEL_BRINSSTEP_STEPCOUNT_DESCRIPTION, it.includeHeaderGeneral)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                requestActivityRecognitionPermission()
            }

            val sensorManager = mainActivity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val sensorManagerCompat = ContextCompat.getSystemService(requireContext(), SensorManager::class.java)

            /** Update Isi Start Stop berdasarkan Service Step Counter */
            updateStartStopButton()
            it.apply {
                // The stored total is a Float, so toInt truncates; for example, 1234.9 becomes
                // 1234.
                val steps = mainActivity.functionSharedPreferences.steps.toInt()
                textViewStepCount.text = "$steps"
                // 0.7 m per step, shown in km
                textViewDistanceValue.text = "${String.format("%.1f", steps * 0.7 * 0.001)} Km"
                progressBarStepCount.progress = mainActivity.functionSharedPreferences.steps.toInt()
                buttonStartStopStep.setOnClickListener(StepCounterToggleListener(this@StepCountFragment, 1))
                buttonBackStepCount.setOnClickListener(StepCounterToggleListener(this@StepCountFragment, 2))
            }
        }
    }

    fun requestActivityRecognitionPermission() {
        val activityRecognitionCallback = ReimbursementCallback(2, this@StepCountFragment)
        val permissions = PermissionConstants.ACTIVITY_RECOGNITION_PERMISSIONS
        val isAllGranted = permissions.all { permission ->
            ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
        }
        // Nothing happens when every permission is already held. Otherwise the stored flag
        // defaults to true, so the first visit launches the system prompt. After a denial stores
        // false, the remember flag chooses between showing the failure message with the callback
        // attached and calling the callback with true directly.
        if (!isAllGranted) {
            if (mainActivity.functionSharedPreferences.sharedPreferences.getBoolean("ActivityRecognitionPermission", true)) {
                activityResultLauncher.launch(permissions)
            } else {
                val remember = mainActivity.functionSharedPreferences.sharedPreferences.getBoolean("RememberActivityRecognitionDialog", true)
                if (remember) {
                    MessageResult().also { result ->
                        result.showPhysicalActivityPermissionFail(requireContext())
                        mainActivity.showResponse(result, CallbackWrapper(activityRecognitionCallback, 0))
                    }
                } else {
                    activityRecognitionCallback(true)
                }
            }
        }
    }

    private fun updateStartStopButton() {
        binding!!.apply {
            //  Cek apakah service Step Count berjalan
            isStepCountRunning(requireContext()).also {
                //  Berdasarkan condition text buttonStartStop akan berubah
                buttonStartStopStep.text = getString(if (it) R.string.BUTTON_STOP else R.string.BUTTON_START)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // An empty stored date means nothing has been stamped yet, so today's date is written and
        // the counts are left as they are.
        val currentDate = mainActivity.functionSharedPreferences.date
        if (currentDate == "") {
            mainActivity.functionSharedPreferences.date = DateFormatter.format(Date())
        } else {
            (mainActivity.functionSharedPreferences.date ?: "").also {
                val calendarToday = Calendar.getInstance()
                val calendarStoredDate = DateParser.parseCalendar(it)
                // Compares calendar fields rather than timestamps, so any time on the same day
                // matches. For example, a stored day 31 against today's day 1 differs in month and
                // day, so the counts reset.
                val isDifferentDay = calendarToday.get(Calendar.YEAR) != calendarStoredDate.get(Calendar.YEAR) ||
                        calendarToday.get(Calendar.MONTH) != calendarStoredDate.get(Calendar.MONTH) ||
                        calendarToday.get(Calendar.DAY_OF_MONTH) != calendarStoredDate.get(Calendar.DAY_OF_MONTH)
                if (isDifferentDay) {
                    // Re-stamping the date right after zeroing makes the reset happen once per day
                    // rather than on every resume.
                    mainActivity.functionSharedPreferences.steps = 0f
                    mainActivity.functionSharedPreferences.date = DateFormatter.format(Date())
                    binding!!.also { bindings ->
                        bindings.textViewStepCount.text = "0"
                        bindings.textViewDistanceValue.text = "0 Km"
                        bindings.textViewSpeed.text = "0 Km/H"
                        bindings.progressBarStepCount.progress = 0
                    }
                }
            }
        }

        binding!!.apply {
            // Replaces the listener set in onViewCreated, passing 0 as the second argument instead
            // of 2.
            buttonBackStepCount.setOnClickListener(StepCounterToggleListener(this@StepCountFragment, 0))
            // Today's count already holds the steps banked while offline, so nothing is added.
            val calculatedSteps = getCorrectStepData().toInt()
            textViewStepCount.text = "$calculatedSteps"
            // With 3000 steps this gives 3000 * 0.7 * 0.001 = 2.1, shown as "2.1 Km".
            textViewDistanceValue.text = "${String.format("%.1f", calculatedSteps * 0.7 * 0.001)} Km"
            progressBarStepCount.progress = mainActivity.functionSharedPreferences.steps.toInt()
            val filter = IntentFilter()
            filter.addAction("STEP_COUNT")
            // A new receiver is built on each resume with the current binding. onPause must
            // unregister this same instance, and unregistering a receiver that was never
            // registered throws IllegalArgumentException.
            stepCountReceiver = StepCountReceiver(this, this@StepCountFragment)
            // Android 13 (API level 33) and higher
            if (Build.VERSION.SDK_INT >= 33) {
                // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; this flag is passed
                // only from API 33 on.
                ContextCompat.registerReceiver(
                    mainActivity,
                    stepCountReceiver,
                    filter,
                    ContextCompat.RECEIVER_NOT_EXPORTED
                )
            } else {
                mainActivity.registerReceiver(stepCountReceiver, filter)
            }
        }
    }

    private fun getCorrectStepData():Float {
        return mainActivity.functionSharedPreferences.todayStepsCount
    }

    private fun getStepsFromOtherDevice():Float {
        // Falls back to INITIAL_STEP_OFFSET as a Float when "SaveStepsCount" has never been
        // written.
        return mainActivity.functionSharedPreferences.sharedPreferences.getFloat("SaveStepsCount", INITIAL_STEP_OFFSET.toFloat())
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so the receiver gets broadcasts only while the
        // fragment is resumed.
        mainActivity.unregisterReceiver(stepCountReceiver)
    }

    /** Whether StepCounterService is running; the system still lists an app's own services. */
    @Suppress("DEPRECATION")
    fun isStepCountRunning(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches by fully qualified class name; Int.MAX_VALUE puts no cap on how many running
        // services are listed.
        return activityManager.getRunningServices(Int.MAX_VALUE).any { it.service.className == StepCounterService::class.java.name }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is no longer held; the binding!! calls elsewhere
        // assume they run only while a view exists.
        binding = null
    }

}
