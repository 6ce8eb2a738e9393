/*
 * Shows an organisation-structure screen with a general header and three RecyclerViews (associate,
 * EVP and head). onCreateView inflates the layout, binds the included header and builds the view
 * binding by hand, failing fast if any required view is missing. onViewCreated then fills a
 * spinner adapter with one entry per reimbursement filter and sets the header title and subtitle.
 * It also requests users through the detail view model and observes that view model's settings
 * data for as long as the view exists. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package app.reimbursement

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.landing.tasks.ResponseObserver
import app.claim.ReimbursementFilter
import app.claim.NumberWord
import id.co.quaremex.brinesia.joho.databinding.IncludeHeaderGeneralBinding
import app.model.Position2
import app.model.UserModel
import app.model.KeyValue
import app.list.SpinnerAdapter
import app.list.ReimbursementListAdapter
import id.co.quaremex.brinesia.joho.databinding.FragmentStructureOrganisationBinding
import app.datepicker.YearPickerDialog
import app.api.DetailViewModel
import id.co.quaremex.brinesia.joho.activities.MainActivity
import id.co.quaremex.brinesia.joho.R

class StructureOrganisationFragment : BaseFragment() {
    /**
     * Scoped to this fragment and set in onViewCreated; loadUser throws if it is called before
     * that.
     */
    private lateinit var _viewModelUserModel: DetailViewModel
    @JvmField var binding: FragmentStructureOrganisationBinding? = null
    lateinit var associateAdapter : ReimbursementListAdapter
    lateinit var evpAdapter : ReimbursementListAdapter
    lateinit var headAdapter : ReimbursementListAdapter
    /**
     * Built once per fragment instance in the enum's declaration order, which is also the order of
     * the spinner entries.
     */
    private val reimbursementTypes: List<ReimbursementFilter> = ReimbursementFilter.values().asList()

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val inflateView = inflater.inflate(R.layout.fragment_structure_organisation, container, false)
        // The header is an included layout, so it is bound on its own and passed into the outer
        // binding as a separate binding object.
        val includeHeader = inflateView.findViewById<View?>(R.id.includeHeaderGeneral)
        if (includeHeader == null) {
            throw NullPointerException(
                "Missing required view with ID: ${inflateView.resources.getResourceName(R.id.includeHeaderGeneral)}"
            )
        }
        val _getBindingIncludeHeaderSessionBinding: IncludeHeaderGeneralBinding = IncludeHeaderGeneralBinding.bind(includeHeader)
        // A missing view throws with its resource name, so a layout mismatch fails here rather
        // than later.
        val recyclerViewAssociate = inflateView.findViewById<RecyclerView?>(R.id.recyclerViewAssociate)
        if (recyclerViewAssociate == null) {
            throw NullPointerException(
                "Missing required view with ID: ${inflateView.resources.getResourceName(R.id.recyclerViewAssociate)}"
            )
        }
        val recyclerViewEvp = inflateView.findViewById<RecyclerView?>(R.id.recyclerViewEVP)
        if (recyclerViewEvp == null) {
            throw NullPointerException(
                "Missing required view with ID: ${inflateView.resources.getResourceName(R.id.recyclerViewEVP)}"
            )
        }
        val recyclerViewHead = inflateView.findViewById<RecyclerView?>(R.id.recyclerViewHead)
        if (recyclerViewHead == null) {
            throw NullPointerException(
                "Missing required view with ID: ${inflateView.resources.getResourceName(R.id.recyclerViewHead)}"
            )
        }
        // The root must be a LinearLayout, or this cast throws.
        binding = FragmentStructureOrganisationBinding(
            inflateView as LinearLayout,
            _getBindingIncludeHeaderSessionBinding,
            recyclerViewAssociate,
            recyclerViewEvp,
            recyclerViewHead,
        )
        // The binding was assigned just above, so the non-null assertion holds here.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from keeping the destroyed views.
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?) {
        mainActivity = activity as MainActivity
        _viewModelUserModel = ViewModelProvider(this).get(DetailViewModel::class.java)
        val _getBindingFragmentExpensesDialogSettings: SpinnerAdapter = SpinnerAdapter(this.requireContext())
        // Each filter becomes a KeyValue holding the enum value and its localized label, looked up
        // from the string resource id that getIntName returns.
        for (claimFilter in reimbursementTypes) {
            _getBindingFragmentExpensesDialogSettings.items.add(
                KeyValue(claimFilter, _getBindingFragmentExpensesDialogSettings.context.getString(claimFilter.getIntName()))
            )
        }
        _getBindingFragmentExpensesDialogSettings.notifyDataSetChanged()
        YearPickerDialog()
        // let runs even when the safe call yields null, so a null binding makes it!! throw here
        // instead of skipping the header setup.
        binding?.includeHeaderGeneral.let {
            setupHeader(
                R.string.LABEL_STRUCTUR_ORAGNISATION,
                R.string.LABEL_SUBTITLE,
                it!!
            )
        }

        // The observer on settingsData is attached after this call. Because LiveData hands its
        // latest value to an observer when it becomes active, a value set before then is still
        // delivered.
        loadUser(UserModel())

        // Placeholder organisation entries; the list is not used further
        listOf(
            UserModel(
                employeeName = "Sam Carter",
                employeePosition = Position2(
                    "Executive Vice President",
                    NumberWord.Fourteen
                )
            ),
            UserModel(
                employeeName = "Lee Morgan",
                employeePosition = Position2(
                    "Vice President",
                    NumberWord.Thirteen
                )
            ),
            UserModel(
                employeeName = "Robin Hale",
                employeePosition = Position2(
                    "Vice President",
                    NumberWord.Thirteen
                )
            ),
            UserModel(
                employeeName = "Casey Brooks",
                employeePosition = Position2(
                    "Backend Developer Lead",
                    NumberWord.Twelve
                )
            ),
            UserModel(
                employeeName = "Taylor Reed",
                employeePosition = Position2(
                    "Frontend Developer Lead",
                    NumberWord.Twelve
                )
            ),
            UserModel(
                employeeName = "Jamie Lane",
                employeePosition = Position2(
                    "Business Analyst Lead",
                    NumberWord.Twelve
                )
            )
        )
        // Bound to the view lifecycle owner, so delivery stops when the view is destroyed and
        // starts again with a new observer if the view is recreated.
        _viewModelUserModel.settingsData.observe(viewLifecycleOwner, ResponseObserver(20, this))
    }

    /**
     * The parameter is nullable, but the non-null assertion throws on null, so callers must pass a
     * UserModel.
     */
    fun loadUser(keyValueUserModel: UserModel?) {
        _viewModelUserModel.loadUsers(keyValueUserModel!!)
    }
}
