/*
 * Collects static Android helpers: intents for dialling, camera capture, email and viewing a PDF;
 * stream-to-file copying; AES encryption of strings; zipping a project folder into a
 * password-protected archive; and small day, date and cost calculations. The helpers work
 * independently and share no state. The copy helpers open and close their output themselves, while
 * copyStream leaves the input to its caller. The archive and email helpers catch their failures
 * and report them through MainActivity.showResponse instead of throwing. An instance holds only a
 * variant number, and createActivityIntent uses it to pick the activity to open.
 */
package app.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Base64
import android.util.Log

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity


import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.LandingActivity
import id.co.quaremex.brinesia.joho.activities.MainActivity
import id.co.quaremex.brinesia.joho.activities.SignInActivity
import id.co.quaremex.brinesia.joho.functions.UnitSupplier


import tasks.SaveProjectRetryTask

import constants.StringConstant

import app.model.MessageResult

import app.base.AttachmentFile


import org.json.JSONObject

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import app.extensions.archiveName
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod
import app.extensions.normalizeDecimalSeparator

class AppUtils {
    // Selects which behaviour the shared methods use.
    @JvmField
    var variant: Int

    companion object {

        @JvmField
        var instance: AppUtils? = null

        @JvmStatic
        fun getDaysInMonth(monthIndex: Int, yearValue: Int): ArrayList<Int> {
            // monthIndex is zero-based, so 0 means January and 11 means December.
            val month = monthIndex + 1
            // A year of 0 is replaced by 1900, and since 1900 % 4 is 0, February then gets 29
            // days.
            val year = if (yearValue == 0) "1900".toInt() else yearValue
            val dayCount = when (month) {
                1 -> 31
                2 -> if (year % 4 == 0) 29 else 28
                3, 5, 7, 8, 10, 12 -> 31
                else -> 30
            }

            // Returns the day numbers 1..dayCount in order, so month index 3 (April) yields 30
            // entries.
            val days = ArrayList<Int>()
            for (day in 1..dayCount) {
                days.add(day)
            }
            return days
        }

        /**
         * File.createTempFile adds random characters between model.name and the extension, throws
         * IllegalArgumentException for a name shorter than three characters, and uses the system
         * temp directory when the pictures directory is null.
         */
        @JvmStatic
        fun createImageFile(activity: FragmentActivity, model: AttachmentFile): File {
            val storageDir: File? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            return File.createTempFile(
                    model.name, ".${model.extension}", storageDir
            )
        }

        @JvmStatic
        fun createDialIntent(stringTelephone: String): Intent {
            val intent = Intent(Intent.ACTION_DIAL)
            val string = "tel:"
            var phone = stringTelephone
            var isFound = false
            // Look for a known country code (without its leading character) at the start of the number.
            for (phoneCode in StringConstant.STRING_VALUE_COUNTRYCODE) {
                // For an entry of length n, the first n-1 characters of the number are compared
                // with the entry minus its first character; substring throws if the number is
                // shorter than n-1.
                if (stringTelephone.substring(0, (phoneCode as String).lastIndex) == phoneCode.substring(1)) {
                    isFound = true
                    break
                }
            }

            if (isFound) {
                // The number of characters stripped is the first entry's lastIndex, whichever
                // entry matched.
                phone = phone.substring((StringConstant.STRING_VALUE_COUNTRYCODE[0] as String).lastIndex)
            }

            // Without a match the number is used as given; ACTION_DIAL opens the dialer with it
            // filled in but does not place the call.
            intent.data = Uri.parse("${string}${phone}")
            return intent
        }

        @JvmStatic
        fun copyStream(stream: FileInputStream, file: File) {
            // Only the output stream is closed here, by use; the caller keeps ownership of the
            // input stream.
            FileOutputStream(file).use {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    // read returns -1 at end of stream; a 0 return also ends the loop.
                    if (read > 0) {
                        it.write(buffer, 0, read)
                    } else {
                        break
                    }
                }
            }
        }

        @JvmStatic
        fun copyFile(source: File, destination: File) {
            // Closes the source stream after copying; FileOutputStream creates or overwrites the
            // destination.
            FileInputStream(source).use {
                copyStream(it, destination)
            }
        }

        @JvmStatic
        fun copyUriToFile(context: Context, uri: Uri, file: File) {
            // The cast needs the resolver to return a FileInputStream, otherwise
            // ClassCastException; a null stream throws at the !! below.
            val stream = context.contentResolver.openInputStream(uri) as FileInputStream?
            stream!!.use { copyStream(it, file) }
        }

