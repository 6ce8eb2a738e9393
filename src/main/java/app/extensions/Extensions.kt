package app.extensions

import app.format.CurrencyFormatter
import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import util.DateFormatter

/** Amount text as the claim screens show it: "Rp " before the grouped amount, "-" for none. */
fun amountText(amount: String?): String = if (amount.isNullOrEmpty()) "-" else "Rp $amount"

/**
 * "1.250.000" and "Rp 1.250.000" give "1250000": the dots the amount fields group thousands with
 * and the currency label the covered-cost labels show are dropped.
 */
fun removeThousandSeparator(text: String): String = text.replace(".", "").replace("Rp", "").trim()

/**
 * "12,5" gives "12.5" and "1.250.000" gives "1250000", which toDouble reads: the amount inputs
 * show their text grouped in thousands once typed.
 */
fun normalizeDecimalSeparator(text: String): String = text.replace(".", "").replace(",", ".")

/** The amount an input holds, grouped in thousands as the inputs show it: "1350000" gives "1.350.000". */
fun groupThousands(text: String): String = CurrencyFormatter.format(normalizeDecimalSeparator(text).toDouble())

/** The trimmed text, or null when nothing is left. */
fun nullIfEmpty(text: String?): String? = text?.trim()?.takeIf { it.isNotEmpty() }

/** Deletes the attachment files and folders of a form, then forgets them. */
fun deleteFiles(files: MutableList<File>?) {
    files?.forEach { it.deleteRecursively() }
    files?.clear()
}

fun fileSizeInBytes(file: File): Int = file.length().toInt()

fun fileSizeInKilobytes(file: File): Double = file.length() / 1024.0

/**
 * Every caller passes the folder a form keeps its attachments in (under the app's Pictures
 * folder): it is made when missing, and the answer is whether it is there now.
 */
fun isValidAttachment(file: File): Boolean = file.isDirectory || file.mkdirs()

/** Copies [input] to the file at [path] and closes it. */
fun copyToFile(input: InputStream, path: String) {
    input.use { source -> File(path).outputStream().use { source.copyTo(it) } }
}

/** The zip file that a folder of attachments is packed into. */
fun archiveName(folder: String): String = "$folder.zip"

/** Hex SHA-256 of [text]: a name that is unique per token and time and safe for a folder. */
fun digest(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

/** Reads a date written by DateFormatter.format back. */
fun String.toCalendar(): Calendar = Calendar.getInstance().apply {
    time = SimpleDateFormat("dd MMM yyyy", DateFormatter.LOCALE).parse(this@toCalendar)!!
}
