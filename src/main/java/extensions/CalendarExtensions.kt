package extensions

import app.extensions.toCalendar as readCalendar
import java.util.Calendar

/** Another name the step counter service imports for app.extensions.toCalendar. */
fun String.toCalendar(): Calendar = readCalendar()
