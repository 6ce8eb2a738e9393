package app.reimbursement

/** Text helpers of the attendance photo page. */
object StringUtils {
    /** A timestamp such as 2024-03-05T09:12:44+0700 as a file-safe name: its letters and digits only. */
    @JvmStatic
    fun formatStringToEncode(text: String): String = text.filter { it.isLetterOrDigit() }
}
