/*
 * Counts steps in a foreground service from the step-detector sensor, but only while the latest
 * GPS speed lies between 1 and 13 km/h. onCreate starts location updates that keep speed current.
 * onStartCommand restores counters from SessionPreferences, builds the notification and registers
 * the sensor, and each counted step then raises the lifetime, daily and 60-step batch counters. A
 * full batch becomes a StepRecord sent through StepEmployeeViewModel when a network is up, or is
 * banked in preferences when not. Counters are persisted and broadcast as STEP_COUNT, and a stored
 * date resets the daily values when the day changes.
 */
package id.co.quaremex.brinesia.joho.services

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.GsonBuilder

import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.LandingActivity
import id.co.quaremex.brinesia.joho.applications.GeneralApplication
import id.co.quaremex.brinesia.joho.functions.EnumTypeAdapterFactoryFunction

import extensions.toCalendar

import app.model.StepRecord

import android.app.NotificationChannel

import app.landing.tasks.ResponseObserver

import app.session.SessionPreferences

import util.DateFormatter
import app.api.StepEmployeeViewModel

import java.util.Calendar
import java.util.Date

class StepCounterService : Service(), SensorEventListener, LifecycleOwner {
    private var sensorManager: SensorManager? = null
    /**
     * Lifetime step total, persisted under TotalStepsCount and never cleared by the day rollover.
     */
    private var totalSteps: Float = 0f
    /**
     * Steps counted today, shown in the notification and reset to zero when the stored date
     * differs from today.
     */
    private var stepCount: Float = 0f
    /**
     * Steps in the current batch, from 0 up to 60; reaching 60 triggers a flush or a bank and
     * resets it.
     */
    private var bufferSteps: Float = 0f
    /**
     * Steps banked while offline, in multiples of 60, reread from SaveStepsCount on every counted
     * step.
     */
    internal var savedSteps: Float = 0f
    /**
     * Latest GPS speed in km/h; it starts at 0, so no step counts until a fix with a speed above 1
     * km/h arrives.
     */
    private var speed: Float = 0f
    private var savedSpeed: Float = 0f
    /**
     * Sum of the speed sampled at each counted step, used to average speed per step when a batch
     * is sent.
     */
    internal var totalSpeed: Float = 0f
    private val actionStop: String = "ACTION_STOP"
    /**
     * True until the first notification after onStartCommand, so the close button is attached once
     * per start.
     */
    private var showCloseAction = true

    private lateinit var viewModelEmployeeStepDetailActivity: StepEmployeeViewModel
    private lateinit var notificationBuilder: NotificationCompat.Builder
    private lateinit var notificationManager: NotificationManager
    private lateinit var lifecycleRegistry: LifecycleRegistry
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback

