package app.reimbursement

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.DetailViewModel
import app.api.OrgViewModel
import app.claim.ChildOrder
import app.claim.Month
import app.claim.MonthNames
import app.claim.StatusLevel
import app.claim.UltrasoundType
import app.dialogs.DialogClickListener2
import app.eventloop.ViewUtils
import app.extensions.deleteFiles
import app.extensions.normalizeDecimalSeparator
import app.extensions.nullIfEmpty
import app.extensions.removeThousandSeparator
import app.list.GalleryAdapter
import app.list.SpinnerAdapter
import app.model.MaternityReimbursement4
import app.model.MessageResult
import app.model.PreMaternityPhoto
import app.model.ReimbursementModel
import app.model.UserModel
import app.util.ParcelWriter
import app.utils.AppUtils
import base.BaseFragment
import com.canhub.cropper.CropImageContract
import cropper.ActivityResultData
import id.co.quaremex.brinesia.joho.R
import app.databinding.FormBinding3
import util.DateFormatter
import java.io.File
import java.util.Calendar
import java.util.Date
import app.adapter.AttachmentAdapter as AttachmentListAdapter

/**
 * The pre-maternity claim form (menu code 14): child number from the family list, the receipt
 * date, the ultrasound type, the cost (80% covered), a note and the supporting documents. A new
 * claim is inserted and its documents uploaded; a claim sent back for revision ([claimForm] with a
 * token, set by the list) is loaded again and updated.
 *
 * Its steps live in ReimbursementStepAction, its replies in ReimbursementResponseHandler (through
 * StateObserver), its launcher results in AttachmentResultCallback, its buttons in ClickListener2
 * and its spinners in SpinnerItemSelectedListener; those read the members below by name.
 */
class ReimbursementPreMaternityFragment : BaseFragment() {

    /** The form's views; kept after the view goes, like the list of temporary files. */
    lateinit var binding: FormBinding3

    /** The claim being filled in; the list sets it before the form is shown when revising. */
    @JvmField var claimForm: ReimbursementModel? = null

    @JvmField val attachmentList = ArrayList<PreMaternityPhoto>()

    /** The document a camera capture is being made for. */
    @JvmField var userFilter = PreMaternityPhoto(null, null)

    @JvmField var attachmentCount = 0

    /** The temporary folder the documents are copied into before upload. */
    @JvmField var photoFileName: String? = null

    /** The files and folders made for the claim, deleted when the form goes; read under both names. */
    @JvmField val listFile = ArrayList<File>()
    @JvmField val _listFile = listFile

    /** Set once the claim has been inserted: a second Submit only uploads the documents. */
    @JvmField var isFirstLaunch = false

    /** Set once a document has been added: an update then uploads the documents as well. */
    @JvmField var isEditMode = false
    val shouldSaveAttachments: Boolean get() = isEditMode

    /** Set while the form is refilled from a loaded claim. */
    @JvmField var isReturning = false
    @JvmField var pendingCapture = false

    @JvmField var childNumberType = ChildOrder.FirstChild
    @JvmField var usgType = UltrasoundType.TwoDimension
    @JvmField val childNumberItems = ArrayList<ChildOrder>()
    @JvmField val usgTypeItems = ArrayList<UltrasoundType>()

    /** One child-number adapter, read under both names. */
    lateinit var adapterSpinnerChildNumber: SpinnerAdapter
    lateinit var _adapterSpinnerReimbursementChildNumber: SpinnerAdapter
    lateinit var adapterSpinnerUsgType: SpinnerAdapter
    private lateinit var monthAdapter: SpinnerAdapter
    private lateinit var dayAdapter: SpinnerAdapter

    /** One attachment list adapter, read under both names. */
    lateinit var adapterAttachment: AttachmentListAdapter
    lateinit var _adapterRecyclerViewPreMaternityReimbursementAttachment: AttachmentListAdapter

    lateinit var viewModelReimbursement: OrgViewModel
    private lateinit var userViewModel: DetailViewModel

    /** Camera permission, then the capture (ReimbursementStepAction 7). */
    @JvmField val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { AttachmentResultCallback(this, 0).onActivityResult(it) }

    /** Storage permission, then the file picker. */
    @JvmField val pickImageLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { AttachmentResultCallback(this, 1).onActivityResult(it) }

