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

/**
 * Hosts the attendance photo capture for the KTP document slot and starts the camera as soon as
 * its view is created.
 */
class AttendancePhotoFragment : BaseFragment() {

    private var binding: FragmentAttendancePhotoBinding? = null

    private lateinit var _listModelAttendanceGallery: ArrayList<Any>
    private lateinit var listModelAttendance: ArrayList<Any>
    private lateinit var currentModel: Attendance
    private var useGallery = false
    private var fileName: String? = null

    /**
     * Reads currentModel, so currentModel must be assigned before this launcher starts. A
     * cancelled capture does nothing, and any exception is shown in a retry dialog with no retry
     * action.
     */
    private val cameraLauncher = registerForActivityResult(ContractOptions(0)) {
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
     * Unlike the other launchers, this one does not check the result code, so it appends to
     * listModelAttendance on every result, including a cancel.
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
        // Locale.ROOT keeps the digits and separators the same on every device locale. The
        // timestamp ends with a numeric zone offset such as +0700.
        val sdfDateTimeZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).format(currentTime)
        model.setFileName(model.getDocumentType()!!.ordinal.toString() + "_" + StringUtils.formatStringToEncode(sdfDateTimeZ))
        model.setFileExtension("jpg")
        model.setDocumentType(model.getDocumentType())
        model.setImageView(model.getImageView())

        // Must come before launch because the camera callback copies its fields from currentModel.
        currentModel = model
        launch(cameraLauncher, EducationHolder(this, 3))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAttendancePhotoBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assumes this fragment is always hosted by MainActivity. Any other host throws
        // ClassCastException.
        mainActivity = (activity as MainActivity)

        // INIT PARENT
        binding?.includeHeaderGeneral?.let {
            setupHeader(R.string.LABEL_ATTENDANCEPHOTO_TITLE,
                R.string.LABEL_ABOUT_DESCRIPTION,
                it)
        }

        // INIT KTP
        _listModelAttendanceGallery = arrayListOf()
        // Both lists are rebuilt whenever the view is created, so entries from an earlier view are
        // dropped.
        listModelAttendance = arrayListOf()
        val model = Attendance(null, null)
        model.setImageView(binding?.imageViewAttendancePhoto)
        model.setDocumentType(ClaimDocumentType.KTP)
        _listModelAttendanceGallery.add(model)


        // Each item launches a capture right away, and currentModel ends up as the last item.
        for (item in _listModelAttendanceGallery) {
            currentModel = item as Attendance
            capturePhoto(item)
        }
    }

    fun capturePhoto(model: Attendance) {
        if (!useGallery) {
            // The token is generated once per fragment instance and then reused, so later captures
            // target the same file.
            if (fileName.isNullOrBlank() || fileName.isNullOrEmpty()) {
                fileName = mainActivity.userModel.createTimestampedToken()
            }
            val photoFile = File("${mainActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)}", "${File.separator}$fileName")
            try { launch(cameraLauncher, LandingTask2(this, photoFile, model, 2)) }
            catch (ex: Exception) {
                val messageResult = MessageResult()
                messageResult.setTitle(ex.message)
                messageResult.setContent(ex.localizedMessage)
                messageResult.setStatusLevel(StatusLevel.Fail)
                // The retry action repeats the capture with the same model.
                mainActivity.showRetryDialog(messageResult, EmployeeAssignmentHolder(this, model, 1))
            }
        }
        else { launch(cameraLauncher, EmployeeAssignmentHolder(this, model, 2)) }
    }

}