        /** The post-maternity form's name for copyUriToFile. */
        @JvmStatic
        fun copyToFile(context: Context, uri: Uri, file: File) = copyUriToFile(context, uri, file)

        @JvmStatic
        fun computeCost(stringTreatmentCost: String, valueExchangedCurrency: Double?): Double {
            // Returns floor(rate × amount): rate 1.5 and amount "3.3" give 4.95, floored to 4.0.
            // With no rate the result is 0.0 and the text is never parsed; non-numeric text throws
            // NumberFormatException.
            return if (valueExchangedCurrency != null) {
                val value = normalizeDecimalSeparator(stringTreatmentCost).toDouble()
                Math.floor(valueExchangedCurrency * value)
            } else {
                0.0
            }
        }

        @JvmStatic
        fun buildImageRequest(uri: Uri): CropImageContractOptions {
            val options = CropImageOptions().apply {
                guidelines = CropImageView.Guidelines.ON
                outputCompressFormat = Bitmap.CompressFormat.JPEG
                allowRotation = true
                allowFlipping = true
            }

            val request = CropImageContractOptions(uri, options)
            options.fixAspectRatio = false
            // Requests a 1025 by 1025 output reached by SAMPLING, with the crop frame free to take
            // any aspect ratio.
            options.outputRequestWidth = 1025
            options.outputRequestHeight = 1025
            options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.SAMPLING
            return request
        }

        @JvmStatic
        fun decryptBase64Aes(stringBase64: String, stringKey: String): String {
            // Flag 0 is Base64.DEFAULT, which also accepts the line breaks that encryptAes puts in
            // its output.
            val bdec: ByteArray? = createAesCipher(Cipher.DECRYPT_MODE, stringKey).doFinal(Base64.decode(stringBase64, 0))
            return String(bdec!!, Charsets.UTF_8)
        }

        @JvmStatic
        fun encryptAes(s: String, stringKey: String): String {
            val ecipher: Cipher? = createAesCipher(Cipher.ENCRYPT_MODE, stringKey)
            val bs = s.toByteArray(StandardCharsets.UTF_8)
            val result: ByteArray? = ecipher!!.doFinal(bs)
            // Base64.DEFAULT wraps long output with line breaks and ends it with a newline, so
            // callers that compare or send the text must allow for them.
            return Base64.encodeToString(result, Base64.DEFAULT)
        }

        // The key string is used both to derive the key and, as raw bytes, as the IV.
        @JvmStatic
        fun createAesCipher(mode: Int, stringKey: String): Cipher {
            // keyBytes and bs hold the same UTF-8 bytes; AES needs a 16, 24 or 32 byte key and CBC
            // a 16 byte IV, so init succeeds only for a key string of exactly 16 UTF-8 bytes.
            val keyBytes: ByteArray = stringKey.encodeToByteArray()
            val bs = stringKey.toByteArray(StandardCharsets.UTF_8)
            val secretKey = SecretKeySpec(keyBytes, "AES")
            val spec = IvParameterSpec(bs)
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(mode, secretKey, spec)
            return cipher
        }

        @JvmStatic
        fun saveEncryptedProject(activityMain: MainActivity, stringProjectFolder: String, callback: Function2<String, String, *>) {
            try {
                // The folder to zip is the external pictures directory plus the folder name;
                // archiveName gives the archive path that is also passed to the callback.
                val filePath = activityMain.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + stringProjectFolder
                val h = archiveName(filePath)

                val key = stringProjectFolder
                // The zip password is the last 8 characters of the reversed folder name, its first
                // 8 in reverse order: "PROJECT_ABC" gives "_TCEJORP". The byte round trip leaves
                // ordinary text unchanged.
                val desiredKey = key.reversed()
                val desiredValue = desiredKey.encodeToByteArray()
                val encoded = desiredValue.decodeToString()
                // A folder name shorter than 8 characters makes substring throw, which ends up in
                // the catch below.
                val desiredKeyEncrypted = encoded.substring(encoded.length - 8, encoded.length)
                // Zips the whole folder with AES encryption; the callback runs only when this
                // succeeds.
                ZipFile(h, desiredKeyEncrypted.toCharArray()).addFolder(File(filePath), ZipParameters().apply { isEncryptFiles = true; encryptionMethod = EncryptionMethod.AES })
                callback.invoke(h, stringProjectFolder)
            } catch (e: Exception) {
                val messageResult = MessageResult()
                messageResult.setMessageContent(e.localizedMessage)
                activityMain.showResponse(messageResult, SaveProjectRetryTask(activityMain, stringProjectFolder, callback, 3))
            }
        }

