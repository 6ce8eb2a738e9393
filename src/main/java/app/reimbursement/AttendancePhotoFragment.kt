/*
 * Captures a photo for each attendance document and keeps its details for the upload steps. When
 * the view is created, it builds one KTP entry tied to the photo ImageView and passes it to
 * capturePhoto. capturePhoto names a file in the app's external Pictures folder and starts the
 * camera flow through cameraLauncher. The result launchers read currentModel, the entry in
 * progress, so it must be set before any result comes back. prepareCapture gives an entry a dated
 * jpg name, stores it as currentModel and starts another launch.
 */
package app.reimbursement

import android.app.Activity
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import id.co.quaremex.brinesia.joho.databinding.FragmentAttendancePhotoBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import base.BaseFragment
import androidx.activity.result.contract.ActivityResultContracts
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.landing.tasks.LandingTask2
import app.claim.ClaimDocumentType
import app.claim.StatusLevel
import app.model.Attendance
import app.model.MessageResult

@Suppress("UNCHECKED_CAST")
class AttendancePhotoFragment : BaseFragment() {

    @JvmField var binding: FragmentAttendancePhotoBinding? = null

    /**
     * Entries to capture once the view exists; onViewCreated fills this with a single KTP entry.
     */
    private lateinit var _listModelAttendanceGallery: ArrayList<Any>
    /**
     * Gets a copy of currentModel each time galleryMultipleLauncher returns.
     */
    lateinit var listModelAttendance: ArrayList<Any>
    /**
     * The entry whose capture is running; each result callback copies its name, view, extension
     * and type, so reading it before it is set throws.
     */
    lateinit var currentModel: Attendance
    /**
     * While false, capturePhoto takes the file-based camera path; when true it launches with
     * EmployeeAssignmentHolder instead.
     */
    private var useGallery = false
    /**
     * Made once when blank and then reused, so later captures on this fragment write to the same
     * file name.
     */
    @JvmField var fileName: String? = null

    /** Whether the photo folder could be made; LandingTask2 sets it before the capture. */
    @JvmField var fileValid = false

