package app.reimbursement

import app.extensions.toCalendar
import java.util.Calendar

/** Another name the step count page uses for reading a date written by DateFormatter.format. */
object DateParser {
    @JvmStatic
    fun parseCalendar(text: String): Calendar = text.toCalendar()
}
