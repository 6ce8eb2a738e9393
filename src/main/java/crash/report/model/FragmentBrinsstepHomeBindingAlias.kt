package crash.report.model

/** The step home page's name for the binding of fragment_brinsstep_home. */
typealias FragmentBrinsstepHomeBinding = id.co.quaremex.brinesia.joho.databinding.FragmentBrinsstepHomeBinding
