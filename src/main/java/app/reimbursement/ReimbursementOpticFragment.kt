/*
 * Drives the form for an optic reimbursement claim that covers frame, lens and treatment costs,
 * with supporting pictures and files. onViewCreated sets up the view models, spinner adapters,
 * text watchers, click listeners and LiveData observers, and when the claim already has a token it
 * first loads the stored detail. The numbered listener, handler and observer objects each receive
 * this fragment plus a code. collectFormData turns the views into this.reimbursement, which
 * submitReimbursement or submitUpdate then validate and send. saveAttachments copies the camera
 * folder named by pictureFileName into a folder named after the token, renames the files and
 * passes the folder to an encrypted archive step whose result goes to ZipUploadAction.
 */
package app.reimbursement

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.canhub.cropper.CropImageView
import app.model.OpticReimbursement2
import android.content.Intent
import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import androidx.activity.result.ActivityResultLauncher
import app.reimbursement.ReimbursementOpticFragment as OpticReimbursementFragment
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.activity.result.contract.ActivityResultContracts
import com.canhub.cropper.CropImageContract
import app.utils.AppUtils
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import app.landing.tasks.DispatchAction
import app.dialogs.DialogClickListener2
import app.list.GalleryAdapter
import app.list.SpinnerAdapter
import app.claim.FileTypes
import app.claim.Month
import app.claim.StatusLevel
import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementOpticFormBinding as OpticBinding
import base.BaseFragment
import app.eventloop.ViewUtils
import app.model.FamilyMember
import app.model.KeyValue
import app.model.MessageResult
import app.model.OpticReimbursement2 as OpticReimbursementDetail
import app.model.OpticReimbursement as ReimbursementAttachment
import app.model.ReimbursementModel
import app.model.UserModel
import util.DateFormatter
import app.api.TimelineViewModel as ReimbursementOpticViewModel
import app.api.DetailViewModel as UserViewModel
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import app.extensions.deleteFiles
import app.extensions.normalizeDecimalSeparator
import app.extensions.nullIfEmpty
import app.extensions.removeThousandSeparator

class ReimbursementOpticFragment : BaseFragment() {
    @JvmField
    var _binding: OpticBinding? = null
    /**
     * Throws NullPointerException before onCreateView or after onDestroyView, because _binding is
     * null outside that window.
     */
    private val binding get() = _binding!!
    lateinit var _viewModelReimbursementOptic: ReimbursementOpticViewModel
    lateinit var _viewModelUser: UserViewModel
    lateinit var _adapterSpinnerDateMonth: SpinnerAdapter
    lateinit var _adapterSpinnerDateDay: SpinnerAdapter
    lateinit var _adapterRecyclerViewOpticReimbursementAttachment: GalleryAdapter
    lateinit var _adapterSpinnerReimbursementFamilyMember: SpinnerAdapter
    @JvmField
    var isSaving = false
    @JvmField
    var isLoading = false
    @JvmField
    var reimbursement: ReimbursementModel? = null
    @JvmField
    var isEditing = false
    @JvmField
    var attachmentItem =
        ReimbursementAttachment(null, null)
    @JvmField
    var frameCoveredCost = 0.0
    @JvmField
    var lensCoveredCost = 0.0
    @JvmField
    var treatmentCoveredCost = 0.0
    @JvmField
    var frameCost = 0.0
    @JvmField
    var lensCost = 0.0
    @JvmField
    var treatmentCost = 0.0
    @JvmField
    var pictureFileName: String? = null
    @JvmField
    var pendingCount = 0
    /**
     * Holds the day numbers the day spinner currently offers. populateDayOptions replaces this
     * list and copies it into _adapterSpinnerDateDay.
     */
    var yearList = ArrayList<Int>()
    @JvmField
    val attachmentList = ArrayList<ReimbursementAttachment>()
    @JvmField
    val pendingItems = ArrayList<Any>()
    /**
     * Collects the token folders that saveAttachments creates so that onDestroyView can delete
     * them. attachmentFiles is set to this same list in onViewCreated.
     */
    lateinit var _listFile: ArrayList<File>
    @JvmField
    var familyMember: FamilyMember? = null
    /**
     * Its plafondFrame and plafondLens are copied into every new detail that collectFormData
     * builds.
     */
    @JvmField
    val opticReimbursement = OpticReimbursementDetail()

