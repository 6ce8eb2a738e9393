/*
 * Shows a step-count summary of distance, steps and speed, filtered by day, week or month.
 * onCreateView builds the binding by hand. onViewCreated sets the header and gets a
 * fragment-scoped EmployeeStepSummaryViewModel. It then gives each of the six filter and date
 * controls a FilterClickListener with its own code, and observes the view model's three LiveData
 * with ReimbursementResultObserver. updateSummary writes a MonthlyActivity into the value views
 * and makes them visible. The set*Visible methods show one filter container, hide the value area
 * again and clear all date fields. All of these use binding!!, so they work only while the view
 * exists.
 */
package app.reimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.api.EmployeeStepSummaryViewModel
import app.model.MonthlyActivity
import base.BaseFragment
import databinding.StepSummaryBinding
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import viewbinding.IncludeHeaderGeneralBinding
import java.util.Date

class QuaremexStepFragment : BaseFragment() {

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Multiplies distance by 0.001, so 1234 becomes 1.234 and shows as "1.2 Km". Speed is
         * formatted as given, with no conversion. A null distance, step or speed shows as "0.0
         * Km", "0" or "0.0 Km/H". String.format uses the default locale, so the decimal separator
         * can be a comma. It reverses the hiding done by the set*Visible methods by making the
         * header and value container visible.
         */
        @JvmStatic fun updateSummary(fragment: QuaremexStepFragment, stepSummary: MonthlyActivity) {
            fragment.binding!!.run {
                val distance = stepSummary.distance?.let { 0.001 * it }
                textViewTitleHeader.visibility = View.VISIBLE
                linearLayoutContainerValue.visibility = View.VISIBLE
                textViewDistanceValue.text =
                    String.format("%.1f", distance ?: 0.0) + " Km"
                textViewStepsValue.text = (stepSummary.step ?: 0).toString()
                textViewSpeed.text = (stepSummary.speed?.let { String.format("%.1f", it) } ?: String.format(
                    "%.1f",
                    0f
                )) + " Km/H"
            }
        }
    }

    /**
     * Set in onCreateView and nulled in onDestroyView; the !! uses elsewhere assume the view
     * exists.
     */
    @JvmField var binding: StepSummaryBinding? = null
    lateinit var viewModel: EmployeeStepSummaryViewModel
    /**
     * Each date starts at the moment the fragment is constructed. They are exposed as plain fields
     * for code outside Kotlin property access.
     */
    @JvmField var dailyDate = Date()
    @JvmField var monthlyDate = Date()
    @JvmField var weeklyDate = Date()

    @JvmField var distanceText = ""
    @JvmField var speedText = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast requires the layout root to be a LinearLayout.
        val root: LinearLayout =
            inflater.inflate(R.layout.fragment_brinsstep_activity, container, false) as LinearLayout

        // Fails with the view-binding message when a required child view is missing.
        fun <T : View> findRequired(id: Int): T = root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val editTextPickerDateDay: EditText = findRequired(R.id.editTextPickerDateDay)
        val editTextPickerDateMonth: EditText = findRequired(R.id.editTextPickerDateMonth)
        val editTextPickerDateWeek: EditText = findRequired(R.id.editTextPickerDateWeek)
        // The included header is wrapped in its own binding class rather than stored as a bare
        // view.
        val includeHeaderGeneral: IncludeHeaderGeneralBinding =
            IncludeHeaderGeneralBinding.bind(findRequired(R.id.includeHeaderGeneral))
        val linearLayoutContainerDaily: LinearLayout = findRequired(R.id.linearLayoutContainerDaily)
        val linearLayoutContainerMonthly: LinearLayout = findRequired(R.id.linearLayoutContainerMonthly)
        val linearLayoutContainerValue: LinearLayout = findRequired(R.id.linearLayoutContainerValue)
        val linearLayoutContainerWeekly: LinearLayout = findRequired(R.id.linearLayoutContainerWeekly)
        val radioButtonDaily: RadioButton = findRequired(R.id.radioButtonDaily)
        val radioButtonMonthly: RadioButton = findRequired(R.id.radioButtonMonthly)
        val radioButtonWeekly: RadioButton = findRequired(R.id.radioButtonWeekly)
        val textViewDistanceValue: TextView = findRequired(R.id.textViewDistanceValue)
        val textViewSpeed: TextView = findRequired(R.id.textViewSpeed)
        val textViewStepsValue: TextView = findRequired(R.id.textViewStepsValue)
        val textViewTitleHeader: TextView = findRequired(R.id.textViewTitleHeader)
        // Positional arguments must match StepSummaryBinding's constructor order exactly, since
        // many share the same type and a swap would still compile.
        binding = StepSummaryBinding(
            root,
            editTextPickerDateDay,
            editTextPickerDateMonth,
            editTextPickerDateWeek,
            includeHeaderGeneral,
            linearLayoutContainerDaily,
            linearLayoutContainerMonthly,
            linearLayoutContainerValue,
            linearLayoutContainerWeekly,
            radioButtonDaily,
            radioButtonMonthly,
            radioButtonWeekly,
            textViewDistanceValue,
            textViewSpeed,
            textViewStepsValue,
            textViewTitleHeader
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A local copy avoids repeating !! and fails at once if the view is missing.
        val binding = this.binding!!
        mainActivity = activity as MainActivity
        setupHeader(
            R.string.LABEL_BRINSTEP_STEPCOUNT,
            R.string.LABEL_BRINSSTEP_STEPCOUNT_DESCRIPTION,
            binding.includeHeaderGeneral
        )
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes but is not shared with the activity.
        viewModel = ViewModelProvider(this).get(EmployeeStepSummaryViewModel::class.java)

        // Each control passes a distinct code from 0 to 5 together with the fragment; the three
        // radio buttons use 0 to 2 and the three date fields 3 to 5.
        binding.radioButtonDaily.setOnClickListener(FilterClickListener(this, 0))

        binding.radioButtonWeekly.setOnClickListener(FilterClickListener(this, 1))

        binding.radioButtonMonthly.setOnClickListener(FilterClickListener(this, 2))

        binding.editTextPickerDateDay.setOnClickListener(FilterClickListener(this, 3))

        binding.editTextPickerDateWeek.setOnClickListener(FilterClickListener(this, 4))

        binding.editTextPickerDateMonth.setOnClickListener(FilterClickListener(this, 5))

        // The observer codes run in a different order from the filter codes above: week uses 2
        // here but 1 for its radio button, and month the reverse.
        viewModel.dateLiveData.observe(viewLifecycleOwner, ReimbursementResultObserver(this, 0))
        viewModel.weekLiveData.observe(viewLifecycleOwner, ReimbursementResultObserver(this, 2))
        viewModel.monthLiveData.observe(viewLifecycleOwner, ReimbursementResultObserver(this, 1))
    }

    /**
     * Changes only the daily container, so switching filters also needs the other two set to
     * false. Showing it hides the result area until updateSummary reveals it again. The header
     * text is set while the header stays hidden.
     */
    fun setDailyVisible(isVisible: Boolean) {
        val binding = this.binding!!
        binding.linearLayoutContainerDaily.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            binding.textViewTitleHeader.setText(R.string.LABEL_DAY)
            binding.linearLayoutContainerValue.visibility = View.GONE
            binding.textViewTitleHeader.visibility = View.GONE
            clearInputs()
        }
    }

    fun setMonthlyVisible(isVisible: Boolean) {
        val binding = this.binding!!
        // Showing the monthly filter likewise hides old results and clears every date field.
        binding.linearLayoutContainerMonthly.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            binding.textViewTitleHeader.setText(R.string.LABEL_MONTH)
            binding.linearLayoutContainerValue.visibility = View.GONE
            binding.textViewTitleHeader.visibility = View.GONE
            clearInputs()
        }
    }

    fun setWeeklyVisible(isVisible: Boolean) {
        val binding = this.binding!!
        // Showing the weekly filter likewise hides old results and clears every date field.
        binding.linearLayoutContainerWeekly.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            binding.textViewTitleHeader.setText(R.string.LABEL_WEEK)
            binding.linearLayoutContainerValue.visibility = View.GONE
            binding.textViewTitleHeader.visibility = View.GONE
            clearInputs()
        }
    }

    /**
     * Clears all three date fields whichever filter is active, so no stale date from another
     * period remains.
     */
    fun clearInputs() {
        val binding = this.binding!!
        binding.editTextPickerDateDay.setText("")
        binding.editTextPickerDateWeek.setText("")
        binding.editTextPickerDateMonth.setText("")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
