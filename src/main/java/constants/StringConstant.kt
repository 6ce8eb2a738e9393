package constants

/** Fixed strings: the country calling codes a dialled number may start with. */
object StringConstant {
    @JvmField
    val STRING_VALUE_COUNTRYCODE = arrayOf<Any>("+62")
}
