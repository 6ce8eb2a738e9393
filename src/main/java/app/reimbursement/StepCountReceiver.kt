package app.reimbursement

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import id.co.quaremex.brinesia.joho.databinding.FragmentBrinsstepStepcountBinding

/**
 * Receives the STEP_COUNT broadcast of StepCounterService while the step count page is shown and
 * puts the count, the distance (0.7 m a step), the speed and the progress on it.
 */
class StepCountReceiver(private val binding: FragmentBrinsstepStepcountBinding, @Suppress("unused") private val fragment: StepCountFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val steps = intent.getFloatExtra("STEP_COUNTAMOUNT", 0f).toInt()
        val speed = intent.getFloatExtra("STEP_SPEED", 0f)
        binding.textViewStepCount.text = "$steps"
        binding.textViewDistanceValue.text = "${String.format("%.1f", steps * 0.7 * 0.001)} Km"
        binding.textViewSpeed.text = "${String.format("%.1f", speed)} Km/H"
        binding.progressBarStepCount.progress = steps
    }
}
