/*
 * Shows an employee's personal profile data inside a parent ProfileDetailFragment. onCreateView
 * inflates the layout, resolves every required view by ID and fails at once on a missing one. It
 * then packs the views into a PersonalDataBinding that is held until onDestroyView. onViewCreated
 * wires the parent's view model observer, the swipe-to-refresh gesture and the close button, and
 * onResume calls loadPersonalData while dataLoaded is false. Loading needs the activity's user
 * token: with it, a token-only UserModel goes to UserSelectByTokenForEmployee on the view model's
 * scope; without it, a retry dialog appears.
 */
package app.reimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import c5.RefreshListener
import com.bumptech.glide.f_2
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import app.landing.tasks.ResponseObserver
import kotlin.coroutines.Continuation
import id.co.quaremex.brinesia.joho.databinding.FragmentProfilePersonalDataBinding as PersonalDataBinding
import base.BaseFragment
import app.eventloop.ViewUtils
import app.model.MessageResult
import app.model.UserModel
import app.api.UserSelectByTokenForEmployee
import androidx.lifecycle.viewModelScope

/**
 * Must be attached as a child of ProfileDetailFragment, because onViewCreated casts parentFragment
 * to that type and throws otherwise.
 */
class PersonalDataFragment2 : BaseFragment() {
    /**
     * Assigned in onViewCreated, and reading it earlier throws
     * UninitializedPropertyAccessException. Android calls onViewCreated before onResume, so the
     * load started from onResume finds it set.
     */
    lateinit var profileDetailFragment: ProfileDetailFragment
    /**
     * Guards onResume: while this stays false, every resume calls loadPersonalData again.
     */
    var dataLoaded = false
    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads in onViewCreated rely on
     * onCreateView having assigned it first. JvmField exposes it to Java callers as a plain field.
     */
    @JvmField var binding: PersonalDataBinding? = null

