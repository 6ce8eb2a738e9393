/*
 * Runs the post-maternity reimbursement form: it inflates the layout, builds spinners for the
 * child number, the child birth date and the receipt date, lists attachments, and wires view-model
 * results and click listeners to indexed helper objects. Form fields flow through collectFormData
 * into the shared reimbursement model; submitCreate and submitUpdate validate that model and send
 * it, while saveReimbursementWithFiles copies the temporary attachment folder named by fileName
 * into a folder named after the reference number before handing it to saveEncryptedProject. The
 * attachments list is shared by the gallery adapter and the model. onViewCreated must run before
 * any other step, because it creates every lateinit view model and adapter and guarantees that
 * reimbursement is non-null.
 */
package app.reimbursement

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import app.landing.tasks.DispatchAction as CaptureFileAction
import app.claim.ChildOrder
import app.claim.Month
import app.claim.MonthNames
import app.claim.StatusLevel
import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementPostmaternityFormBinding
import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementPostmaternityFormBinding as FormBinding2
import util.DateFormatter
import app.dialogs.DialogClickListener2
import app.extensions.deleteFiles
import app.extensions.normalizeDecimalSeparator
import app.extensions.nullIfEmpty
import app.extensions.removeThousandSeparator
import app.format.CurrencyFormatter
import app.list.GalleryAdapter
import app.list.SpinnerAdapter
import app.model.MaternityReimbursement3
import app.model.MessageResult
import app.model.PostMaternityReimbursementAttachment
import app.model.ReimbursementModel
import app.model.UserModel
import app.util.ParcelWriter
import app.eventloop.ViewUtils
import app.reimbursement.ReimbursementSuspendLambda as ReimbursementFormAction
import app.reimbursement.AttachmentActions as AttachmentClickListener
import androidx.activity.result.ActivityResultLauncher
import com.canhub.cropper.CropImageContract
import app.utils.AppUtils
import app.api.DetailViewModel
import app.api.TaskViewModel
import app.watcher.FormTextWatcher
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import java.io.File
import java.util.Calendar
import java.util.Date

class ReimbursementPostMaternityFragment2 : BaseFragment() {
    /**
     * Only this nullable copy is cleared in onDestroyView; binding keeps the last inflated
     * instance.
     */
    private var _binding: FragmentReimbursementPostmaternityFormBinding? = null
    lateinit var binding: FragmentReimbursementPostmaternityFormBinding

    /**
     * Created in onViewCreated, so any call through it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _viewModelReimbursementPostMaternity: TaskViewModel
    /** The same view model, under the name the upload step reads. */
    @JvmField var viewModelReimbursementPostMaternity: TaskViewModel? = null

    /**
     * Used for the token-only user lookup whose answer arrives through the avatarData observer
     * registered with index 5.
     */
    private lateinit var _viewModelUser: DetailViewModel
    /**
     * While false, every onResume shows the progress dialog and asks again for the post-maternity
     * reimbursement, so the request repeats on each return to the screen until something sets it
     * through isDataLoaded.
     */
    var isInitialized: Boolean = false
    @JvmField var isSubmitting = false

    /**
     * Holds the same attachments list instance as this fragment, so changes to that list show up
     * after a notify call on this adapter.
     */
    lateinit var _adapterRecyclerViewPostMaternityReimbursementAttachment: GalleryAdapter
    /** The attachment list as the form's result handler and attachment actions redraw it. */
    @JvmField var adapterRecyclerViewAttachment: app.adapter.AttachmentAdapter? = null
    /**
     * The receipt month and day adapters and the birthday month and day adapters form two separate
     * pairs; each day adapter is refilled by updateReceiptDays or updateBirthdayDays when its
     * month or year changes.
     */
    private lateinit var _adapterSpinnerDateMonth: SpinnerAdapter
    private lateinit var _adapterSpinnerDateBirthdayMonth: SpinnerAdapter
    private lateinit var _adapterSpinnerDateDay: SpinnerAdapter
    private lateinit var _adapterSpinnerDateBirthdayDay: SpinnerAdapter
    lateinit var adapterSpinnerReimbursementChildNumber: SpinnerAdapter

    /**
     * Shared with the gallery adapter and assigned into the model by collectFormData and
     * saveReimbursementWithFiles; bindReimbursement appends to it rather than replacing it.
     */
    @JvmField val attachments = ArrayList<PostMaternityReimbursementAttachment>()
    /**
     * Starts empty and feeds the child-number spinner adapter; bindReimbursement picks the spinner
     * position by matching a ChildOrder's value in this list.
     */
    @JvmField val childNumbers = ArrayList<ChildOrder>()

    /**
     * Chooses which action launchCameraCapture passes to the camera permission launcher: a fresh
     * capture into the temporary folder when false, ReimbursementFormAction 21 when true.
     */
    @JvmField var isCameraFlow = false
    @JvmField var isEditing = false