    internal lateinit var functionSharedPreference: SessionPreferences

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_STATE = 0
    }

    /**
     * Posts or refreshes notification 10, the same id passed to startForeground, so each call
     * updates the foreground notification. Needs notificationBuilder and notificationManager,
     * which onStartCommand sets before the first call.
     */
    private fun showStepNotification(content: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
            // The id must match the channel id given to NotificationCompat.Builder in
            // onStartCommand.
            val channel = NotificationChannel("NotificationQuaremexStepChannel", getString(R.string.LABEL_BRINSTEP_TITLE), importance)

            notificationManager.createNotificationChannel(channel)
        }

        val intent = Intent(this, LandingActivity::class.java).apply {
            // Opens LandingActivity in a fresh task and marks the launch as coming from this
            // notification.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("NotificationBRINStepNavigation", true)
        }
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        // Tapping close sends ACTION_STOP back to this service, where onStartCommand stops
        // counting.
        val closeIntent = Intent(this, StepCounterService::class.java).apply {
            action = actionStop
        }
        val closePendingIntent: PendingIntent =
            PendingIntent.getService(this, 0, closeIntent, PendingIntent.FLAG_IMMUTABLE)

        // The builder is reused across calls and addAction appends, so adding the close action on
        // every update would stack duplicate buttons.
        if (showCloseAction) {
            notificationBuilder.apply {
                setContentTitle(applicationContext.getString(R.string.LABEL_BRINSTEP_TITLE))
                setContentText(content)
                setSmallIcon(R.mipmap.ic_launcher)
                setDefaults(Notification.DEFAULT_ALL)
                setPriority(NotificationCompat.PRIORITY_MAX)
                setContentIntent(pendingIntent)
                addAction(R.drawable.icon_close, applicationContext.getString(R.string.BUTTON_CLOSE), closePendingIntent)
                setOnlyAlertOnce(true)
            }

            showCloseAction = false
        }else{
            notificationBuilder.apply {
                setContentTitle(applicationContext.getString(R.string.LABEL_BRINSTEP_TITLE))
                setContentText(content)
                setSmallIcon(R.mipmap.ic_launcher)
                setDefaults(Notification.DEFAULT_ALL)
                setPriority(NotificationCompat.PRIORITY_MAX)
                setContentIntent(pendingIntent)
                setOnlyAlertOnce(true)
            }
        }

        notificationManager.notify(10, notificationBuilder.build())
    }


    /**
     * Offline fallback. Each call banks one 60-step batch, for example 60 then 120, so the next
     * online flush includes it. The batch's speed moves into the bank as well, so the flush's
     * average counts each step's speed once.
     */
    internal fun saveMinuteSteps(){
        savedSteps += 60
        savedSpeed += totalSpeed
        totalSpeed = 0f
        functionSharedPreference.setSaveStepsCount(savedSteps)
        functionSharedPreference.setSaveSpeed(savedSpeed)
    }

    /**
     * Saves today's count, the lifetime total and the batch speed sum so a restart can restore
     * them, then broadcasts the day count and current speed as floats.
     */
    private fun broadcastStepCount() {
        val intent = Intent()
        intent.action = "STEP_COUNT"
        intent.putExtra("STEP_COUNTAMOUNT", stepCount)
        intent.putExtra("STEP_SPEED", speed)

        functionSharedPreference.setDayStepsCount(stepCount)
        functionSharedPreference.sharedPreferences.edit().putFloat("TotalStepsCount", totalSteps).apply()
        functionSharedPreference.sharedPreferences.edit().putFloat("TotalSpeed", totalSpeed).apply()
        sendBroadcast(intent)
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun onCreate() {
        super.onCreate()

        GsonBuilder()
            .registerTypeAdapterFactory(EnumTypeAdapterFactoryFunction())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .create()
        applicationContext.getSharedPreferences("JohoAuthorization", Context.MODE_PRIVATE)
        GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .create()

        functionSharedPreference = SessionPreferences(applicationContext)

        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(this)

        lifecycleRegistry = LifecycleRegistry(this)
        // Marks the service's own lifecycle as CREATED so it can act as a LifecycleOwner.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED

        viewModelEmployeeStepDetailActivity = StepEmployeeViewModel(application)

        //check interval on location updates
        val mLocationRequest = LocationRequest.create()
        mLocationRequest.apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // Asks for a high-accuracy fix about once per second so the speed gate follows walking
            // pace closely.
            interval = 1000L
        }

        val mLocationCallback: LocationCallback = object : LocationCallback() {
            // Location speed is in m/s; the 1 to 13 gate and the "Km/H" label are in km/h.
            override fun onLocationResult(result: LocationResult) {
                result.lastLocation?.let { speed = it.speed * 3.6f }
            }
        }

        //listener for changes in location
        locationCallback = mLocationCallback
        // Callbacks run on the main looper, the same thread as service callbacks, so speed is
        // written and read on one thread.
        fusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper())

        // observeForever ignores lifecycle state, so the observer stays attached for the life of
        // the service.
        viewModelEmployeeStepDetailActivity.stepLiveData.observeForever(ResponseObserver(21, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        this.stopSelf()
        sensorManager?.unregisterListener(this)
        fusedLocationClient.removeLocationUpdates(locationCallback)
        // Guards the cancel because notificationManager is only set in onStartCommand, which may
        // not have run.
        if (::notificationManager.isInitialized) {
            notificationManager.cancel(10)
        }
        viewModelEmployeeStepDetailActivity.stepLiveData.removeObservers(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null) {
            // An empty stored date means no day has been recorded yet, so today is stored and
            // nothing is reset.
            if (functionSharedPreference.getDate() == "") {
                val currentDate = DateFormatter.format(Date())
                functionSharedPreference.setDate(currentDate)
            } else {
                val prevDate: String = functionSharedPreference.getDate() ?: ""
                val currentCalender = Calendar.getInstance()
                val prevCalender = prevDate.toCalendar()

                // Compares year, month and day separately, so any change of calendar day,
                // including a month or year change, counts as a new day.
                if (
                    (currentCalender.get(Calendar.YEAR) != prevCalender.get(Calendar.YEAR)) ||
                    (currentCalender.get(Calendar.MONTH) != prevCalender.get(Calendar.MONTH)) ||
                    (currentCalender.get(Calendar.DAY_OF_MONTH) != prevCalender.get(Calendar.DAY_OF_MONTH))
                ) {
                    // A new day clears the banked steps and speed and the daily count in
                    // preferences; savedSteps and savedSpeed pick up these zeros on the next
                    // counted step.
                    functionSharedPreference.setSaveSpeed(0f)
                    functionSharedPreference.setSaveStepsCount(0f)
                    functionSharedPreference.setDayStepsCount(0f)

                    val currentDate = DateFormatter.format(Date())
                    functionSharedPreference.setDate(currentDate)

                    stepCount = 0f
                    bufferSteps = 0f
                    showStepNotification("${stepCount.toInt()} steps")
                }
            }

            // Steps outside the walking-pace band (above 1 and below 13 km/h) are dropped without
            // being counted.
            if (speed > 1.0f && speed < 13.0f) {
                // A step-detector event reports one step per event, so a batch fills after 60
                // counted events.
                val detectedSteps = event.values[0]
                totalSteps += detectedSteps
                stepCount += detectedSteps
                bufferSteps += detectedSteps
                totalSpeed += speed
                // Rereads the bank each step so the flush below uses whatever preferences hold
                // right now.
                savedSteps = functionSharedPreference.sharedPreferences.getFloat("SaveStepsCount", 0f)
                savedSpeed = functionSharedPreference.sharedPreferences.getFloat("SaveSpeed", 0f)

                functionSharedPreference.setBufferStepsCount(bufferSteps)

                broadcastStepCount()
                showStepNotification("${stepCount.toInt()} steps")
                // The exact check works because bufferSteps rises by whole steps and is reset
                // here, before it can pass 60.
                if (bufferSteps.toInt() == 60) {
                    bufferSteps = 0f
                    functionSharedPreference.setBufferStepsCount(bufferSteps)

                    // Counts as online only when the active network has cellular, Wi-Fi or
                    // Ethernet transport; any exception is treated as offline, so the batch is
                    // banked rather than lost.
                    val isConnected = try {
                        val connectivityManager =
                            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)
                        if (connectivityManager is ConnectivityManager) {
                            val activeNetwork = connectivityManager.activeNetwork
                            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                            networkCapabilities != null &&
                                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        } else {
                            false
                        }
                    } catch (e: Exception) {
                        false
                    }

                    if (isConnected){
                        val stepRecord = StepRecord(0, null, null, null, null, null, null)
                        // The record sums the banked steps and this batch; with two batches banked
                        // offline, 120 + 60 gives 180.
                        stepRecord.steps = savedSteps.toInt() + 60

                        // Averages the per-step speeds of banked and current steps. For example,
                        // 60 steps at 5 km/h give a totalSpeed of 300, and with 60 banked steps
                        // and a savedSpeed of 240 the result is 540 / 120 = 4.50.
                        var totalSpeedValue = "%.2f".format((totalSpeed + savedSpeed).div(stepRecord.steps ?: 0))
                        // String.format uses the default locale, which may write a decimal comma,
                        // as in 4,50, and toFloat would reject that form.
                        if (totalSpeedValue.contains(",")) {
                            totalSpeedValue = totalSpeedValue.replace(',', '.')
                        }
                        stepRecord.speed = totalSpeedValue.toFloat()

                        // Estimates calories as 0.7 per step; 180 steps give 126.0, stored as 126.
                        val calories = (((stepRecord.steps ?: 0) * 0.7) * 1)
                        stepRecord.calories = calories.toInt()

                        stepRecord.date = Date()

                        viewModelEmployeeStepDetailActivity.insertStepDetail(stepRecord)
                    }else{
                        saveMinuteSteps()
                    }
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The close action stops the service, stops sensor input, removes the notification and
        // broadcasts the last values; START_NOT_STICKY keeps the system from restarting it.
        if (intent?.action == actionStop) {
            this.stopSelf()
            sensorManager?.unregisterListener(this)
            notificationManager.cancel(10)
            broadcastStepCount()
            return START_NOT_STICKY
        }

        //getting saved values from shared preferences
        totalSteps = functionSharedPreference.sharedPreferences.getFloat("TotalStepsCount", 0f)
        // Today's steps already hold the steps banked while offline.
        stepCount = functionSharedPreference.getTodayStepsCount()
        savedSteps = functionSharedPreference.sharedPreferences.getFloat("SaveStepsCount", 0f)
        bufferSteps = functionSharedPreference.sharedPreferences.getFloat("BufferStepsCount", 0f)
        savedSpeed = functionSharedPreference.sharedPreferences.getFloat("SaveSpeed", 0f)

        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager

        val importance: Int = GeneralApplication.DEFAULT_MODE
        notificationBuilder = NotificationCompat.Builder(applicationContext, "NotificationQuaremexStepChannel")
        // A fresh builder has no actions, so the close button is added again on this start's first
        // notification.
        showCloseAction = true

        notificationManager =
            ContextCompat.getSystemService(applicationContext, NotificationManager::class.java)!!
        showStepNotification("${stepCount.toInt()} steps")

        val stepCounterSensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        // Without a step detector the service still goes foreground and shows the restored count,
        // but no steps are ever added.
        if (stepCounterSensor == null) {
            Toast.makeText(this, "No Step Counter Sensor !", Toast.LENGTH_SHORT).show()
        } else {
            // The listener is registered only after notificationManager is set, because each
            // counted step refreshes the notification.
            sensorManager?.registerListener(this, stepCounterSensor, SensorManager.SENSOR_DELAY_UI)
        }

        startForeground(10, notificationBuilder.build())

        // START_STICKY lets the system recreate the service after it is killed; the redelivered
        // intent may be null, which the safe call on intent?.action handles.
        return START_STICKY
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onBind(intent: Intent): IBinder {
        TODO()
    }
}
