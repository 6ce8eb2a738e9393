package app.layout

/** The rewards page's name for the binding of fragment_brinsstep_reward. */
typealias QuaremexStepRewardBinding = id.co.quaremex.brinesia.joho.databinding.FragmentBrinsstepRewardBinding