    /**
     * For each ID, the value f_2.p returns is cast to the expected widget type. A null result
     * throws a NullPointerException naming the resource, so a layout missing any view fails here
     * rather than at first use.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_profile_personal_data, container, false)
        val id_buttonClose = R.id.buttonClose
        // A view of the wrong type makes the as Button? cast throw ClassCastException instead. For
        // a missing buttonClose, the message is "Missing required view with ID: " followed by
        // getResourceName's package:id/buttonClose form.
        val buttonClose = f_2.p(id_buttonClose, view) as Button? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_buttonClose)))
        val id_swipeRefreshLayout = R.id.swipeRefreshLayout
        // Its refresh listener is attached in onViewCreated.
        val swipeRefreshLayout = f_2.p(id_swipeRefreshLayout, view) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout?
                ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_swipeRefreshLayout)))
        // The views with a KTP suffix (address, city, postal name, province) have residence
        // counterparts such as textViewAddressResidence, textViewCity, textViewPostalName and
        // textViewProvince; edit both sets together when changing the layout.
        val id_textViewAddressKTP = R.id.textViewAddressKTP
        val textViewAddressKTP = f_2.p(id_textViewAddressKTP, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewAddressKTP)))
        val id_textViewAddressResidence = R.id.textViewAddressResidence
        val textViewAddressResidence = f_2.p(id_textViewAddressResidence, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewAddressResidence)))
        val id_textViewBPJSNumber = R.id.textViewBPJSNumber
        val textViewBPJSNumber = f_2.p(id_textViewBPJSNumber, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewBPJSNumber)))
        val id_textViewBPJSOfEmploymentNumber = R.id.textViewBPJSOfEmploymentNumber
        val textViewBPJSOfEmploymentNumber = f_2.p(id_textViewBPJSOfEmploymentNumber, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewBPJSOfEmploymentNumber)))
        val id_textViewBRILifeNumber = R.id.textViewBRILifeNumber
        val textViewBRILifeNumber = f_2.p(id_textViewBRILifeNumber, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewBRILifeNumber)))
        val id_textViewBankAccountNumber = R.id.textViewBankAccountNumber
        val textViewBankAccountNumber = f_2.p(id_textViewBankAccountNumber, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewBankAccountNumber)))
        val id_textViewBirthPlace = R.id.textViewBirthPlace
        val textViewBirthPlace = f_2.p(id_textViewBirthPlace, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewBirthPlace)))
        val id_textViewBirthday = R.id.textViewBirthday
        val textViewBirthday = f_2.p(id_textViewBirthday, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewBirthday)))
        val id_textViewBloodType = R.id.textViewBloodType
        val textViewBloodType = f_2.p(id_textViewBloodType, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewBloodType)))
        val id_textViewCitizenshipStatus = R.id.textViewCitizenshipStatus
        val textViewCitizenshipStatus = f_2.p(id_textViewCitizenshipStatus, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewCitizenshipStatus)))
        val id_textViewCity = R.id.textViewCity
        val textViewCity = f_2.p(id_textViewCity, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewCity)))
        val id_textViewCityKTP = R.id.textViewCityKTP
        val textViewCityKTP = f_2.p(id_textViewCityKTP, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewCityKTP)))
        val id_textViewEmail = R.id.textViewEmail
        val textViewEmail = f_2.p(id_textViewEmail, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewEmail)))
        val id_textViewEmailCompany = R.id.textViewEmailCompany
        val textViewEmailCompany = f_2.p(id_textViewEmailCompany, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewEmailCompany)))
        val id_textViewEmergencyContactName = R.id.textViewEmergencyContactName
        val textViewEmergencyContactName = f_2.p(id_textViewEmergencyContactName, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewEmergencyContactName)))
        val id_textViewEmergencyContactNumber = R.id.textViewEmergencyContactNumber
        val textViewEmergencyContactNumber = f_2.p(id_textViewEmergencyContactNumber, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewEmergencyContactNumber)))
        val id_textViewEmergencyRelationship = R.id.textViewEmergencyRelationship
        val textViewEmergencyRelationship = f_2.p(id_textViewEmergencyRelationship, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewEmergencyRelationship)))
        val id_textViewFamilyIdentificationNumber = R.id.textViewFamilyIdentificationNumber
        val textViewFamilyIdentificationNumber = f_2.p(id_textViewFamilyIdentificationNumber, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewFamilyIdentificationNumber)))
        val id_textViewGender = R.id.textViewGender
        val textViewGender = f_2.p(id_textViewGender, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewGender)))
        val id_textViewHeight = R.id.textViewHeight
        val textViewHeight = f_2.p(id_textViewHeight, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewHeight)))
        val id_textViewIdentificationCardNumber = R.id.textViewIdentificationCardNumber
        val textViewIdentificationCardNumber = f_2.p(id_textViewIdentificationCardNumber, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewIdentificationCardNumber)))
        val id_textViewMaritalStatus = R.id.textViewMaritalStatus
        val textViewMaritalStatus = f_2.p(id_textViewMaritalStatus, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewMaritalStatus)))
        val id_textViewMotherName = R.id.textViewMotherName
        val textViewMotherName = f_2.p(id_textViewMotherName, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewMotherName)))
        val id_textViewPhoneNumber = R.id.textViewPhoneNumber
        val textViewPhoneNumber = f_2.p(id_textViewPhoneNumber, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewPhoneNumber)))
        val id_textViewPostalName = R.id.textViewPostalName
        val textViewPostalName = f_2.p(id_textViewPostalName, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewPostalName)))
        val id_textViewPostalNameKTP = R.id.textViewPostalNameKTP
        val textViewPostalNameKTP = f_2.p(id_textViewPostalNameKTP, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewPostalNameKTP)))
        val id_textViewProvince = R.id.textViewProvince
        val textViewProvince = f_2.p(id_textViewProvince, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewProvince)))
        val id_textViewProvinceKTP = R.id.textViewProvinceKTP
        val textViewProvinceKTP = f_2.p(id_textViewProvinceKTP, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewProvinceKTP)))
        val id_textViewReligion = R.id.textViewReligion
        val textViewReligion = f_2.p(id_textViewReligion, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewReligion)))
        val id_textViewSecondaryPhoneNumber = R.id.textViewSecondaryPhoneNumber
        val textViewSecondaryPhoneNumber = f_2.p(id_textViewSecondaryPhoneNumber, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewSecondaryPhoneNumber)))
        val id_textViewTaxNumber = R.id.textViewTaxNumber
        val textViewTaxNumber = f_2.p(id_textViewTaxNumber, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewTaxNumber)))
        val id_textViewWeight = R.id.textViewWeight
        val textViewWeight = f_2.p(id_textViewWeight, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id_textViewWeight)))
        // The layout root must be a LinearLayout; otherwise this cast throws ClassCastException
        // even after every lookup has passed.
        val rootView = view as LinearLayout
        // The arguments are positional, so their order must match the binding constructor's
        // parameters; adding a view means editing the lookups, this call and the binding in step.
        binding = PersonalDataBinding(rootView, buttonClose, swipeRefreshLayout, textViewAddressKTP, textViewAddressResidence, textViewBPJSNumber, textViewBPJSOfEmploymentNumber, textViewBRILifeNumber, textViewBankAccountNumber, textViewBirthPlace, textViewBirthday, textViewBloodType, textViewCitizenshipStatus, textViewCity, textViewCityKTP, textViewEmail, textViewEmailCompany, textViewEmergencyContactName, textViewEmergencyContactNumber, textViewEmergencyRelationship, textViewFamilyIdentificationNumber, textViewGender, textViewHeight, textViewIdentificationCardNumber, textViewMaritalStatus, textViewMotherName, textViewPhoneNumber, textViewPostalName, textViewPostalNameKTP, textViewProvince, textViewProvinceKTP, textViewReligion, textViewSecondaryPhoneNumber, textViewTaxNumber, textViewWeight)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view tree be released while the fragment
        // instance itself may live on, for example on the back stack. A later view gets a new
        // binding from onCreateView.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // takeIf yields null when dataLoaded is true, so the safe call skips loading; when it is
        // false, loadPersonalData runs on this resume.
        dataLoaded.takeIf { !it }?.let { loadPersonalData() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assumes the host activity is MainActivity; mainActivity and profileDetailFragment are
        // both set here, before any listener or loadPersonalData can use them.
        mainActivity = activity as MainActivity
        profileDetailFragment = parentFragment as ProfileDetailFragment
        val viewModel = profileDetailFragment.viewModel
        // Observing with viewLifecycleOwner removes the observer at onDestroyView, so a recreated
        // view registers a fresh one rather than stacking duplicates.
        viewModel.avatarData.observe(viewLifecycleOwner, ResponseObserver(11, this))
        // Pull-to-refresh gives RefreshAction5 this fragment with 2, while the missing-token retry
        // in loadPersonalData gives it 0.
        binding!!.swipeRefreshLayout.setOnRefreshListener(RefreshListener(18, RefreshAction5(this, 2)))
        binding!!.buttonClose.setOnClickListener(ActionClickListener(10, this))
    }

    /**
     * Reads mainActivity and profileDetailFragment, so it may run only after onViewCreated has
     * assigned both.
     */
    fun loadPersonalData() {
        // Runs before the token check, so the activity's shared progressDialog is passed to
        // ViewUtils.initProgressDialog in both branches.
        ViewUtils.initProgressDialog(mainActivity.progressDialog, mainActivity)
        val messageResult = MessageResult()
        // The title is set up front; only the no-token branch below fills in content and shows the
        // message.
        messageResult.showTitleResourceFail(requireContext(), R.string.LABEL_PROFILE_PERSONAL_DATA)
        if (mainActivity.userModel.token != null) {
            // Builds a new model with null, null, -1, -1 and copies in only the token, instead of
            // passing the activity's userModel itself.
            val userModel = UserModel(null, null, -1, -1)
            userModel.token = mainActivity.userModel.token
            val viewModel = profileDetailFragment.viewModel
            // The request object is built from the view model and the token model and then invoked
            // inside the block handed to ViewUtils.launch with the parent view model's
            // viewModelScope and dispatcher. The work is therefore tied to that view model's
            // lifetime rather than to this fragment's view.
            ViewUtils.launch(viewModel.viewModelScope, viewModel.dispatcher) { UserSelectByTokenForEmployee(viewModel, userModel)() }
        } else {
            // With no token, the dialog carries the token-not-found text, and RefreshAction5(this,
            // 0) is passed to showRetryDialog as its retry action.
            messageResult.messageContent = requireContext().getString(R.string.CONTENT_PROFILE_USERTOKEN_NOTFOUND)
            mainActivity.showRetryDialog(messageResult, RefreshAction5(this, 0))
        }
    }

    companion object {
        /**
         * const makes this a compile-time constant, inlined wherever it is used.
         */
        const val DEFAULT_POSITION = 0
    }
}

/** Java's String.concat, as the view lookups above write it. */
private fun String.concat(other: String): String = this + other
