package converters

import app.format.CurrencyFormatter

/** Formats amounts for the claim details: [CurrencyFormatter.format] under the name they call. */
object NumberConverter {
    @JvmStatic
    fun fromDouble(value: Double): String = CurrencyFormatter.format(value)
}