    /** The camera capture; its photo goes on to the crop. */
    @JvmField val captureLauncher: ActivityResultLauncher<Intent?> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { AttachmentResultCallback(this, 2).onActivityResult(it) }

    /** The crop of a captured photo. */
    @JvmField val cropLauncher =
        registerForActivityResult(CropImageContract()) { AttachmentResultCallback(this, 3).onActivityResult(ActivityResultData(it)) }

    /** The multiple-file picker. */
    @JvmField val picker: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { AttachmentResultCallback(this, 4).onActivityResult(it) }

    private var days = ArrayList<Int>()

    companion object {
        /** Read, for nothing, by the form's helpers. */
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun showAttachmentDialog(fragment: ReimbursementPreMaternityFragment) = fragment.showAttachmentDialog()

        @JvmStatic
        fun openFilePicker(fragment: ReimbursementPreMaternityFragment) = fragment.openFilePicker()
    }

    /** The form's name for [launch]: the camera permissions, then [granted]. */
    fun launchPermissionRequest(launcher: ActivityResultLauncher<Array<String>>, granted: Function0<*>) = launch(launcher, granted)

    /** The form's name for [launchStoragePermissionRequest]. */
    fun launchWithCallbacks(launcher: ActivityResultLauncher<Array<String>>, askAgain: Function0<*>, granted: Function0<*>) =
        launchStoragePermissionRequest(launcher, askAgain, granted)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FormBinding3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        deleteFiles(listFile)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelReimbursement = ViewModelProvider(this)[OrgViewModel::class.java]
        userViewModel = ViewModelProvider(this)[DetailViewModel::class.java]
        if (claimForm == null) {
            claimForm = ReimbursementModel()
        }
        setHeader(R.string.LABEL_REIMBURSEMENT_TITLE, R.string.LABEL_REIMBURSEMENT_PREMATERNITY, binding.includeHeaderGeneral)

        adapterSpinnerChildNumber = SpinnerAdapter(requireContext())
        _adapterSpinnerReimbursementChildNumber = adapterSpinnerChildNumber
        usgTypeItems.clear()
        usgTypeItems.addAll(UltrasoundType.values())
        adapterSpinnerUsgType = SpinnerAdapter(requireContext()).apply { setEnumItems(usgTypeItems) }
        monthAdapter = SpinnerAdapter(requireContext()).apply { setEnumItems(Month.values().toList()) }
        days = AppUtils.getDaysInMonth(1, 1900)
        dayAdapter = SpinnerAdapter(requireContext()).apply { setNumberItems(days) }
        adapterAttachment = AttachmentListAdapter(GalleryAdapter(requireContext(), attachmentList, true, AttachmentActions(this, 7), 3))
        _adapterRecyclerViewPreMaternityReimbursementAttachment = adapterAttachment

        viewModelReimbursement.unitsData.observe(viewLifecycleOwner, StateObserver(this, 0))
        viewModelReimbursement.leadsData.observe(viewLifecycleOwner, StateObserver(this, 1))
        viewModelReimbursement.rolesData.observe(viewLifecycleOwner, StateObserver(this, 2))
        viewModelReimbursement.membersData.observe(viewLifecycleOwner, StateObserver(this, 3))
        userViewModel.avatarData.observe(viewLifecycleOwner, StateObserver(this, 4))

        binding.recyclerViewAttachment.adapter = adapterAttachment
        binding.recyclerViewAttachment.layoutManager = LinearLayoutManager(requireContext())
        binding.childSpinner.adapter = adapterSpinnerChildNumber
        binding.childSpinner.onItemSelectedListener = SpinnerItemSelectedListener(this, 0)
        binding.usgTypeSpinner.adapter = adapterSpinnerUsgType
        binding.usgTypeSpinner.onItemSelectedListener = SpinnerItemSelectedListener(this, 1)
        binding.monthSpinner.adapter = monthAdapter
        binding.monthSpinner.onItemSelectedListener = SpinnerSelectionListener(binding, this, 2)
        binding.daySpinner.adapter = dayAdapter
        binding.editCost.addTextChangedListener(RupiahTextWatcher(3, binding, this))
        binding.imageViewAttachment.setOnClickListener(ClickListener2(this, 0))
        binding.buttonSubmit.setOnClickListener(ClickListener2(this, 1))
        binding.buttonCancel.setOnClickListener(ClickListener2(this, 2))
        setDefaultDate()