        /** The landing step's name for saveEncryptedProject. */
        @JvmStatic
        fun process(activityMain: MainActivity, stringProjectFolder: String, callback: Function2<String, String, *>) =
            saveEncryptedProject(activityMain, stringProjectFolder, callback)

        @JvmStatic
        fun daysBetween(d1: Date, d2: Date): Long {
            // Formatting to dd/MM/yyyy and parsing back drops the time of day, so whole calendar
            // days are compared.
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale("id", "ID"))
            val date1 = dateFormat.parse(dateFormat.format(d1))
            val date2 = dateFormat.parse(dateFormat.format(d2))
            val diff = date1!!.time - date2!!.time
            // The result is d1 minus d2 and is negative when d1 is earlier; 01:00 today against
            // 23:00 yesterday gives 1, although only two hours apart.
            return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
        }

        @JvmStatic
        fun createCameraIntent(activity: FragmentActivity, context: Context, modelVisitGallery: AttachmentFile): Intent? {
            val builder = StrictMode.VmPolicy.Builder()
            // A VmPolicy built with no detections replaces whatever VM policy the process had
            // active.
            StrictMode.setVmPolicy(builder.build())
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Returns null when no activity handles image capture or when creating the file or its
            // content URI throws.
            intent.resolveActivity(activity.packageManager)?.also {
                try {
                    val photoFile = createImageFile(activity, modelVisitGallery)
                    photoFile.deleteOnExit()
                    // The content URI is stored on the model so the caller can find the captured
                    // photo after the camera returns; the authority is the package name plus
                    // ".fileproviders".
                    modelVisitGallery.uriFileCamera = FileProvider.getUriForFile(context.applicationContext,
                            activity.packageName + "." + "fileproviders",
                            photoFile)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, modelVisitGallery.uriFileCamera)
                    return intent
                } catch (ex: Exception) {
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun savePdfAndOpen(context: Context, s: String, stringFileName: String, activity: MainActivity) {
            val pdfAsBytes = Base64.decode(s, 0)

            val extStorageDirectory = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()

            val file = File(extStorageDirectory, stringFileName)
            val os = FileOutputStream(file)
            try {
                if (!file.exists()) {
                    file.parentFile?.mkdirs()
                    file.createNewFile()
                }
                os.write(pdfAsBytes)
            } catch (e: IOException) {
                Log.e("AppUtils", "Unable to save PDF", e)
                return
            } finally {
                os.flush()
                os.close()
            }

            // The PDF goes to viewers as a FileProvider content URI with read permission granted,
            // not as a file path.
            val path = FileProvider.getUriForFile(
                    context,
                    "id.co.quaremex.brinesia.joho.fileproviders",
                    file
            )
            val pdfIntent = Intent(Intent.ACTION_VIEW)
            pdfIntent.setDataAndType(path, "application/pdf")
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            activity.startActivity(pdfIntent)
        }

        @JvmStatic
        fun sendEmail(activity: MainActivity, stringEmail: String, titleResource: Int) {

            val email = Intent(Intent.ACTION_SEND)

            email.data = Uri.parse("mailto:")
            email.type = "text/plain"

            // EXTRA_EMAIL takes an array of recipient addresses, here a single one.
            email.putExtra(Intent.EXTRA_EMAIL, arrayOf(stringEmail))

            try {
                activity.startActivity(Intent.createChooser(email, activity.getString(R.string.CONTENT_SHARE_EMAIL)))
            } catch (e: Exception) {
                val messageResult = MessageResult()
                messageResult.showTitleResourceFail(activity, titleResource)
                messageResult.setMessageContent(e.localizedMessage)
                activity.showResponse(messageResult, UnitSupplier.ZERO)
            }
        }
    }

    /**
     * The default variant is 16, which createActivityIntent maps to SignInActivity.
     */
    constructor() : this(16)

    constructor(variant: Int) {
        this.variant = variant
    }

    /**
     * Keeps variant only when it is one of the listed values and otherwise uses 1; marker is never
     * read. So (19, x) keeps 19 while (4, x) becomes 1.
     */
    constructor(variant: Int, marker: Int) {
        this.variant = when (variant) {
            2, 3, 19, 20, 22, 23, 24, 25, 26, 27 -> variant
            else -> 0x1
        }
    }

    /**
     * Variant 0x13 (19) opens LandingActivity; every other value, the default 16 included, opens
     * SignInActivity.
     */
    fun createActivityIntent(context: Context): Intent {
        return when (variant) {
            0x13 -> Intent(context, LandingActivity::class.java)
            else -> Intent(context, SignInActivity::class.java)
        }
    }
}