    // The form's helpers (Java) read these members under the names below; each holds the same
    // object as the member it is named after.
    @JvmField
    val receiptDetails = opticReimbursement
    lateinit var attachmentFiles: ArrayList<File>
    /**
     * attachmentAdapter, familyMemberAdapter and opticViewModel stay null until onViewCreated
     * assigns them the same objects as the matching lateinit members.
     */
    @JvmField
    var attachmentAdapter: GalleryAdapter? = null
    @JvmField
    var familyMemberAdapter: SpinnerAdapter? = null
    @JvmField
    var opticViewModel: ReimbursementOpticViewModel? = null

    // region companions
    companion object {
        const val DEFAULT_REQUEST_CODE = 0
        const val INIT_MARKER = 0

        /** The file picker under the name the form's steps call it by. */
        @JvmStatic
        fun OpticReimbursementFragment.launchFilePicker() = openFilePicker()

        @JvmStatic
        fun OpticReimbursementFragment.openFilePicker() {
            try {
                val mimeTypes = FileTypes.MIME_TYPES

                // GET_CONTENT with CATEGORY_OPENABLE and EXTRA_ALLOW_MULTIPLE lets the user pick
                // several openable files at once. The result goes to multiFilePickerLauncher,
                // which uses handler code 4.
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                intent.type = if (mimeTypes.size  == 1) mimeTypes[0] else "*/*"

                if (mimeTypes.isNotEmpty()) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                } else {
                    var mimeTypesStr = ""
                    for (mimeType in mimeTypes) {
                        mimeTypesStr += "$mimeType|"
                    }
                    intent.type = mimeTypesStr.substring(0,mimeTypesStr.length - 1)
                }

                multiFilePickerLauncher.launch(intent)
            } catch (ex: Exception) {
                val msg = MessageResult()
                msg.messageTitle = mainActivity.getString(R.string.LABEL_REIMBURSEMENT_TITLE)
                msg.messageContent = ex.localizedMessage
                msg.state = StatusLevel.Fail
                mainActivity.showRetryDialog(msg, RetryListener(this, 17))
            }
        }

