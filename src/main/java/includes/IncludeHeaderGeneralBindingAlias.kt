package includes

/** Another name for the header binding of include_header_general. */
typealias IncludeHeaderGeneralBinding = id.co.quaremex.brinesia.joho.databinding.IncludeHeaderGeneralBinding
