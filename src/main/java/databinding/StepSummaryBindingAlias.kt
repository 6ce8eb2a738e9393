package databinding

/** The step history page's name for the binding of fragment_brinsstep_activity. */
typealias StepSummaryBinding = id.co.quaremex.brinesia.joho.databinding.FragmentBrinsstepActivityBinding
