package app.watcher

import android.text.Editable
import android.text.TextWatcher
import app.extensions.groupThousands
import app.extensions.removeThousandSeparator
import app.format.CurrencyFormatter
import app.reimbursement.ReimbursementPostMaternityFragment2
import app.utils.AppUtils

/**
 * The post-maternity form's cost field (kind 2): groups the thousands as the user types and shows
 * the covered part, 80% of the cost rounded down, as a plain amount the form reads back.
 */
class FormTextWatcher(private val kind: Int, private val fragment: ReimbursementPostMaternityFragment2) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val binding = fragment.binding
        if (s.isNullOrBlank()) {
            binding.textViewTreatmentCoveredCost.text = "0"
            return
        }
        // Regrouping sets the text again, which comes back here already grouped.
        val grouped = groupThousands(s.toString())
        if (grouped != s.toString()) {
            binding.editTextTreatmentCost.setText(grouped)
        }
        binding.textViewTreatmentCoveredCost.text = CurrencyFormatter.format(AppUtils.computeCost(removeThousandSeparator(s.toString()), 0.8))
    }

    override fun afterTextChanged(s: Editable?) {
        val field = fragment.binding.editTextTreatmentCost
        field.setSelection(field.text.length)
    }
}