    /**
     * Copied into maternityNumber by collectFormData; FirstChild until something else sets it.
     */
    @JvmField var childOrder = ChildOrder.FirstChild

    @JvmField var currentAttachment = PostMaternityReimbursementAttachment(null, null)

    /**
     * Collects the reference-number folders written by saveReimbursementWithFiles; all of them are
     * deleted in onDestroyView, and it is assigned in onViewCreated, so it exists before that
     * deletion runs.
     */
    lateinit var listFile: ArrayList<File>
    /**
     * Names the temporary folder under the external pictures directory; launchCameraCapture fills
     * it, and saveReimbursementWithFiles dereferences it with !!, so it must be set before saving.
     */
    @JvmField var fileName: String? = null

    /**
     * Set to an empty model at the end of onViewCreated if still null; collectFormData writes into
     * this instance and returns it, so the submit and save steps all work on the same object.
     */
    @JvmField var reimbursement: ReimbursementModel? = null

    /**
     * Daftar tanggal untuk spinner tanggal kuitansi
     */
    private var receiptDays = ArrayList<Int>()

    /**
     * Daftar tanggal untuk spinner tanggal lahir anak
     */
    private var birthdayDays = ArrayList<Int>()

    @JvmField var requestCount = 0

    /**
     * Every launcher is registered in a field initializer, that is, while the fragment is being
     * constructed, which registerForActivityResult requires. Each result goes to a ResultHandler
     * with its own index from 0 to 4.
     */
    @JvmField val cameraPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ResultHandler(this, 0))
    @JvmField val storagePermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ResultHandler(this, 1))
    @JvmField val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(this, 2))
    @JvmField val cropLauncher =
        registerForActivityResult(CropImageContract(), ResultHandler(this, 3))
    /**
     * Launched only from openFilePicker; its results go to ResultHandler index 4.
     */
    private val multiFilePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(this, 4))

    /**
     * DEFAULT_INT is 0; the two static functions let helper classes outside the fragment start its
     * private attachment dialog and file picker.
     */
    companion object {
        @JvmField
        val DEFAULT_INT = 0

        // The form's helpers reach its private steps through these.
        @JvmStatic
        fun showAttachmentDialog(fragment: ReimbursementPostMaternityFragment2) = fragment.showAttachmentDialog()

        @JvmStatic
        fun openFilePicker(fragment: ReimbursementPostMaternityFragment2) = fragment.openFilePicker()
    }

    /** Set once the child birth-date check has answered. */
    var isDataLoaded: Boolean
        get() = isInitialized
        set(value) {
            // Writing through isDataLoaded stores into isInitialized, which is what stops onResume
            // from requesting again.
            isInitialized = value
        }

    /**
     * The steps run in this order: year text first, then the month, then the day list is rebuilt
     * for that month and year, and only then is the day picked. Calendar.MONTH is zero-based and
     * is used directly as the month spinner position; DAY_OF_MONTH is one-based, so it is reduced
     * by one to get the day index. On 31 March the month position is 2 and index 30 is selected
     * from a list rebuilt for that month, not one left over from a shorter month.
     */
    private fun setTodayReceiptDate() {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val calendarDate = calendar.get(Calendar.DAY_OF_MONTH)
        val calendarYear = calendar.get(Calendar.YEAR)
        val calendarMonth = calendar.get(Calendar.MONTH)

        binding.editTextDateYearReceipt.setText("$calendarYear")
        binding.spinnerDateMonthReceipt.setSelection(calendarMonth, true)
        updateReceiptDays(binding.spinnerDateMonthReceipt.selectedItemPosition, "$calendarYear")
        binding.spinnerDateDayReceipt.setSelection(calendarDate - 1, true)
    }

    /**
     * Menampilkan dialog informasi jumlah maksimal anak yang bisa didaftarkan
     */
    fun showChildLimitDialog() {
        // Builds a message from string resources only and tags it with CHILD_LIMIT_RESPONSE so the
        // activity's response handling can tell which dialog it came from.
        val messageResult = MessageResult()
        messageResult.messageTitle = "${getString(R.string.LABEL_REIMBURSEMENT_TITLE)}"
        messageResult.messageContent = "${getString(R.string.CONTENT_REIMBURSEMENT_DIALOG_CHILD_LIMIT)}"
        mainActivity.showResponse(messageResult, ReturnAction.CHILD_LIMIT_RESPONSE)
    }

    /**
     * Membuka pemilih file yang bisa memilih lebih dari satu file
     */
    private fun openFilePicker() {
        try {
            val mimeTypes = MonthNames.mimeTypes
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
            if (mimeTypes.isNotEmpty()) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            } else {
                var mimeTypesStr = ""
                mimeTypes.forEach { mimeType ->
                    mimeTypesStr += "$mimeType|"
                }
                mimeTypesStr = mimeTypesStr.substring(0, mimeTypesStr.length - 1)
                intent.type = mimeTypesStr
            }
            multiFilePickerLauncher.launch(intent)
        } catch (e: Exception) {
            // Any exception while building or launching the intent becomes a Fail message carrying
            // the exception's localized text, shown with a retry dialog that holds
            // ReimbursementFormAction 18.
            val messageResult = MessageResult()
            messageResult.messageTitle = mainActivity.getString(R.string.LABEL_REIMBURSEMENT_TITLE)
            messageResult.messageContent = e.localizedMessage
            messageResult.state = StatusLevel.Fail
            mainActivity.showRetryDialog(messageResult, ReimbursementFormAction(this, 18))
        }
    }

    /**
     * Offers two items, camera at index 0 and gallery at index 1; setItems reports the chosen
     * index to DialogClickListener2, created with 3 and this fragment.
     */
    private fun showAttachmentDialog() {
        val dialog = android.app.AlertDialog.Builder(requireContext())
        dialog.setTitle("${getString(R.string.BUTTON_SUPPORTINGDOCUMENT)}")
        dialog.setItems(
            arrayOf(
                "${getString(R.string.BUTTON_CAMERA)}",
                "${getString(R.string.BUTTON_GALLERY)}"
            ),
            DialogClickListener2(3, this)
        )
        dialog.create().show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FormBinding2.inflate(inflater, container, false)
        binding = _binding!!
        return binding.root
    }

    /**
     * super runs first, then the binding reference is dropped and every folder that
     * saveReimbursementWithFiles recorded in listFile is deleted.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        deleteFiles(listFile)
    }

    override fun onResume() {
        super.onResume()
        // The check runs on every resume, so until isInitialized becomes true, coming back to the
        // form repeats the request with an empty model.
        if (!isInitialized) {
            ViewUtils.showDialog(mainActivity.progressDialog, requireActivity())
            val reimbursementEntry = ReimbursementModel()
            _viewModelReimbursementPostMaternity.getPostMaternityReimbursement(reimbursementEntry)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host must be a MainActivity; the cast throws ClassCastException otherwise, and every
        // later step reads mainActivity.
        mainActivity = activity as MainActivity
        // Scoped to this fragment, so both view models outlive configuration changes of this
        // fragment but are not shared with the activity.
        _viewModelReimbursementPostMaternity = ViewModelProvider(this)[TaskViewModel::class.java]
        viewModelReimbursementPostMaternity = _viewModelReimbursementPostMaternity
        _viewModelUser = ViewModelProvider(this)[DetailViewModel::class.java]
        adapterSpinnerReimbursementChildNumber = SpinnerAdapter(requireContext()).apply {
            setEnumItems(childNumbers)
        }
        _adapterSpinnerDateBirthdayMonth = SpinnerAdapter(requireContext()).apply {
            setEnumItems(Month.values().toList())
        }
        _adapterSpinnerDateBirthdayDay = SpinnerAdapter(requireContext()).apply {
            // The day adapters receive the lists held at this moment, and those lists are
            // reassigned just below. The day spinners get usable items when setTodayReceiptDate
            // and setTodayBirthDate call setNumberItems at the end of this method.
            setNumberItems(birthdayDays)
        }
        _adapterSpinnerDateMonth = SpinnerAdapter(requireContext()).apply {
            setEnumItems(Month.values().toList())
        }
        _adapterSpinnerDateDay = SpinnerAdapter(requireContext()).apply {
            setNumberItems(receiptDays)
        }
        _adapterRecyclerViewPostMaternityReimbursementAttachment = GalleryAdapter(
            requireContext(), attachments, true, AttachmentClickListener(
                this, 5
            ), 2
        )
        // Seeds both day lists with getDaysInMonth for month position 1 of year 1900; both are
        // replaced once today's date is applied.
        receiptDays = AppUtils.getDaysInMonth(1, "1900".toInt())
        birthdayDays = AppUtils.getDaysInMonth(1, "1900".toInt())
        // Must exist before onDestroyView, which passes it to deleteFiles.
        listFile = ArrayList()
        setHeader(
            R.string.LABEL_REIMBURSEMENT_TITLE,
            R.string.LABEL_SUBTITLE,
            binding.includeHeaderGeneral
        )

        ViewUtils.showDialog(mainActivity.progressDialog, requireActivity())
        // Only the token is filled in; the other constructor arguments are null and -1, and the
        // answer arrives through avatarData.
        val user = UserModel(null, null, -1, -1)
        user.token = mainActivity.userModel.token
        _viewModelUser.userSelectByTokenForEmployee(user)

        // All six observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and re-added on the next onViewCreated. The index tells
        // ReimbursementLiveDataObserver which result it is handling: 0 to 4 for the reimbursement
        // results and 5 for the user.
        _viewModelReimbursementPostMaternity.resultOne.observe(viewLifecycleOwner, ReimbursementLiveDataObserver(this, 0))

        _viewModelReimbursementPostMaternity.resultTwo.observe(viewLifecycleOwner, ReimbursementLiveDataObserver(this, 1))

        _viewModelReimbursementPostMaternity.resultThree.observe(viewLifecycleOwner, ReimbursementLiveDataObserver(this, 2))

        _viewModelReimbursementPostMaternity.resultFour.observe(viewLifecycleOwner, ReimbursementLiveDataObserver(this, 3))

        _viewModelReimbursementPostMaternity.resultFive.observe(viewLifecycleOwner, ReimbursementLiveDataObserver(this, 4))

        _viewModelUser.avatarData.observe(viewLifecycleOwner, ReimbursementLiveDataObserver(this, 5))

        // The GalleryAdapter is set first and then replaced by an AttachmentAdapter wrapping it,
        // so the RecyclerView ends up showing the wrapper.
        binding.recyclerViewAttachment.adapter = _adapterRecyclerViewPostMaternityReimbursementAttachment
        adapterRecyclerViewAttachment = app.adapter.AttachmentAdapter(_adapterRecyclerViewPostMaternityReimbursementAttachment)
        binding.recyclerViewAttachment.adapter = adapterRecyclerViewAttachment
        binding.recyclerViewAttachment.layoutManager = LinearLayoutManager(requireContext())

        // Spinner reimbursement tanggal kelahiran
        binding.spinnerDateMonthBirthday.adapter = _adapterSpinnerDateBirthdayMonth
        // The month spinners and the child-number spinner use SpinnerListener with indices 0, 1
        // and 2; the day spinners get EmptySpinnerListener with 3 and 4.
        binding.spinnerDateMonthBirthday.onItemSelectedListener = SpinnerListener(this, 0)

        binding.spinnerDateDayBirthday.adapter = _adapterSpinnerDateBirthdayDay
        binding.spinnerDateDayBirthday.onItemSelectedListener = EmptySpinnerListener(3)

        // Spinner reimbursement tanggal
        binding.spinnerDateMonthReceipt.adapter = _adapterSpinnerDateMonth
        binding.spinnerDateMonthReceipt.onItemSelectedListener = SpinnerListener(this, 1)

        binding.spinnerDateDayReceipt.adapter = _adapterSpinnerDateDay
        binding.spinnerDateDayReceipt.onItemSelectedListener = EmptySpinnerListener(4)

        binding.spinnerChildNumber.adapter = adapterSpinnerReimbursementChildNumber
        binding.spinnerChildNumber.onItemSelectedListener = SpinnerListener(this, 2)

        binding.editTextTreatmentCost.addTextChangedListener(FormTextWatcher(2, this))

        // Indices 0, 1 and 2 route the attachment image, the submit button and the cancel button
        // to ReimbursementClickListener.
        binding.imageViewAttachment.setOnClickListener(ReimbursementClickListener(this, 0))

        binding.buttonSubmit.setOnClickListener(ReimbursementClickListener(this, 1))

        binding.buttonCancel.setOnClickListener(ReimbursementClickListener(this, 2))

        // These calls must come after the spinner adapters are attached, because they set
        // selections and refill the day adapters.
        setTodayReceiptDate()
        setTodayBirthDate()
        if (reimbursement == null) {
            reimbursement = ReimbursementModel()
        }
    }

    /**
     * Works like setTodayReceiptDate but fills the birth-date year, month and day instead.
     */
    fun setTodayBirthDate() {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val calendarDate = calendar[Calendar.DAY_OF_MONTH]
        val calendarYear = calendar[Calendar.YEAR]
        val calendarMonth = calendar[Calendar.MONTH]

        binding.editTextDateYearBirthday.setText("$calendarYear")
        binding.spinnerDateMonthBirthday.setSelection(calendarMonth, true)
        updateBirthdayDays(binding.spinnerDateMonthBirthday.selectedItemPosition, "$calendarYear")
        binding.spinnerDateDayBirthday.setSelection(calendarDate - 1, true)
    }

    /**
     * Membuat field tanggal lahir anak bisa diedit atau hanya bisa dilihat
     *
     * @param isVisible Boolean - Jika true input tanggal terlihat, jika false hanya teks tanggal yang terlihat
     */
    private fun setDateFieldVisible(isVisible: Boolean) {
        // Only one of the two views is visible at a time: the editable date inputs or the
        // read-only date text.
        if (isVisible) {
            binding.relativeLayoutChildBirthDate.visibility = VISIBLE
            binding.textViewChildBirthDate.visibility = GONE
        } else {
            binding.relativeLayoutChildBirthDate.visibility = GONE
            binding.textViewChildBirthDate.visibility = VISIBLE
        }
    }

    /**
     * Validation runs on the complete model first. Attachments and the maker, signer and checker
     * users are then cleared from the model whatever the result, so a failed check still leaves
     * the model without them; collectFormData sets the attachments again on the next call. The
     * post-maternity part must already exist (collectFormData sets it), or the !! throws.
     */
    fun submitCreate(reimbursementModel: ReimbursementModel) {
        ViewUtils.showDialog(mainActivity.progressDialog, requireActivity())
        val messageResult = reimbursementModel.checkPostMaternityReimbursement(requireContext())
        reimbursementModel.modelPostMaternityReimbursement!!.attachments = null
        reimbursementModel.clearModelUserMaker()
        reimbursementModel.clearModelUserSigner()
        reimbursementModel.clearModelUserChecker()
        if (messageResult.state == StatusLevel.Success) {
            // On success the submit button is disabled before the create request is sent.
            binding.buttonSubmit.isEnabled = false
            _viewModelReimbursementPostMaternity.createPostMaternityReimbursement(reimbursementModel)
        } else {
            // A failed check is shown tagged with CREATE_RESPONSE and nothing is sent.
            mainActivity.showResponse(messageResult, ReturnAction.CREATE_RESPONSE)
        }
    }

    fun fetchReimbursement() {
        ViewUtils.showDialog(mainActivity.progressDialog, requireActivity())
        // The request model is new and empty except for the token; the result comes back through
        // one of the reimbursement observers.
        val reimbursementEntry = ReimbursementModel()
        // Only the token is sent to load the claim being revised; reimbursement is non-null once
        // onViewCreated has run.
        reimbursementEntry.token = reimbursement!!.token
        _viewModelReimbursementPostMaternity.selectPostMaternityReimbursement(reimbursementEntry)
    }

    /**
     * Follows the same order as submitCreate (validate, strip the attachments and user parts, then
     * send), but sends an update and tags failures with UPDATE_RESPONSE.
     */
    fun submitUpdate(reimbursementModel: ReimbursementModel) {
        ViewUtils.showDialog(mainActivity.progressDialog, requireActivity())
        val messageResult = reimbursementModel.checkPostMaternityReimbursement(requireContext())
        reimbursementModel.modelPostMaternityReimbursement!!.attachments = null
        reimbursementModel.clearModelUserMaker()
        reimbursementModel.clearModelUserSigner()
        reimbursementModel.clearModelUserChecker()
        if (messageResult.state == StatusLevel.Success) {
            binding.buttonSubmit.isEnabled = false
            _viewModelReimbursementPostMaternity.updatePostMaternityReimbursement(reimbursementModel)
        } else {
            mainActivity.showResponse(messageResult, ReturnAction.UPDATE_RESPONSE)
        }
    }

    /**
     * month is the spinner position, not a calendar number. TextUtils.isDigitsOnly returns true
     * for an empty string, which is why isNotEmpty is also checked. A digit string beyond Int
     * range, such as "99999999999", makes toInt throw NumberFormatException.
     */
    fun updateReceiptDays(month: Int, stringYear: String) {
        // An empty year, or one containing anything but digits, such as a minus sign, leaves the
        // previous day list in place.
        val isTextDigitsOnly = stringYear.isNotEmpty() && TextUtils.isDigitsOnly(stringYear)
        if (isTextDigitsOnly) {
            receiptDays = AppUtils.getDaysInMonth(month, stringYear.toInt())
            _adapterSpinnerDateDay.setNumberItems(receiptDays)
        }
    }

    /**
     * Same rules as updateReceiptDays, applied to the birthday day list and its adapter; for year
     * "2024" the list is rebuilt with getDaysInMonth(month, 2024).
     */
    fun updateBirthdayDays(month: Int, stringYear: String) {
        val isTextDigitsOnly = stringYear.isNotEmpty() && TextUtils.isDigitsOnly(stringYear)
        if (isTextDigitsOnly) {
            birthdayDays = AppUtils.getDaysInMonth(month, stringYear.toInt())
            _adapterSpinnerDateBirthdayDay.setNumberItems(birthdayDays)
        }
    }

    /**
     * Menyalin folder lampiran sementara ke folder nomor referensi, memberi nama ulang lampiran, lalu menyimpannya
     */
    fun saveReimbursementWithFiles(reimbursementModel: ReimbursementModel) {
        ViewUtils.showDialog(mainActivity.progressDialog, requireActivity())
        // The working copy carries only status, id, reference number, token and the post-maternity
        // part; the user parts are cleared on the argument.
        val modelReimbursement0 = ReimbursementModel()
        modelReimbursement0.status = reimbursementModel.status
        modelReimbursement0.id = reimbursementModel.id
        modelReimbursement0.referenceNumber = reimbursementModel.referenceNumber
        modelReimbursement0.token = reimbursementModel.token
        modelReimbursement0.modelPostMaternityReimbursement =
            reimbursementModel.modelPostMaternityReimbursement

        reimbursementModel.clearModelUserMaker()
        reimbursementModel.clearModelUserSigner()
        reimbursementModel.clearModelUserChecker()

        // The token check runs first; attachment validation replaces its result only when the
        // token passes and the form's reimbursement has a post-maternity part.
        var messageResult = modelReimbursement0.checkToken(requireContext())
        if (messageResult.state == StatusLevel.Success) {
            if (reimbursement!!.modelPostMaternityReimbursement != null) {
                modelReimbursement0.modelPostMaternityReimbursement!!.attachments = attachments
                messageResult = modelReimbursement0.modelPostMaternityReimbursement!!.buildAttachmentValidation(
                    requireContext()
                )
            }
        }
        // From here on fileName and referenceNumber are dereferenced with !!, so both must be set.
        if (messageResult.state === StatusLevel.Success) {
            reimbursement!!.modelPostMaternityReimbursement!!.attachments =
                modelReimbursement0.modelPostMaternityReimbursement!!.attachments
            // The temporary folder is named by fileName and the target folder by the reference
            // number, both under the external pictures directory.
            val outputFileZipFileTemp = File(
                mainActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString(),
                File.separator + fileName!!
            )
            val outputFileZipFile = File(
                mainActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString(),
                File.separator + modelReimbursement0.referenceNumber
            )
            // Overwrites what an earlier save (before a retried upload) left in the target folder.
            outputFileZipFileTemp.copyRecursively(outputFileZipFile, true)
            // Recorded so onDestroyView deletes the reference-number folder.
            listFile.add(outputFileZipFile)
            val attachmentEntries =
                reimbursement!!.modelPostMaternityReimbursement!!.attachments!!
            // Attachment numbers are one-based: index 0 is attachment 1.
            attachmentEntries.forEachIndexed { index, it ->
                val attachmentNumber = index + 1
                // Entries with a blank fileName, and entries whose temporary file is missing, are
                // left unchanged.
                if (!it.fileName.isNullOrBlank()) {
                    if (!it.fileName.isNullOrEmpty()) {
                        val fileAttachmentTemp = File(
                            outputFileZipFileTemp,
                            File.separator + it.fileName
                        )
                        val fileAttachment = File(
                            outputFileZipFile,
                            File.separator + it.fileName
                        )
                        if (fileAttachmentTemp.exists()) {
                            // The label and number are prefixed to the current name. For the 2nd
                            // entry named "X" the name becomes label + "2X"; a name that already
                            // carries them (a second save) keeps it.
                            val label = getString(R.string.LABEL_REIMBURSEMENT_ATTACHMENT) + attachmentNumber
                            if (it.name?.startsWith(label) != true) it.name = label + it.name
                            // Rebuilds fileName from the new name, so the later File objects point
                            // at the renamed path.
                            it.buildFileName()
                            val fileAttachmentRenamed = File(
                                outputFileZipFile,
                                File.separator + it.fileName
                            )
                            // The copy made by copyRecursively is moved to the new name, then the
                            // temp file is copied onto that same path and takes the new name too,
                            // so a second save finds it under it.
                            fileAttachment.renameTo(fileAttachmentRenamed)
                            AppUtils.copyFile(
                                fileAttachmentTemp,
                                fileAttachmentRenamed
                            )
                            // Renaming the temporary file too keeps its name matching fileName,
                            // which the next save looks up.
                            fileAttachmentTemp.renameTo(File(outputFileZipFileTemp, File.separator + it.fileName))
                        }
                    }
                }
            }
            val referenceNumber = modelReimbursement0.referenceNumber!!
            // The temporary folder and the working model are passed to ZipUploadAction with index
            // 2, which saveEncryptedProject receives together with the reference number.
            AppUtils.saveEncryptedProject(
                mainActivity, referenceNumber,
                ZipUploadAction(this, outputFileZipFileTemp, modelReimbursement0, 2)
            )
        } else {
            // A failed token or attachment check is shown tagged with SAVE_RESPONSE and no files
            // are touched.
            mainActivity.showResponse(messageResult, ReturnAction.SAVE_RESPONSE)
        }
    }

    /**
     * Memasukkan isi form halaman add reimbursement ke model reimbursement
     */
    fun collectFormData(): ReimbursementModel {
        // The employee number is copied only when the signed-in user has one, so a null value
        // never overwrites an existing one.
        if (mainActivity.userModel.employeeNumber != null) reimbursement!!.employeeNumber =
            mainActivity.userModel.employeeNumber
        val reimbursementModel = reimbursement!!
        // A new post-maternity object is built on every call and replaces the old one, so only
        // fields set here survive into the model.
        val maternityReimbursement = MaternityReimbursement3()
        maternityReimbursement.maternityNumber = childOrder

        val birthYear = ParcelWriter.getTextOrNull(binding.editTextDateYearBirthday)
        if (birthYear != null) {
            // The date string is the year text, the month adapter's value at the selected position
            // and the day adapter's number, joined by hyphens; DateFormatter.parse turns it into
            // the date. When the year field yields null, the date stays null.
            val birthDate = birthYear + '-' + _adapterSpinnerDateBirthdayMonth.getItemValue(
                binding.spinnerDateMonthBirthday.selectedItemPosition
            ) + '-' + _adapterSpinnerDateBirthdayDay.getItemNumber(binding.spinnerDateDayBirthday.selectedItemPosition)
            maternityReimbursement.childBirthDate = DateFormatter.parse(birthDate)
        }

        val receiptYear = ParcelWriter.getTextOrNull(binding.editTextDateYearReceipt)
        if (receiptYear != null) {
            val receiptDate = receiptYear + '-' + _adapterSpinnerDateMonth.getItemValue(
                binding.spinnerDateMonthReceipt.selectedItemPosition
            ) + '-' + _adapterSpinnerDateDay.getItemNumber(binding.spinnerDateDayReceipt.selectedItemPosition)
            maternityReimbursement.receiptDate = DateFormatter.parse(receiptDate)
        }

        val treatmentCostText = ParcelWriter.getTextOrNull(binding.editTextTreatmentCost)
        maternityReimbursement.treatmentCost = if (treatmentCostText != null)
            normalizeDecimalSeparator(removeThousandSeparator(treatmentCostText)).toDouble() else null
        maternityReimbursement.attachments = attachments
        reimbursementModel.modelPostMaternityReimbursement = maternityReimbursement

        if (reimbursement!!.modelPostMaternityReimbursement != null) {
            // The total receipt cost mirrors the treatment cost just collected.
            reimbursement!!.receiptCostTotal =
                reimbursement!!.modelPostMaternityReimbursement!!.treatmentCost
            reimbursement!!.modelPostMaternityReimbursement?.let {
                val texts = ParcelWriter.getTextOrNull(binding.editTextTreatmentCost)
                it.treatmentCost = if (texts != null)
                    normalizeDecimalSeparator(removeThousandSeparator(texts)).toDouble() else null
            }
        }
        // The covered cost is read from a text view and parsed the same way as the treatment cost;
        // empty text gives null.
        val coveredCost = nullIfEmpty(binding.textViewTreatmentCoveredCost.text.toString())
        reimbursement!!.coveredCostTotal =
            if (coveredCost != null) normalizeDecimalSeparator(removeThousandSeparator(coveredCost))
                .toDouble() else null
        reimbursement!!.note = nullIfEmpty(binding.editTextNote.text.toString())
        // Returns the form's own reimbursement instance, not a copy, so callers that change it
        // change the form's state.
        return reimbursement!!
    }

    fun bindReimbursement(reimbursementModel: ReimbursementModel) {
        val formBinding = binding
        // Nothing is filled in unless the model has a post-maternity part.
        if (reimbursementModel.modelPostMaternityReimbursement != null) {
            val spinnerChildNumber = formBinding.spinnerChildNumber
            if (reimbursementModel.modelPostMaternityReimbursement!!.maternityNumber != null) {
                // The child-number spinner position is found by comparing value, not identity,
                // against childNumbers.
                val selectionIndex: Int = childNumbers.indexOfFirst {
                    it.value == reimbursementModel
                        .modelPostMaternityReimbursement!!.maternityNumber!!.value
                }
                spinnerChildNumber.setSelection(selectionIndex)
            } else {
                spinnerChildNumber.setSelection(0)
            }

            if (reimbursementModel.modelPostMaternityReimbursement?.childBirthDate != null) {
                // With a known birth date only the formatted text is shown, yet the hidden inputs
                // are still filled, because collectFormData reads the date from those inputs and
                // so sends the same date back.
                setDateFieldVisible(false)
                val calendar = Calendar.getInstance()
                calendar.time = reimbursementModel.modelPostMaternityReimbursement!!.childBirthDate!!
                val calendarDate = calendar[Calendar.DAY_OF_MONTH]
                val calendarYear = calendar[Calendar.YEAR]
                val calendarMonth = calendar[Calendar.MONTH]

                formBinding.editTextDateYearBirthday.setText("$calendarYear")
                formBinding.spinnerDateMonthBirthday.setSelection(calendarMonth, true)
                // As in setTodayBirthDate, the day list is rebuilt for the month and year before
                // the day index, day of month minus one, is selected.
                updateBirthdayDays(
                    formBinding.spinnerDateMonthBirthday.selectedItemPosition, "$calendarYear"
                )
                formBinding.spinnerDateDayBirthday.setSelection(calendarDate - 1, true)

                formBinding.textViewChildBirthDate.text = DateFormatter.format(
                    reimbursementModel.modelPostMaternityReimbursement!!.childBirthDate!!
                )
            } else {
                setDateFieldVisible(true)
                setTodayBirthDate()
            }
            // A missing receipt date falls back to today, which keeps the receipt inputs filled.
            if (reimbursementModel.modelPostMaternityReimbursement!!.receiptDate != null) {
                val calendar = Calendar.getInstance()
                calendar.time = reimbursementModel.modelPostMaternityReimbursement!!.receiptDate!!
                val calendarDate = calendar[Calendar.DAY_OF_MONTH]
                val calendarYear = calendar[Calendar.YEAR]
                val calendarMonth = calendar[Calendar.MONTH]

                formBinding.editTextDateYearReceipt.setText("$calendarYear")
                formBinding.spinnerDateMonthReceipt.setSelection(calendarMonth, true)
                updateReceiptDays(
                    formBinding.spinnerDateMonthReceipt.selectedItemPosition,
                    "$calendarYear"
                )
                formBinding.spinnerDateDayReceipt.setSelection(calendarDate - 1, true)
            } else {
                setTodayReceiptDate()
            }
            // A null cost passes null to setText, which leaves the field empty; otherwise the
            // value is shown in currency format.
            formBinding.editTextTreatmentCost.setText(
                reimbursementModel.modelPostMaternityReimbursement?.treatmentCost?.let {
                    CurrencyFormatter.format(it)
                }
            )
            if (reimbursementModel.note != null) {
                formBinding.editTextNote.setText(reimbursementModel.note)
            }
            if (reimbursementModel.modelPostMaternityReimbursement!!.attachments != null) {
                // Each attachment gets its fileName rebuilt before being appended to the shared
                // list; the GalleryAdapter is notified directly because it holds that same list.
                for (attachment in reimbursementModel.modelPostMaternityReimbursement!!.attachments!!) {
                    attachment.buildFileName()
                    attachments.add(attachment)
                }
                _adapterRecyclerViewPostMaternityReimbursementAttachment.notifyDataSetChanged()
            }
            // The revise note is shown whenever a revision date exists, falling back to the
            // NO_NOTES text when the note itself is null.
            if (reimbursementModel.revisedOn != null) {
                formBinding.textViewReviseNoteLabel.visibility = VISIBLE
                formBinding.textViewReviseNote.visibility = VISIBLE
                val text = reimbursementModel.revisedNote ?: getString(R.string.NO_NOTES)
                formBinding.textViewReviseNote.text = text
            }
            if (reimbursementModel.approvedNote != null) {
                formBinding.textViewApprovedNoteLabel.visibility = VISIBLE
                formBinding.textViewApprovedNote.visibility = VISIBLE
                val text = reimbursementModel.approvedNote ?: getString(R.string.NO_NOTES)
                formBinding.textViewApprovedNote.text = text
            }
        }
    }

    /**
     * Menyiapkan folder sementara untuk foto lalu meminta izin kamera
     */
    fun launchCameraCapture() {
        // A non-blank fileName is reused, so repeated captures go into the same temporary folder;
        // a null or blank one is replaced by a new timestamped token from the user model.
        if (!isCameraFlow) {
            if (!fileName.isNullOrBlank()) {
                if (fileName.isNullOrEmpty()) {
                    fileName = mainActivity.userModel.createTimestampedToken()
                }
            } else {
                fileName = mainActivity.userModel.createTimestampedToken()
            }
            val file = File(
                mainActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString(),
                File.separator + fileName
            )
            try {
                // The capture folder goes to CaptureFileAction, created with 4 and this fragment,
                // which the permission request runs; an exception here shows a retry dialog
                // holding ReimbursementFormAction 20.
                launch(cameraPermissionLauncher, CaptureFileAction(4, this, file))
            } catch (e: Exception) {
                val messageResult = MessageResult()
                messageResult.messageTitle = mainActivity.getString(R.string.LABEL_REIMBURSEMENT_TITLE)
                messageResult.messageContent = e.localizedMessage
                messageResult.state = StatusLevel.Fail
                mainActivity.showRetryDialog(messageResult, ReimbursementFormAction(this, 20))
            }
        } else {
            // In camera flow no folder is prepared; the permission request carries
            // ReimbursementFormAction 21 instead.
            launch(cameraPermissionLauncher, ReimbursementFormAction(this, 21))
        }
    }
}
