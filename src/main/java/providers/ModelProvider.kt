package providers

/** The pre-maternity detail's name for androidx's ViewModelProvider. */
typealias ModelProvider = androidx.lifecycle.ViewModelProvider