        // The children listed in the family decide which child number can be claimed.
        val user = UserModel(null, null, -1, -1)
        user.token = mainActivity.userModel.token
        userViewModel.userSelectByTokenForEmployee(user)
        // A claim under revision is loaded again by its token.
        if (claimForm!!.token != null) {
            duplicateClaim()
        }
    }

    /** Sets the receipt date to today. */
    fun setDefaultDate() {
        setReceiptDate(Date())
    }

    private fun setReceiptDate(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar.get(Calendar.YEAR)
        binding.yearText.setText("$year")
        binding.monthSpinner.setSelection(calendar.get(Calendar.MONTH), true)
        updateDayOptions(binding.monthSpinner.selectedItemPosition, "$year")
        binding.daySpinner.setSelection(calendar.get(Calendar.DAY_OF_MONTH) - 1, true)
    }

    fun updateDayOptions(month: Int, stringYear: String) {
        if (TextUtils.isDigitsOnly(stringYear) && stringYear.isNotEmpty()) {
            days = AppUtils.getDaysInMonth(month, stringYear.toInt())
            dayAdapter.setNumberItems(days)
        }
    }

    /** Tells that no more than three children can be claimed for. */
    fun showChildLimitDialog() {
        val messageResult = MessageResult()
        messageResult.messageTitle = getString(R.string.LABEL_REIMBURSEMENT_TITLE)
        messageResult.messageContent = getString(R.string.CONTENT_REIMBURSEMENT_DIALOG_CHILD_LIMIT)
        mainActivity.showResponse(messageResult, UnitAction.ACTION_9)
    }

    /** Opens the camera for a new document, in the claim's temporary folder. */
    fun openCamera() {
        if (!pendingCapture) {
            if (photoFileName.isNullOrBlank()) {
                photoFileName = mainActivity.userModel.createTimestampedToken()
            }
            val folder = File(mainActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString(), File.separator + photoFileName)
            try {
                launch(requestPermissionLauncher, app.landing.tasks.DispatchAction(5, this, folder))
            } catch (e: Exception) {
                val messageResult = MessageResult()
                messageResult.messageTitle = getString(R.string.LABEL_REIMBURSEMENT_TITLE)
                messageResult.messageContent = e.localizedMessage
                messageResult.state = StatusLevel.Fail
                mainActivity.showRetryDialog(messageResult, ReimbursementStepAction(this, 19))
            }
        } else {
            launch(requestPermissionLauncher, ReimbursementStepAction(this, 20))
        }
    }

    private fun showAttachmentDialog() {
        val dialog = android.app.AlertDialog.Builder(requireContext())
        dialog.setTitle(getString(R.string.BUTTON_SUPPORTINGDOCUMENT))
        dialog.setItems(arrayOf(getString(R.string.BUTTON_CAMERA), getString(R.string.BUTTON_GALLERY)), DialogClickListener2(4, this))
        dialog.create().show()
    }

    private fun openFilePicker() {
        try {
            val mimeTypes = MonthNames.mimeTypes
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            picker.launch(intent)
        } catch (e: Exception) {
            val messageResult = MessageResult()
            messageResult.messageTitle = getString(R.string.LABEL_REIMBURSEMENT_TITLE)
            messageResult.messageContent = e.localizedMessage
            messageResult.state = StatusLevel.Fail
            mainActivity.showRetryDialog(messageResult, ReimbursementStepAction(this, 17))
        }
    }

    /** Loads the claim under revision again by its token (reply: ReimbursementResponseHandler 0). */
    fun duplicateClaim() {
        ViewUtils.showDialog(mainActivity.progressDialog, requireActivity())
        val request = ReimbursementModel()
        request.token = claimForm!!.token
        viewModelReimbursement.selectPreMaternityReimbursement(request)
    }

    /** Inserts a new claim (reply: ReimbursementResponseHandler 1). */
    fun submitClaim(model: ReimbursementModel) {
        ViewUtils.showDialog(mainActivity.progressDialog, requireActivity())
        val messageResult = model.checkPreMaternityReimbursement(requireContext())
        model.modelPreMaternityReimbursement?.galleries = null
        model.clearModelUserMaker()
        model.clearModelUserSigner()
        model.clearModelUserChecker()
        if (messageResult.state == StatusLevel.Success) {
            binding.submitButton.isEnabled = false
            viewModelReimbursement.insertPreMaternityReimbursement(model)
        } else {
            mainActivity.showResponse(messageResult, UnitAction.ACTION_11)
        }
    }

    /** Saves a revised claim (reply: ReimbursementResponseHandler 2). */
    fun submitClaimWithRevision(model: ReimbursementModel) {
        ViewUtils.showDialog(mainActivity.progressDialog, requireActivity())
        val messageResult = model.checkPreMaternityReimbursement(requireContext())
        model.modelPreMaternityReimbursement?.galleries = null
        model.clearModelUserMaker()
        model.clearModelUserSigner()
        model.clearModelUserChecker()
        if (messageResult.state == StatusLevel.Success) {
            binding.submitButton.isEnabled = false
            viewModelReimbursement.updatePreMaternityReimbursement(model)
        } else {
            mainActivity.showResponse(messageResult, UnitAction.ACTION_13)
        }
    }

    /**
     * Copies the temporary folder to a folder named after the claim's token, renames each document
     * to the attachment label and its number, zips the folder with a password and uploads it
     * (ZipUploadAction 3; reply: ReimbursementResponseHandler 3).
     */
    fun saveAttachments(model: ReimbursementModel) {
        ViewUtils.showDialog(mainActivity.progressDialog, requireActivity())
        val request = ReimbursementModel()
        request.status = model.status
        request.id = model.id
        request.referenceNumber = model.referenceNumber
        request.token = model.token
        request.modelPreMaternityReimbursement = model.modelPreMaternityReimbursement
        model.clearModelUserMaker()
        model.clearModelUserSigner()
        model.clearModelUserChecker()

        var messageResult = request.checkToken(requireContext())
        if (messageResult.state == StatusLevel.Success && request.modelPreMaternityReimbursement != null) {
            request.modelPreMaternityReimbursement!!.galleries = attachmentList
            messageResult = request.modelPreMaternityReimbursement!!.validateGallery(requireContext())
        }
        if (messageResult.state != StatusLevel.Success) {
            mainActivity.showResponse(messageResult, UnitAction.ACTION_15)
            return
        }
        val pictures = mainActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
        val temporaryFolder = File(pictures, File.separator + photoFileName)
        val claimFolder = File(pictures, File.separator + request.token)
        claimFolder.deleteRecursively()
        claimFolder.mkdirs()
        listFile.add(claimFolder)
        attachmentList.forEachIndexed { index, attachment ->
            val temporaryFile = File(temporaryFolder, File.separator + attachment.fileName)
            if (!attachment.fileName.isNullOrBlank() && temporaryFile.exists()) {
                // The temporary file takes the new name too, so a second save (a retried upload)
                // finds it under that name, which already carries the label and number.
                val label = getString(R.string.LABEL_REIMBURSEMENT_ATTACHMENT) + (index + 1)
                if (attachment.name?.startsWith(label) != true) attachment.name = label + attachment.name
                attachment.buildFileName()
                val renamedFile = File(temporaryFolder, File.separator + attachment.fileName)
                temporaryFile.renameTo(renamedFile)
                AppUtils.copyFile(renamedFile, File(claimFolder, File.separator + attachment.fileName))
            }
        }
        AppUtils.saveEncryptedProject(mainActivity, request.token!!, ZipUploadAction(this, temporaryFolder, request, 3))
    }

    /** Reads the form into [claimForm]. */
    fun buildClaim(): ReimbursementModel {
        val model = claimForm!!
        if (mainActivity.userModel.employeeNumber != null) model.employeeNumber = mainActivity.userModel.employeeNumber
        val detail = MaternityReimbursement4(null, null, childNumberType, null, usgType, null, attachmentList)
        ParcelWriter.getTextOrNull(binding.yearInput)?.let {
            detail.receiptDate = DateFormatter.parse(it + '-' + monthAdapter.getItemValue(binding.monthSpinner.selectedItemPosition) +
                    '-' + dayAdapter.getItemValue(binding.daySpinner.selectedItemPosition))
        }
        val cost = ParcelWriter.getTextOrNull(binding.editCost)
        detail.treatmentCost = cost?.let { normalizeDecimalSeparator(removeThousandSeparator(it)).toDouble() }
        model.modelPreMaternityReimbursement = detail
        model.receiptCostTotal = detail.treatmentCost
        model.coveredCostTotal = cost?.let { AppUtils.computeCost(removeThousandSeparator(it), 0.8) }
        model.note = nullIfEmpty(binding.noteText.text.toString())
        return model
    }
}