        @JvmStatic
        fun OpticReimbursementFragment.showAttachmentDialog() {
            // Item order matters, because DialogClickListener2 receives the tapped index: 0 for
            // the camera and 1 for the gallery.
            val optionsName: Array<CharSequence> = arrayOf(
                getString(R.string.BUTTON_CAMERA),
                getString(R.string.BUTTON_GALLERY)
            )

            AlertDialog
                .Builder(requireContext())
                .setTitle(getString(R.string.BUTTON_SUPPORTINGDOCUMENT))
                .setItems(optionsName, DialogClickListener2(2, this))
                .create()
                .show()
        }
    }

    //endregion

    //region Launcher Initialization
    @JvmField
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), ReimbursementResultHandler(this, 0) as ActivityResultCallback<Map<String, Boolean>>
    )

    /**
     * registerForActivityResult has to run before the fragment reaches STARTED, which is why all
     * five launchers are field initializers. Each ReimbursementResultHandler gets a code from 0 to
     * 4 for the contract whose output it receives, and the cast fixes its callback type to that
     * output.
     */
    @JvmField
    val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), ReimbursementResultHandler(this, 1) as ActivityResultCallback<Map<String, Boolean>>
    )
    @JvmField
    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ReimbursementResultHandler(this, 2) as ActivityResultCallback<ActivityResult>
    )
    /**
     * Uses CropImageContract, so the result is a CropImageView.CropResult from the cropping
     * screen, delivered to handler code 3.
     */
    @JvmField
    val pdfPickerLauncher = registerForActivityResult(
        CropImageContract(), ReimbursementResultHandler(this, 3) as ActivityResultCallback<CropImageView.CropResult>
    )
    @JvmField
    val multiFilePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ReimbursementResultHandler(this, 4) as ActivityResultCallback<ActivityResult>
    )
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the layout and then binds to it, so _binding holds the views of this inflation
        // only.
        val v = inflater.inflate(R.layout.fragment_reimbursement_optic_form, container, false)
        _binding = OpticBinding.bind(v)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing _binding drops the references to the destroyed views; any later access through
        // binding throws.
        _binding = null
        // Passes the folders recorded by saveAttachments to deleteFiles, so those copies are not
        // kept past the view's lifetime.
        deleteFiles(_listFile)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        mainActivity = activity as MainActivity
        // ViewModelProvider(this) scopes both view models to this fragment, so they survive
        // configuration changes along with it.
        _viewModelReimbursementOptic = ViewModelProvider(this).get(ReimbursementOpticViewModel::class.java)
        opticViewModel = _viewModelReimbursementOptic
        _viewModelUser = ViewModelProvider(this).get(UserViewModel::class.java)
        // The month adapter's positions follow Month.values() order, and setDefaultDate relies on
        // that order matching Calendar.MONTH, which is zero-based. Each item's key is
        // monthNumeric, which collectFormData writes into the date string.
        _adapterSpinnerDateMonth = SpinnerAdapter(requireContext()).apply {
            Month.values().toList().forEach {
                val mapItem = KeyValue(
                    it.monthNumeric, context.getString(it.monthRes)
                )
                items.add(mapItem)
            }
            notifyDataSetChanged()
        }
        // On first creation yearList is still empty at this point, so the day adapter starts with
        // no items until setDefaultDate fills it through populateDayOptions.
        _adapterSpinnerDateDay = SpinnerAdapter(requireContext()).apply {
            if (yearList.isNotEmpty()) {
                items.clear()
                yearList.forEach {
                    val mapItem = KeyValue(it, it.toString())
                    items.add(mapItem)
                }
                notifyDataSetChanged()
            }
        }
        _adapterSpinnerReimbursementFamilyMember = SpinnerAdapter(requireContext())
        familyMemberAdapter = _adapterSpinnerReimbursementFamilyMember
        // This list is replaced again when setDefaultDate calls populateDayOptions with the
        // current month and year.
        yearList = AppUtils.getDaysInMonth(1, "1900".toInt())
        _listFile = ArrayList()
        attachmentFiles = _listFile
        // A token means an existing claim is being opened, so its stored detail is requested here.
        // LiveData delivers its latest value to observers registered later, so the response still
        // reaches the detailResponse observer added below.
        if (reimbursement != null && reimbursement!!.token != null) {
            prefillFromReimbursement()
        }
        ViewUtils.showLoading(mainActivity.loadingView(), requireView())
        // This UserModel call is the private factory at the bottom, which ignores all of its
        // arguments. Only employeeId, taken from the session's token, reaches loadFamilyMembers.
        val userModel = UserModel(null, null, -1, -1)
        userModel.employeeId = mainActivity.session().employeeId()
        _viewModelUser.loadFamilyMembers(userModel)

        // Initialize attachment adapter
        _adapterRecyclerViewOpticReimbursementAttachment = GalleryAdapter(
            requireContext(),
            attachmentList,
            true,
            AttachmentActionListener(this, 3),
            1
        )
        // attachmentList is shared by reference with the adapter, so additions to it appear after
        // a notify. initialize only calls notifyDataSetChanged.
        _adapterRecyclerViewOpticReimbursementAttachment.initialize()
        attachmentAdapter = _adapterRecyclerViewOpticReimbursementAttachment
        setHeader(
            R.string.LABEL_REIMBURSEMENT_TITLE, R.string.LABEL_SUBTITLE, binding.includeHeaderGeneral
        )
        // Observer codes: 0 insert, 1 detail, 2 update, 3 attachment, 4 claim errors, 5 family
        // members, 6 user errors. Using viewLifecycleOwner stops delivery once the view and its
        // binding are gone.
        _viewModelReimbursementOptic.insertResponse
            .observe(viewLifecycleOwner, LiveDataObserver(this, 0))
        _viewModelReimbursementOptic.detailResponse.observe(viewLifecycleOwner, LiveDataObserver(this, 1))
        _viewModelReimbursementOptic.updateResponse
            .observe(viewLifecycleOwner, LiveDataObserver(this, 2))
        _viewModelReimbursementOptic.attachmentResponse
            .observe(viewLifecycleOwner, LiveDataObserver(this, 3))
        _viewModelReimbursementOptic.errorResponse
            .observe(viewLifecycleOwner, LiveDataObserver(this, 4))
        _viewModelUser.familyMemberResponse.observe(viewLifecycleOwner, LiveDataObserver(this, 5))
        _viewModelUser.errorResponse.observe(viewLifecycleOwner, LiveDataObserver(this, 6))
        with(binding.recyclerViewAttachment) {
            adapter = _adapterRecyclerViewOpticReimbursementAttachment
            layoutManager = LinearLayoutManager(requireContext())
        }

        with(binding.spinnerFamilyMember) {
            adapter = _adapterSpinnerReimbursementFamilyMember
            // The family-member spinner uses listener code 0 and the month spinner uses code 1 of
            // the same listener class.
            onItemSelectedListener = ReimbursementSpinnerListener(this@ReimbursementOpticFragment, 0)
        }
        // month spinner
        with(binding.spinnerDateMonthReceipt) {
            this.adapter = _adapterSpinnerDateMonth
            onItemSelectedListener = ReimbursementSpinnerListener(this@ReimbursementOpticFragment, 1)
        }
        // day spinner
        with(binding.spinnerDateDayReceipt) {
            this.adapter = _adapterSpinnerDateDay
            onItemSelectedListener = EmptySpinnerListener(2)
        }
        // Watcher codes 0, 1 and 2 tie each AmountTextWatcher to the frame, lens and treatment
        // input respectively.
        binding.editTextFrameCost.addTextChangedListener(AmountTextWatcher(this, 0))
        binding.editTextLensCost.addTextChangedListener(AmountTextWatcher(this, 1))
        binding.editTextTreatmentCost.addTextChangedListener(AmountTextWatcher(this, 2))
        // Click codes: 0 for the attachment image, 1 for submit, 2 for cancel.
        binding.imageViewAttachment.setOnClickListener(ReimbursementClickListener2(this, 0))
        binding.buttonSubmit.setOnClickListener(ReimbursementClickListener2(this, 1))
        binding.buttonCancel.setOnClickListener(ReimbursementClickListener2(this, 2))
        // setDefaultDate selects spinner positions, so it has to run after the month and day
        // adapters are attached.
        setDefaultDate()
        // A new form gets a fresh model here so that the reimbursement!! calls in collectFormData
        // succeed. When editing, the model passed in is kept.
        if (reimbursement == null) {
            reimbursement = ReimbursementModel()
        }
    }

    /**
     * Validation runs on the full model first. After that, the attachments are removed from the
     * payload and the creator, updater and approver info is cleared, whatever the result. detail!!
     * throws when detail is null, so collectFormData has to have run first.
     */
    fun submitReimbursement(reimbursement: ReimbursementModel) {
        // Show loading and submit reimbursement data
        ViewUtils.showLoading(mainActivity.loadingView(), requireView())
        val result = reimbursement.checkOpticReimbursement(requireContext())
        reimbursement.detail!!.attachments = null
        reimbursement.clearCreatedInfo()
        reimbursement.clearUpdatedInfo()
        reimbursement.clearApprovalInfo()
        // On success the submit button is disabled so a second tap cannot send a second insert,
        // and the outcome arrives through the insertResponse observer (code 0). On failure the
        // message dialog gets OrdinalFunction.SUBMIT.
        if (result.state == StatusLevel.Success) {
            binding.buttonSubmit.isEnabled = false
            _viewModelReimbursementOptic.insertReimbursementOptic(reimbursement)
        } else {
            mainActivity.showMessageDialog(result, OrdinalFunction.SUBMIT)
        }
    }

    /**
     * Sends a fresh model that carries only the stored claim's token, so none of the claim's other
     * fields go with the request. this.reimbursement!! needs the non-null claim that onViewCreated
     * checked. The answer comes back through detailResponse (code 1).
     */
    fun prefillFromReimbursement() {
        // Show loading and fetch the stored reimbursement
        ViewUtils.showLoading(mainActivity.loadingView(), requireView())
        val reimbursement = ReimbursementModel()
        reimbursement.token = this.reimbursement!!.token
        reimbursement.clearCreatedInfo()
        reimbursement.clearUpdatedInfo()
        reimbursement.clearApprovalInfo()
        _viewModelReimbursementOptic.getReimbursementOptic(reimbursement)
    }

    /**
     * Follows the same steps as submitReimbursement but calls the update request. The outcome
     * arrives through updateResponse (code 2), and on validation failure the message dialog gets
     * OrdinalFunction.UPDATE.
     */
    fun submitUpdate(reimbursement: ReimbursementModel) {
        // Show loading and submit reimbursement data
        ViewUtils.showLoading(mainActivity.loadingView(), requireView())
        val result = reimbursement.checkOpticReimbursement(requireContext())
        reimbursement.detail!!.attachments = null
        reimbursement.clearCreatedInfo()
        reimbursement.clearUpdatedInfo()
        reimbursement.clearApprovalInfo()
        if (result.state == StatusLevel.Success) {
            binding.buttonSubmit.isEnabled = false
            _viewModelReimbursementOptic.updateReimbursementOptic(reimbursement)
        } else {
            mainActivity.showMessageDialog(result, OrdinalFunction.UPDATE)
        }
    }

    /**
     * newReimburse copies the id, status, token and employee, and shares the very same detail
     * object, so setting its attachments also changes the passed claim's detail. The clear calls
     * below act on the passed claim, not on newReimburse.
     */
    fun saveAttachments(reimbursement: ReimbursementModel) {
        // Show loading, validate the attachments and move them into the reimbursement folder
        ViewUtils.showLoading(mainActivity.loadingView(), requireView())
        val reimbursementDataId = reimbursement.reimbursementId
        val status = reimbursement.status
        val token = reimbursement.token
        val employee = reimbursement.employee
        val newAttachment = reimbursement.detail
        val newReimburse = ReimbursementModel()
        newReimburse.reimbursementId = reimbursementDataId
        newReimburse.status = status
        newReimburse.token = token
        newReimburse.employee = employee
        newReimburse.detail = newAttachment
        reimbursement.clearCreatedInfo()
        reimbursement.clearUpdatedInfo()
        reimbursement.clearApprovalInfo()
        var result = newReimburse.validateForAttachment(requireContext())
        // Token validation runs first. The gallery check runs only when this.reimbursement has a
        // detail, and it validates attachmentList.
        if (result.state == StatusLevel.Success) {
            if (this.reimbursement!!.detail != null) {
                newReimburse.detail!!.attachments = attachmentList
                result = newReimburse.detail!!.validateAttachments(requireContext())
            }
        }

        if (result.state == StatusLevel.Success) {
            // Requires this.reimbursement.detail to be non-null, since it takes the validated
            // attachments directly.
            this.reimbursement!!.detail!!.attachments = newReimburse.detail!!.attachments
            val privatePath = mainActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
            // pictureFileName!! requires openCamera to have set a name. The whole folder with that
            // name is copied to a folder named after the token, and that new folder is recorded in
            // _listFile.
            val oldFile = File(privatePath, File.separator + pictureFileName!!)
            val newFile = File(
                mainActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString(),
                File.separator + newReimburse.token
            )
            // Overwrites what an earlier save (before a retried upload) left at the target.
            oldFile.copyRecursively(newFile, true)
            _listFile.add(newFile)
            // idx counts every list position, including items skipped for a blank fileName. For
            // example, the third item is named the attachment label plus 3 plus its extension,
            // even if the second item had no file.
            var idx = 1
            for (item in this.reimbursement!!.detail!!.attachments!!) {
                if (!item.fileName.isNullOrBlank()) {
                    if (!item.fileName.isNullOrEmpty()) {
                        val path = File.separator + item.fileName
                        val deletedFile = File(oldFile, path)
                        val newFileProof =
                            File(newFile, File.separator + item.fileName)
                        // Only files present in the old folder are renamed. The copy made above is
                        // renamed to the new name, then the original is copied over it. The
                        // original takes the new name too, so a second save finds it under it.
                        if (deletedFile.exists()) {
                            item.displayName =
                                getString(R.string.LABEL_REIMBURSEMENT_ATTACHMENT) + idx + item.extension
                            item.updateFileName()
                            val newFileTemp = File(
                                newFile,
                                File.separator + item.fileName
                            )
                            newFileProof.renameTo(newFileTemp)
                            AppUtils.copyFile(deletedFile, newFileTemp)
                            deletedFile.renameTo(File(oldFile, File.separator + item.fileName))
                        }
                    }
                }
                idx++
            }
            // Hands the token folder to compressFolder, which forwards to
            // AppUtils.saveEncryptedProject. ZipUploadAction (code 1) receives its two string
            // results together with oldFile and newReimburse. Validation failures instead open the
            // message dialog with OrdinalFunction.ATTACHMENT.
            AppUtils.compressFolder(
                mainActivity, newReimburse.token!!, ZipUploadAction(this, oldFile, newReimburse, 1)
            )
        } else {
            mainActivity.showMessageDialog(result, OrdinalFunction.ATTACHMENT)
        }
    }

    /**
     * Fills in and returns this.reimbursement, which must be non-null (onViewCreated ensures this)
     * and needs a live binding. Each call replaces the detail with a new one that carries over
     * only the frame and lens plafonds from opticReimbursement, and attachmentList is attached by
     * reference.
     */
    fun collectFormData(): ReimbursementModel {
        // Collect the form data into the reimbursement
        if (mainActivity.session().companyCode() != null) {
            reimbursement!!.companyCode = mainActivity.session().companyCode()
        }
        val result = reimbursement!!
        val detail = OpticReimbursementDetail()
        detail.plafondFrame = opticReimbursement.plafondFrame
        detail.plafondLens = opticReimbursement.plafondLens
        with(binding) {
            val editTextYear =
                editTextDateYearReceipt.text?.toString()

            // text?.toString() is null only when the EditText has no Editable. An empty year still
            // builds a date string that goes to DateFormatter.parse.
            if (editTextYear != null) {
                // The date is joined as year, month key and day value, separated by hyphens. The
                // month key is Month.monthNumeric at the month spinner's position, and the day
                // value is the day adapter's value at the day spinner's position.
                val dateTime = "$editTextYear-${_adapterSpinnerDateMonth.keyAt(spinnerDateMonthReceipt.selectedItemPosition)}-${
                    _adapterSpinnerDateDay.valueAt(
                        spinnerDateDayReceipt.selectedItemPosition
                    )
                }"
                detail.receiptDate =
                    DateFormatter.parse(dateTime)
            }
            // Typed costs go through parseAmount. The covered amounts are read back from labels
            // that hold formatted numbers, so parseFormattedAmount also strips thousand separators
            // from them.
            detail.frameCost =
                parseAmount(editTextFrameCost.text?.toString())
            detail.frameCoveredCost =
                parseFormattedAmount(textViewFrameCoveredCost.text?.toString())

            detail.lensCost =
                parseAmount(editTextLensCost.text?.toString())
            detail.lensCoveredCost =
                parseFormattedAmount(textViewLensCoveredCost.text?.toString())
            detail.treatmentCost =
                parseAmount(editTextTreatmentCost.text?.toString())
            detail.treatmentCoveredCost =
                parseFormattedAmount(textViewTreatmentCoveredCost.text?.toString())
            detail.attachments = attachmentList
            detail.familyMemberId = familyMember?.id
            result.detail = detail

            // The totals map an empty label to null rather than 0.0, unlike the per-item amounts
            // above.
            val totalCost = textViewTotalCostReceipt.text.toString()
            result.totalCost = nullIfEmpty(totalCost)?.let { normalizeDecimalSeparator(removeThousandSeparator(it)).toDouble() }
            val totalCovered = textViewTotalCostCovered.text.toString()
            result.totalCovered = nullIfEmpty(totalCovered)?.let { normalizeDecimalSeparator(removeThousandSeparator(it)).toDouble() }
            result.note =
                nullIfEmpty(editTextNote.text.toString())
            // Returns the same object that result refers to.
            return this@ReimbursementOpticFragment.reimbursement!!
        }
    }

    private fun parseAmount(value: String?): Double {
        val str = value ?: return 0.0
        val stripped = nullIfEmpty(str) ?: return 0.0
        return normalizeDecimalSeparator(stripped).toDouble()
    }

    // Same as parseAmount, for the formatted amounts shown in the text views
    private fun parseFormattedAmount(value: String?): Double {
        val str = value ?: return 0.0
        val stripped = nullIfEmpty(str) ?: return 0.0
        return normalizeDecimalSeparator(removeThousandSeparator(stripped)).toDouble()
    }

    /** The permission request, reload, submit and resubmit under the names the form's steps call. */
    fun saveDraft() = prefillFromReimbursement()

    fun submitClaim(reimbursement: ReimbursementModel) = submitReimbursement(reimbursement)

    fun updateClaim(reimbursement: ReimbursementModel) = submitUpdate(reimbursement)

    /**
     * Puts today's date into the form. Calendar.MONTH is zero-based, so it is used directly as the
     * month spinner position: on 15 March it is 2, which picks the third entry. The day list is
     * then rebuilt for that month and year before index currentDay - 1, here 14, is selected.
     */
    fun setDefaultDate() {

        val currentDate = Calendar.getInstance()
        currentDate.time = Date()
        val currentDay = currentDate.get(Calendar.DAY_OF_MONTH)
        val currentYear = currentDate.get(Calendar.YEAR)
        val currentMonth = currentDate.get(Calendar.MONTH)

        with(binding) {
            editTextDateYearReceipt.setText(currentYear.toString())
            spinnerDateMonthReceipt.setSelection(currentMonth, true)
            populateDayOptions(
                spinnerDateMonthReceipt.selectedItemPosition,
                currentYear.toString()
            )
            // Has to follow populateDayOptions, so that the day list holds the days of the month
            // just selected.
            spinnerDateDayReceipt.setSelection(currentDay - 1, true)
        }
    }

    /**
     * position is the month spinner position, passed on to AppUtils.getDaysInMonth. A year that is
     * empty or contains non-digits, such as "20a4", leaves both yearList and the day spinner
     * unchanged. An empty result from getDaysInMonth replaces yearList but leaves the adapter's
     * items as they were.
     */
    fun populateDayOptions(position: Int, stringYear: String) {
        // Only a non-empty numeric year can be parsed
        if (stringYear.isNotEmpty() && TextUtils.isDigitsOnly(stringYear)) {
            yearList = AppUtils
                .getDaysInMonth(
                    position,
                    stringYear.toInt()
                )
            with(_adapterSpinnerDateDay) {
                if (this@ReimbursementOpticFragment.yearList.isNotEmpty()) {
                    items.clear()
                    this@ReimbursementOpticFragment.yearList.forEach {
                        val mapItem = KeyValue(it, it.toString())
                        items.add(mapItem)
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * A new file name is generated only when pictureFileName is null or blank. An existing name is
     * kept, so repeated camera use points at the same folder that saveAttachments later copies.
     * That folder is passed, inside DispatchAction code 3, to requestPermission together with
     * permissionLauncher.
     */
    fun openCamera() {
        if (!isSaving) {
            if (!pictureFileName.isNullOrBlank()) {
                if (pictureFileName.isNullOrEmpty()) {
                    pictureFileName = mainActivity.session().generateFileName()
                }
            } else {
                pictureFileName = mainActivity.session().generateFileName()
            }
            val newFile = File(
                mainActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString(),
                File.separator + pictureFileName
            )

            try {
                requestPermission(
                    permissionLauncher,
                    DispatchAction(
                        3,
                        this,
                        newFile,
                    )
                )
            } catch (ex: Exception) {

                // Any failure while requesting the permission is shown in a retry dialog whose
                // listener carries code 19.
                val msg = MessageResult()
                msg.messageTitle = mainActivity.getString(R.string.LABEL_REIMBURSEMENT_TITLE)
                msg.messageContent = ex.localizedMessage
                msg.state = StatusLevel.Fail
                mainActivity.showRetryDialog(
                    msg,
                    RetryListener(this, 19)
                )
            }
        }  else {
            // While isSaving is true, no file name or folder is prepared, and the permission
            // request carries RetryListener code 20 instead.
            requestPermission(
                permissionLauncher,
                RetryListener(
                    this,
                    20
                )
            )
        }
    }
}

// The form names the claim's members as below; each is the model's own member under another name.
private fun ReimbursementModel.validateForAttachment(context: Context) = checkToken(context)
private fun ReimbursementModel.clearCreatedInfo() = clearModelUserMaker()
private fun ReimbursementModel.clearUpdatedInfo() = clearModelUserSigner()
private fun ReimbursementModel.clearApprovalInfo() = clearModelUserChecker()
private var ReimbursementModel.detail: OpticReimbursement2?
    get() = modelOpticReimbursement
    set(value) { modelOpticReimbursement = value }
private var ReimbursementModel.reimbursementId: Int?
    get() = id
    set(value) { id = value }
private var ReimbursementModel.employee: String?
    get() = employeeNumber
    set(value) { employeeNumber = value }
private var ReimbursementModel.companyCode: String?
    get() = employeeNumber
    set(value) { employeeNumber = value }
private var ReimbursementModel.totalCost: Double?
    get() = receiptCostTotal
    set(value) { receiptCostTotal = value }
private var ReimbursementModel.totalCovered: Double?
    get() = coveredCostTotal
    set(value) { coveredCostTotal = value }
private fun OpticReimbursement2.validateAttachments(context: Context) = validateGallery(context)
/**
 * The setter goes through setListModelOpticReimbursementGallery, so the null that the submit
 * methods assign is passed on to it.
 */
private var OpticReimbursement2.attachments: List<ReimbursementAttachment>?
    get() = listModelOpticReimbursementGallery
    set(value) { setListModelOpticReimbursementGallery(value) }
private var OpticReimbursement2.plafondFrame: Double?
    get() = framePlafond
    set(value) { framePlafond = value }
private var OpticReimbursement2.plafondLens: Double?
    get() = lensPlafond
    set(value) { lensPlafond = value }
private var OpticReimbursement2.frameCost: Double?
    get() = receiptFrameCost
    set(value) { receiptFrameCost = value }
private var OpticReimbursement2.frameCoveredCost: Double?
    get() = coveredFrameCost
    set(value) { coveredFrameCost = value }
private var OpticReimbursement2.lensCost: Double?
    get() = receiptLensCost
    set(value) { receiptLensCost = value }
private var OpticReimbursement2.lensCoveredCost: Double?
    get() = coveredLensCost
    set(value) { coveredLensCost = value }
private var OpticReimbursement2.treatmentCost: Double?
    get() = receiptTreatmentCost
    set(value) { receiptTreatmentCost = value }
private var OpticReimbursement2.treatmentCoveredCost: Double?
    get() = coveredTreatmentCost
    set(value) { coveredTreatmentCost = value }
private var ReimbursementAttachment.displayName: String?
    get() = name
    set(value) { name = value }
private fun ReimbursementAttachment.updateFileName() = buildFileName()
// The form's views under the names the form uses for them.
private val OpticBinding.editTextFrameCost get() = frameCostInput
private val OpticBinding.editTextLensCost get() = lensCostInput
private val OpticBinding.editTextTreatmentCost get() = treatmentCostInput
private val OpticBinding.textViewFrameCoveredCost get() = frameLimitLabel
private val OpticBinding.textViewLensCoveredCost get() = lensLimitLabel
private val OpticBinding.textViewTreatmentCoveredCost get() = treatmentReimburseLabel
private val OpticBinding.textViewTotalCostReceipt get() = totalReimburseLabel
private val OpticBinding.textViewTotalCostCovered get() = totalCoveredLabel
private val OpticBinding.buttonSubmit get() = actionButton
private var OpticReimbursement2.familyMemberId: String?
    get() = familyToken
    set(value) { familyToken = value }
/**
 * A family member's id is its token, which collectFormData stores as familyMemberId.
 */
private val FamilyMember.id get() = token

// The host, session and view-model members under the names the form uses for them.
private fun MainActivity.loadingView() = progressDialog
private fun MainActivity.session() = userModel
private fun MainActivity.showMessageDialog(result: MessageResult, action: Function0<*>) = showResponse(result, action)
private fun UserModel.employeeId() = token
private fun UserModel.companyCode() = employeeNumber
private fun UserModel.generateFileName() = createTimestampedToken()
/**
 * onViewCreated writes this property on the new UserModel. The employeeId() function above reads
 * the session's token, so the request carries the session token.
 */
private var UserModel.employeeId: String?
    get() = token
    set(value) { token = value }
/**
 * Ignores all four arguments and returns a default UserModel.
 */
private fun UserModel(id: Int?, userGroupId: Int?, divisionId: Int, positionId: Int) = UserModel()
/**
 * Walks the ContextWrapper chain from the view's context up to the hosting Activity before calling
 * showDialog. If no Activity is found, the cast throws ClassCastException.
 */
private fun ViewUtils.showLoading(dialog: Dialog?, view: View) {
    var context = view.context
    while (context !is Activity && context is ContextWrapper) context = context.baseContext
    showDialog(dialog, context as Activity)
}
/**
 * Forwards the folder name to saveEncryptedProject. In saveAttachments that name is the claim's
 * token.
 */
private fun AppUtils.Companion.compressFolder(activity: MainActivity, folder: String, callback: Function2<String, String, *>) =
    AppUtils.saveEncryptedProject(activity, folder, callback)
private fun GalleryAdapter.initialize() = notifyDataSetChanged()
private fun UserViewModel.loadFamilyMembers(userModel: UserModel) = userSelectByTokenForEmployee(userModel)
/**
 * These are the LiveData sources that onViewCreated observes, each with its own LiveDataObserver
 * code.
 */
private val UserViewModel.familyMemberResponse get() = avatarData
private val UserViewModel.errorResponse get() = statsData
private val ReimbursementOpticViewModel.insertResponse get() = milestonesData
private val ReimbursementOpticViewModel.detailResponse get() = eventsData
private val ReimbursementOpticViewModel.updateResponse get() = tagsData
private val ReimbursementOpticViewModel.attachmentResponse get() = filesData
private val ReimbursementOpticViewModel.errorResponse get() = notesData
