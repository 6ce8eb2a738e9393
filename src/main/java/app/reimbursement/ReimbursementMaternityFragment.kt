package app.reimbursement

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.DetailViewModel
import app.api.InventoryViewModel
import app.claim.BirthType
import app.claim.ChildOrder
import app.claim.Gender
import app.claim.Month
import app.claim.MonthNames
import app.claim.StatusLevel
import app.dialogs.DialogClickListener2
import app.eventloop.ViewUtils
import app.extensions.deleteFiles
import app.extensions.normalizeDecimalSeparator
import app.extensions.nullIfEmpty
import app.extensions.removeThousandSeparator
import app.format.CurrencyFormatter
import app.list.GalleryAdapter
import app.list.SpinnerAdapter
import app.model.CostItem
import app.model.MaternityReimbursement
import app.model.MaternityReimbursement2
import app.model.MessageResult
import app.model.ReimbursementModel
import app.model.UserModel
import app.util.ParcelWriter
import app.utils.AppUtils
import base.BaseFragment
import com.canhub.cropper.CropImageContract
import id.co.quaremex.brinesia.joho.R
import app.databinding.FormBinding
import util.DateFormatter
import java.io.File
import java.util.Calendar
import java.util.Date
import app.adapter.AttachmentAdapter as AttachmentListAdapter

/**
 * The maternity claim form (menu code 15): child number from the family list, the child's birth
 * date, gender and birth type, the receipt date, the inpatient room cost per day against the room
 * plafond of the employee's position, the days in hospital, other costs, a note and the supporting
 * documents. A new claim is inserted and its documents uploaded; a claim sent back for revision
 * ([claimData] with a token, set by the list) is loaded again and updated.
 *
 * Its steps live in MaternityStep, its replies in ResponseDispatcher (through StateObserver2), its
 * launcher results in ActivityResultHandler and its cost fields in RupiahTextWatcher; those read
 * the members below by name.
 */
class ReimbursementMaternityFragment : BaseFragment() {

    @JvmField var binding: FormBinding? = null

    /** The claim being filled in; the list sets it before the form is shown when revising. */
    @JvmField var claimData: ReimbursementModel? = null

    /** The maternity part of the claim; holds the room plafond once it has been read. */
    @JvmField var claimDetail = MaternityReimbursement2()

    @JvmField val attachmentList = ArrayList<MaternityReimbursement>()

    /** The document a camera capture is being made for. */
    @JvmField var attachmentData = MaternityReimbursement(null, null)
    @JvmField var attachmentItem = attachmentData

    @JvmField var attachmentCount = 0
    @JvmField var attachmentCounter = 0

    /** The temporary folder the documents are copied into before upload. */
    @JvmField var photoFileName: String? = null
    @JvmField var fileList: ArrayList<File>? = null

    /** Set once the claim has been inserted: a second Submit only uploads the documents. */
    @JvmField var isFormLoaded = false

    /** Set once a document has been added: an update then uploads the documents as well. */
    @JvmField var isGalleryMode = false
    @JvmField var isRestored = false
    @JvmField var isCameraCapture = false

    @JvmField var selectedChildNumber = ChildOrder.FirstChild
    @JvmField var selectedMaternityType = BirthType.NORMAL
    @JvmField var selectedGender = Gender.Female
    @JvmField val childNumberValues = ArrayList<ChildOrder>()
    @JvmField val maternityTypes = ArrayList<BirthType>()
    @JvmField val genders = ArrayList<Gender>()

    lateinit var childNumberAdapter: SpinnerAdapter
    lateinit var maternityTypeAdapter: SpinnerAdapter
    lateinit var genderAdapter: SpinnerAdapter
    private lateinit var birthMonthAdapter: SpinnerAdapter
    private lateinit var birthDayAdapter: SpinnerAdapter
    private lateinit var receiptMonthAdapter: SpinnerAdapter
    private lateinit var receiptDayAdapter: SpinnerAdapter