    /** The camera permission prompt; its answer goes to GalleryResultCallback 0. */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), GalleryResultCallback(this, 0) as ActivityResultCallback<Map<String, Boolean>>)

    /** The camera app; its result goes to GalleryResultCallback 1, which starts the crop. */
    @JvmField val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GalleryResultCallback(this, 1) as ActivityResultCallback<ActivityResult>)

    /** The crop screen; its result goes to GalleryResultCallback 2, which keeps and shows the photo. */
    @JvmField val permissionLauncher = registerForActivityResult(CropImageContract(), GalleryResultCallback(this, 2) as ActivityResultCallback<CropImageView.CropResult>)

    /**
     * Registered as a property so registration happens while the fragment is being created, as
     * AndroidX requires. On RESULT_OK it copies currentModel into a new Attendance and shows the
     * progress bar; a cancel, or any other result code, does nothing.
     */
    private val cameraResultLauncher = registerForActivityResult(ContractOptions(0)) {
        try {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    val model = Attendance(null, null)
                    model.setFileName(currentModel.getFileName())
                    model.setImageView(currentModel.getImageView())
                    model.setFileExtension(currentModel.getFileExtension())
                    model.setDocumentType(currentModel.getDocumentType())
                    mainActivity.toggleProgressBar(View.VISIBLE)
                }
                Activity.RESULT_CANCELED -> {}
            }
        }
        catch (ex: Exception) {
            val messageResult = MessageResult()
            messageResult.setTitle(ex.message)
            messageResult.setContent(ex.localizedMessage)
            messageResult.setStatusLevel(StatusLevel.Fail)
            mainActivity.showRetryDialog(messageResult, null)
        }
    }

    /**
     * This callback does not check the result code, so every return, even a cancel, appends a copy
     * of currentModel to listModelAttendance.
     */
    private val galleryMultipleLauncher = registerForActivityResult(ContractOptions(1)) {
        try {
            val model = Attendance(null, null)
            model.setFileName(currentModel.getFileName())
            model.setImageView(currentModel.getImageView())
            model.setFileExtension(currentModel.getFileExtension())
            model.setDocumentType(currentModel.getDocumentType())
            mainActivity.toggleProgressBar(View.VISIBLE)

            listModelAttendance.add(model)
        }
        catch (ex: Exception) {
            val messageResult = MessageResult()
            messageResult.setTitle(ex.message)
            messageResult.setContent(ex.localizedMessage)
            messageResult.setStatusLevel(StatusLevel.Fail)
            mainActivity.showRetryDialog(messageResult, null)
        }
    }

    /**
     * Handles results the same way as cameraResultLauncher, only through ContractOptions(3).
     */
    private val galleryLauncher = registerForActivityResult(ContractOptions(3)) {
        try {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    val model = Attendance(null, null)
                    model.setFileName(currentModel.getFileName())
                    model.setImageView(currentModel.getImageView())
                    model.setFileExtension(currentModel.getFileExtension())
                    model.setDocumentType(currentModel.getDocumentType())
                    mainActivity.toggleProgressBar(View.VISIBLE)
                }
                Activity.RESULT_CANCELED -> {}
            }
        }
        catch (ex: Exception) {
            val messageResult = MessageResult()
            messageResult.setTitle(ex.message)
            messageResult.setContent(ex.localizedMessage)
            messageResult.setStatusLevel(StatusLevel.Fail)
            mainActivity.showRetryDialog(messageResult, null)
        }
    }

    fun prepareCapture(model: Attendance) {
        val currentTime = Date()
        // Locale.ROOT keeps the digits and separators the same on every device; the Z adds a
        // numeric offset such as +0700.
        val sdfDateTimeZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).format(currentTime)
        // The name starts with the document type's ordinal, so a type with ordinal 2 gives a name
        // beginning "2_", followed by the formatted timestamp. The !! throws if no type is set.
        model.setFileName(model.getDocumentType()!!.ordinal.toString() + "_" + StringUtils.formatStringToEncode(sdfDateTimeZ))
        model.setFileExtension("jpg")
        model.setDocumentType(model.getDocumentType())
        model.setImageView(model.getImageView())

        // Set before the launch so the result callbacks copy this entry.
        currentModel = model
        launch(cameraLauncher, EducationHolder(this, 3))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAttendancePhotoBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before capturePhoto, which reads mainActivity for the user model and the files
        // folder; the cast throws if the host is not MainActivity.
        mainActivity = (activity as MainActivity)

        // INIT PARENT
        binding?.includeHeaderGeneral?.let {
            setupHeader(R.string.LABEL_ATTENDANCEPHOTO_TITLE,
                R.string.LABEL_ABOUT_DESCRIPTION,
                it)
        }

        // INIT KTP
        _listModelAttendanceGallery = arrayListOf()
        listModelAttendance = arrayListOf()
        val model = Attendance(null, null)
        model.setImageView(binding?.imageViewAttendancePhoto)
        model.setDocumentType(ClaimDocumentType.KTP)
        _listModelAttendanceGallery.add(model)


        // Each pass replaces currentModel, so with several entries only the last one is current
        // when results arrive.
        for (item in _listModelAttendanceGallery) {
            currentModel = item as Attendance
            capturePhoto(item)
        }
    }

    companion object {
        /**
         * Neither this file nor the rest of the document reads it.
         */
        const val REQUEST_CODE_UNUSED = 0

        /** Other names the capture steps use for prepareCapture. */
        @JvmStatic
        fun prepareCapture(fragment: AttendancePhotoFragment, model: Attendance) = fragment.prepareCapture(model)

        /**
         * Forwards to prepareCapture exactly like the static prepareCapture above.
         */
        @JvmStatic
        fun applyAttendance(fragment: AttendancePhotoFragment, model: Attendance) = fragment.prepareCapture(model)
    }

    fun capturePhoto(model: Attendance) {
        if (!useGallery) {
            // Creates the timestamped token from the user model only when no name is held yet.
            if (fileName.isNullOrBlank() || fileName.isNullOrEmpty()) {
                fileName = mainActivity.userModel.createTimestampedToken()
            }
            // Puts the file in the app-specific external Pictures folder, which needs no storage
            // permission.
            val photoFile = File("${mainActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)}", "${File.separator}$fileName")
            try { launch(cameraLauncher, LandingTask2(this, photoFile, model, 2)) }
            catch (ex: Exception) {
                val messageResult = MessageResult()
                messageResult.setTitle(ex.message)
                messageResult.setContent(ex.localizedMessage)
                messageResult.setStatusLevel(StatusLevel.Fail)
                mainActivity.showRetryDialog(messageResult, EmployeeAssignmentHolder(this, model, 1))
            }
        }
        else { launch(cameraLauncher, EmployeeAssignmentHolder(this, model, 2)) }
    }

}