    /** One attachment list adapter, read under both names. */
    @JvmField var attachmentAdapter: AttachmentListAdapter? = null
    @JvmField var adapterAttachment: AttachmentListAdapter? = null

    @JvmField var maternityViewModel: InventoryViewModel? = null
    private lateinit var userViewModel: DetailViewModel

    // The cost figures RupiahTextWatcher keeps up to date: the room cost per day, the days, the
    // room cost per day within the plafond, the other cost and its covered part.
    @JvmField var roomCostPerDay = 0.0
    @JvmField var roomDuration = 0
    @JvmField var maxRoomCover = 0.0
    @JvmField var coveredCostA = 0.0
    @JvmField var coveredCostB = 0.0

    /** Camera permission, then the capture (MaternityStep 7). */
    @JvmField val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { ActivityResultHandler(this, 0).onActivityResult(it) }

    /** Storage permission, then the file picker. */
    @JvmField val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { ActivityResultHandler(this, 1).onActivityResult(it) }

    /** The camera capture; its photo goes on to the crop. */
    @JvmField val filePickerLauncher = ResultLauncher(
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // MaternityStep names the captured document attachmentItem; the handler reads it as
            // attachmentData.
            attachmentData = attachmentItem
            ActivityResultHandler(this, 2).onActivityResult(it)
        })

    /** The crop of a captured photo. */
    @JvmField val permissionLauncher = ResultLauncher(
        registerForActivityResult(CropImageContract()) { ActivityResultHandler(this, 3).onActivityResult(it) })

    /** The multiple-file picker. */
    @JvmField val picker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResultHandler(this, 4).onActivityResult(it) }

    private var receiptDays = ArrayList<Int>()
    private var birthdayDays = ArrayList<Int>()

    companion object {
        /** Read, for nothing, by the form's helpers. */
        const val FLAG_NONE = 0
        const val INIT_MARKER = 0

        @JvmStatic
        fun showAttachmentChooser(fragment: ReimbursementMaternityFragment) = fragment.showAttachmentChooser()

        @JvmStatic
        fun openFilePicker(fragment: ReimbursementMaternityFragment) = fragment.openFilePicker()
    }

    /** The context, under the shrunk name the result handler uses. */
    fun q() = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FormBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        fileList?.let { deleteFiles(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        maternityViewModel = ViewModelProvider(this)[InventoryViewModel::class.java]
        userViewModel = ViewModelProvider(this)[DetailViewModel::class.java]
        fileList = ArrayList()
        if (claimData == null) {
            claimData = ReimbursementModel()
        }
        setHeader(R.string.LABEL_REIMBURSEMENT_TITLE, R.string.LABEL_REIMBURSEMENT_MATERNITY, binding.includeHeaderGeneral)

        childNumberAdapter = SpinnerAdapter(requireContext())
        maternityTypes.clear()
        maternityTypes.addAll(BirthType.values())
        maternityTypeAdapter = SpinnerAdapter(requireContext()).apply { setEnumItems(maternityTypes) }
        genders.clear()
        genders.addAll(Gender.values())
        genderAdapter = SpinnerAdapter(requireContext()).apply { setEnumItems(genders) }
        birthMonthAdapter = SpinnerAdapter(requireContext()).apply { setEnumItems(Month.values().toList()) }
        receiptMonthAdapter = SpinnerAdapter(requireContext()).apply { setEnumItems(Month.values().toList()) }
        receiptDays = AppUtils.getDaysInMonth(1, 1900)
        birthdayDays = AppUtils.getDaysInMonth(1, 1900)
        birthDayAdapter = SpinnerAdapter(requireContext()).apply { setNumberItems(birthdayDays) }
        receiptDayAdapter = SpinnerAdapter(requireContext()).apply { setNumberItems(receiptDays) }
        attachmentAdapter = AttachmentListAdapter(GalleryAdapter(requireContext(), attachmentList, true, AttachmentActions(this, 1), 0))
        adapterAttachment = attachmentAdapter

        val viewModel = maternityViewModel!!
        viewModel.resultTwo.observe(viewLifecycleOwner, StateObserver2(this, 0))
        viewModel.resultOne.observe(viewLifecycleOwner, StateObserver2(this, 1))
        viewModel.resultThree.observe(viewLifecycleOwner, StateObserver2(this, 2))
        viewModel.resultFour.observe(viewLifecycleOwner, StateObserver2(this, 3))
        viewModel.resultFive.observe(viewLifecycleOwner, StateObserver2(this, 4))
        userViewModel.avatarData.observe(viewLifecycleOwner, StateObserver2(this, 5))

        binding.recyclerViewAttachment.adapter = attachmentAdapter
        binding.recyclerViewAttachment.layoutManager = LinearLayoutManager(requireContext())
        binding.spinnerChildNumber.adapter = childNumberAdapter
        binding.spinnerChildNumber.onItemSelectedListener = ChildSpinnerListener(this, 0)
        binding.spinnerMaternityType.adapter = maternityTypeAdapter
        binding.spinnerMaternityType.onItemSelectedListener = ChildSpinnerListener(this, 1)
        binding.spinnerChildGender.adapter = genderAdapter
        binding.spinnerChildGender.onItemSelectedListener = GenderSelectionListener(this)
        binding.spinnerDateMonthBirthday.adapter = birthMonthAdapter
        binding.spinnerDateMonthBirthday.onItemSelectedListener = SpinnerSelectionListener(binding, this, 0)
        binding.spinnerDateDayBirthday.adapter = birthDayAdapter
        binding.spinnerDateMonthReceipt.adapter = receiptMonthAdapter
        binding.spinnerDateMonthReceipt.onItemSelectedListener = SpinnerSelectionListener(binding, this, 1)
        binding.spinnerDateDayReceipt.adapter = receiptDayAdapter
        binding.editRoomCost.addTextChangedListener(RupiahTextWatcher(0, this, binding))
        binding.editRoomDuration.addTextChangedListener(RupiahTextWatcher(1, this, binding))
        binding.editOtherCost.addTextChangedListener(RupiahTextWatcher(binding, this))
        binding.imageViewAttachment.setOnClickListener(ReimbursementButtonListener(this, 0))
        binding.buttonSubmit.setOnClickListener(ReimbursementButtonListener(this, 1))
        binding.buttonCancel.setOnClickListener(ReimbursementButtonListener(this, 2))

        setToday(binding.birthYearInput, binding.spinnerDateMonthBirthday, binding.spinnerDateDayBirthday, true)
        setToday(binding.receiptYearInput, binding.spinnerDateMonthReceipt, binding.spinnerDateDayReceipt, false)

        // The children listed in the family decide which child number can be claimed.
        val user = UserModel(null, null, -1, -1)
        user.token = mainActivity.userModel.token
        userViewModel.userSelectByTokenForEmployee(user)
        // The room plafond of the employee's position comes first; its reply fills the form and,
        // for a claim under revision, loads the claim again (saveDraft).
        requestRoomPlafond()
    }

    /** Asks for the inpatient room plafond of the signed-in employee's position. */
    fun requestRoomPlafond() {
        ViewUtils.showDialog(mainActivity.progressDialog, requireActivity())
        val costItem = CostItem(null, null, null, null)
        costItem.setPositionID(mainActivity.userModel.positionID)
        maternityViewModel!!.selectInpatientRoomPlafond(costItem)
    }

    private fun setToday(year: android.widget.EditText, month: android.widget.Spinner, day: android.widget.Spinner, birth: Boolean) {
        setDate(Date(), year, month, day, birth)
    }

    private fun setDate(date: Date, year: android.widget.EditText, month: android.widget.Spinner, day: android.widget.Spinner, birth: Boolean) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val calendarYear = calendar.get(Calendar.YEAR)
        year.setText("$calendarYear")
        month.setSelection(calendar.get(Calendar.MONTH), true)
        if (birth) updateBirthdayDays(month.selectedItemPosition, "$calendarYear")
        else updateReceiptDays(month.selectedItemPosition, "$calendarYear")
        day.setSelection(calendar.get(Calendar.DAY_OF_MONTH) - 1, true)
    }

    fun updateBirthdayDays(month: Int, stringYear: String) {
        if (TextUtils.isDigitsOnly(stringYear) && stringYear.isNotEmpty()) {
            birthdayDays = AppUtils.getDaysInMonth(month, stringYear.toInt())
            birthDayAdapter.setNumberItems(birthdayDays)
        }
    }

    fun updateReceiptDays(month: Int, stringYear: String) {
        if (TextUtils.isDigitsOnly(stringYear) && stringYear.isNotEmpty()) {
            receiptDays = AppUtils.getDaysInMonth(month, stringYear.toInt())
            receiptDayAdapter.setNumberItems(receiptDays)
        }
    }

    /** Tells that no more than three children can be claimed for. */
    fun showChildLimitDialog() {
        val messageResult = MessageResult()
        messageResult.messageTitle = getString(R.string.LABEL_REIMBURSEMENT_TITLE)
        messageResult.messageContent = getString(R.string.CONTENT_REIMBURSEMENT_DIALOG_CHILD_LIMIT)
        mainActivity.showResponse(messageResult, EmptyAction.NOOP12)
    }

    /** Opens the camera for a new document, in the claim's temporary folder. */
    fun startCameraCapture() {
        if (!isCameraCapture) {
            if (photoFileName.isNullOrBlank()) {
                photoFileName = mainActivity.userModel.createTimestampedToken()
            }
            val folder = File(mainActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString(), File.separator + photoFileName)
            try {
                requestPermission(cameraLauncher, app.landing.tasks.DispatchAction(2, this, folder))
            } catch (e: Exception) {
                val messageResult = MessageResult()
                messageResult.messageTitle = getString(R.string.LABEL_REIMBURSEMENT_TITLE)
                messageResult.messageContent = e.localizedMessage
                messageResult.state = StatusLevel.Fail
                mainActivity.showRetryDialog(messageResult, MaternityStep(this, 20))
            }
        } else {
            requestPermission(cameraLauncher, MaternityStep(this, 21))
        }
    }

    private fun showAttachmentChooser() {
        val dialog = android.app.AlertDialog.Builder(requireContext())
        dialog.setTitle(getString(R.string.BUTTON_SUPPORTINGDOCUMENT))
        dialog.setItems(arrayOf(getString(R.string.BUTTON_CAMERA), getString(R.string.BUTTON_GALLERY)), DialogClickListener2(1, this))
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
            mainActivity.showRetryDialog(messageResult, MaternityStep(this, 18))
        }
    }

    /** Loads the claim under revision again by its token (reply: ResponseDispatcher 1). */
    fun saveDraft() {
        ViewUtils.showDialog(mainActivity.progressDialog, requireActivity())
        val request = ReimbursementModel()
        request.token = claimData!!.token
        maternityViewModel!!.selectMaternityReimbursement(request)
    }

    /** Inserts a new claim (reply: ResponseDispatcher 2). */
    fun submitClaim(model: ReimbursementModel) {
        ViewUtils.showDialog(mainActivity.progressDialog, requireActivity())
        val messageResult = model.checkMaternityReimbursement(requireContext())
        model.modelMaternityReimbursement?.listModelMaternityReimbursementGallery = null
        model.clearModelUserMaker()
        model.clearModelUserSigner()
        model.clearModelUserChecker()
        if (messageResult.state == StatusLevel.Success) {
            binding?.buttonSubmit?.isEnabled = false
            maternityViewModel!!.insertMaternityReimbursement(model)
        } else {
            mainActivity.showResponse(messageResult, EmptyAction.NOOP12)
        }
    }

    /** Saves a revised claim (reply: ResponseDispatcher 3). */
    fun updateClaim(model: ReimbursementModel) {
        ViewUtils.showDialog(mainActivity.progressDialog, requireActivity())
        val messageResult = model.checkMaternityReimbursement(requireContext())
        model.modelMaternityReimbursement?.listModelMaternityReimbursementGallery = null
        model.clearModelUserMaker()
        model.clearModelUserSigner()
        model.clearModelUserChecker()
        if (messageResult.state == StatusLevel.Success) {
            binding?.buttonSubmit?.isEnabled = false
            maternityViewModel!!.updateMaternityReimbursement(model)
        } else {
            mainActivity.showResponse(messageResult, EmptyAction.NOOP12)
        }
    }

    /**
     * Copies the temporary folder to a folder named after the claim's token, renames each document
     * to the attachment label and its number, zips the folder with a password and uploads it
     * (ZipUploadAction 0; reply: ResponseDispatcher 4).
     */
    fun saveClaimWithAttachments(model: ReimbursementModel) {
        ViewUtils.showDialog(mainActivity.progressDialog, requireActivity())
        val request = ReimbursementModel()
        request.status = model.status
        request.id = model.id
        request.referenceNumber = model.referenceNumber
        request.token = model.token
        request.modelMaternityReimbursement = model.modelMaternityReimbursement
        model.clearModelUserMaker()
        model.clearModelUserSigner()
        model.clearModelUserChecker()

        var messageResult = request.checkToken(requireContext())
        if (messageResult.state == StatusLevel.Success && request.modelMaternityReimbursement != null) {
            request.modelMaternityReimbursement!!.listModelMaternityReimbursementGallery = attachmentList
            messageResult = request.modelMaternityReimbursement!!.validateMaternityFiles(requireContext())
        }
        if (messageResult.state != StatusLevel.Success) {
            mainActivity.showResponse(messageResult, EmptyAction.NOOP12)
            return
        }
        val pictures = mainActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
        val temporaryFolder = File(pictures, File.separator + photoFileName)
        val claimFolder = File(pictures, File.separator + request.token)
        claimFolder.deleteRecursively()
        claimFolder.mkdirs()
        fileList!!.add(claimFolder)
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
        AppUtils.saveEncryptedProject(mainActivity, request.token!!, ZipUploadAction(this, temporaryFolder, request, 0))
    }

    /** Reads the form into [claimData]. */
    fun collectFormData(): ReimbursementModel {
        val binding = binding!!
        val model = claimData!!
        if (mainActivity.userModel.employeeNumber != null) model.employeeNumber = mainActivity.userModel.employeeNumber
        val detail = MaternityReimbursement2()
        detail.inpatientRoomPlafond = claimDetail.inpatientRoomPlafond
        detail.maternityNumber = selectedChildNumber
        detail.maternityType = selectedMaternityType
        detail.childGender = selectedGender
        ParcelWriter.getTextOrNull(binding.birthYearInput)?.let {
            detail.childBirthDate = DateFormatter.parse(it + '-' + birthMonthAdapter.getItemValue(binding.spinnerDateMonthBirthday.selectedItemPosition) +
                    '-' + birthDayAdapter.getItemValue(binding.spinnerDateDayBirthday.selectedItemPosition))
        }
        ParcelWriter.getTextOrNull(binding.receiptYearInput)?.let {
            detail.receiptDate = DateFormatter.parse(it + '-' + receiptMonthAdapter.getItemValue(binding.spinnerDateMonthReceipt.selectedItemPosition) +
                    '-' + receiptDayAdapter.getItemValue(binding.spinnerDateDayReceipt.selectedItemPosition))
        }
        // The amounts are read from the fields as typed (thousands grouped with dots).
        val roomCost = amountOf(binding.editRoomCost)
        val days = ParcelWriter.getTextOrNull(binding.editRoomDuration)?.toIntOrNull()
        val otherCost = amountOf(binding.editOtherCost)
        // The room is covered at 80% of the cost per day, up to the plafond, times the days; the
        // other costs at 80%.
        val coveredRoomPerDay = claimDetail.inpatientRoomPlafond?.let { plafond -> Math.min(roomCost ?: 0.0, plafond) } ?: 0.0
        detail.inpatientRoomCost = roomCost
        detail.inpatientDuration = days
        detail.receiptInpatientRoomCost = (roomCost ?: 0.0) * (days ?: 0)
        detail.coveredInpatientRoomCost = Math.floor(coveredRoomPerDay * (days ?: 0) * 0.8)
        detail.receiptTreatmentCost = otherCost
        detail.coveredTreatmentCost = otherCost?.let { Math.floor(it * 0.8) }
        detail.listModelMaternityReimbursementGallery = attachmentList
        model.modelMaternityReimbursement = detail
        model.receiptCostTotal = detail.receiptInpatientRoomCost!! + (detail.receiptTreatmentCost ?: 0.0)
        model.coveredCostTotal = detail.coveredInpatientRoomCost!! + (detail.coveredTreatmentCost ?: 0.0)
        model.note = nullIfEmpty(binding.editTextNote.text.toString())
        return model
    }

    private fun amountOf(field: android.widget.EditText): Double? =
        ParcelWriter.getTextOrNull(field)?.let { normalizeDecimalSeparator(removeThousandSeparator(it)).toDoubleOrNull() }

    /** Fills the form from a claim: the plafond, and for a claim under revision its fields. */
    fun fillFormFromClaim(model: ReimbursementModel) {
        val binding = binding ?: return
        val detail = model.modelMaternityReimbursement ?: return
        if (detail.inpatientRoomPlafond == null && claimDetail.inpatientRoomPlafond != null) {
            detail.inpatientRoomPlafond = claimDetail.inpatientRoomPlafond
        }
        claimDetail = detail
        binding.textRoomPlafond.text = detail.inpatientRoomPlafond?.let { getString(R.string.LABEL_RUPIAH_VARARGS, CurrencyFormatter.format(it)) }
            ?: getString(R.string.CONTENT_REIMBURSEMENT_INPATIENT_ROOM_PLAFOND_NOT_AVAILABLE)
        if (model.token == null) return
        detail.maternityNumber?.let { number ->
            val index = childNumberValues.indexOfFirst { it.code == number.code }
            if (index >= 0) binding.spinnerChildNumber.setSelection(index)
        }
        detail.maternityType?.let { binding.spinnerMaternityType.setSelection(maternityTypes.indexOf(it)) }
        detail.childGender?.let { binding.spinnerChildGender.setSelection(genders.indexOf(it)) }
        detail.childBirthDate?.let { setDate(it, binding.birthYearInput, binding.spinnerDateMonthBirthday, binding.spinnerDateDayBirthday, true) }
        detail.receiptDate?.let { setDate(it, binding.receiptYearInput, binding.spinnerDateMonthReceipt, binding.spinnerDateDayReceipt, false) }
        detail.inpatientRoomCost?.let { binding.editRoomCost.setText(CurrencyFormatter.format(it)) }
        detail.inpatientDuration?.let { binding.editRoomDuration.setText(it.toString()) }
        detail.receiptTreatmentCost?.let { binding.editOtherCost.setText(CurrencyFormatter.format(it)) }
        model.note?.let { binding.editTextNote.setText(it) }
        detail.listModelMaternityReimbursementGallery?.let { gallery ->
            attachmentList.clear()
            gallery.forEach {
                it.buildFileName()
                attachmentList.add(it)
            }
            attachmentAdapter?.notifyDataSetChanged()
        }
        if (model.revisedOn != null) {
            binding.revisedNoteLayout.visibility = View.VISIBLE
            binding.revisedNoteText.visibility = View.VISIBLE
            binding.revisedNoteText.text = model.revisedNote ?: getString(R.string.NO_NOTES)
        }
        if (model.approvedNote != null) {
            binding.approvedNoteLayout.visibility = View.VISIBLE
            binding.approvedNoteText.visibility = View.VISIBLE
            binding.approvedNoteText.text = model.approvedNote
        }
        claimData = model
    }
}
