/*
 * Shows the profile detail page as a header above tabs that switch pages in a ViewPager2.
 * onCreateView binds the layout into FragmentProfileDetailBinding. onViewCreated creates the
 * fragment-scoped DetailViewModel, turns off user input on the activity's main pager, and builds
 * two parallel lists of eleven titles and eleven tab fragments. A PagerFragmentAdapter and a
 * TabLayoutMediator then join those lists to the pager and the tab strip.
 */
package app.reimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.list.PagerFragmentAdapter
import app.api.DetailViewModel
import base.BaseFragment
import id.co.quaremex.brinesia.joho.databinding.IncludeHeaderGeneralBinding
import id.co.quaremex.brinesia.joho.databinding.FragmentProfileDetailBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity

class ProfileDetailFragment : BaseFragment() {
    /**
     * Assigned only in onViewCreated; reading it earlier, directly or through either accessor
     * below, throws UninitializedPropertyAccessException.
     */
    lateinit var _viewModelUser: DetailViewModel

    /** The view model the tabs share. */
    val viewModel: DetailViewModel
        @JvmName("viewModel") get() = _viewModelUser

    /**
     * Returns the same instance as the viewModel property, for callers that use the method form.
     */
    fun getViewModel(): DetailViewModel = _viewModelUser
    private var binding: FragmentProfileDetailBinding? = null
    /**
     * Kept in step with tabTitles: the fragment at index i is labelled by the title at index i.
     */
    private val fragments: ArrayList<BaseFragment> = ArrayList()
    private lateinit var _adapterTabLayout: PagerFragmentAdapter
    private val tabTitles = ArrayList<String>()

    companion object {
        private const val REQUEST_CODE_PROFILE = 0
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        var inflated = layoutInflater.inflate(R.layout.fragment_profile_detail, viewGroup, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.includeHeaderGeneral
        // missingId moves ahead before each lookup. If the header and the tab layout are found but
        // the pager is not, missingId is viewPager, and the exception names that view.
        var includeHeaderGeneral = com.bumptech.glide.f_2.p(R.id.includeHeaderGeneral, inflated)
        if (includeHeaderGeneral != null) {
            var header = IncludeHeaderGeneralBinding.bind(includeHeaderGeneral)
            missingId = R.id.tabLayout
            var tabLayout = com.bumptech.glide.f_2.p(R.id.tabLayout, inflated) as TabLayout?
            if (tabLayout != null) {
                missingId = R.id.viewPager
                var viewPager = com.bumptech.glide.f_2.p(R.id.viewPager, inflated) as ViewPager2?
                if (viewPager != null) {
                    binding = FragmentProfileDetailBinding((inflated as LinearLayout), header, tabLayout, viewPager)
                    return binding!!.root
                }
            }
        }
        var resourceName = inflated.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view; the lists and the adapter stay on the fragment.
        binding = null as FragmentProfileDetailBinding?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainActivity = (activity as MainActivity)
        // Scoped to this fragment, so the instance lives as long as the fragment does, not just
        // its view.
        _viewModelUser = (ViewModelProvider(this).get(DetailViewModel::class.java) as DetailViewModel)
        val includeHeaderGeneral = binding!!.includeHeaderGeneral
        setHeader(R.string.LABEL_PERSONAL_DATA_TITLE, R.string.LABEL_SUBTITLE, includeHeaderGeneral)
        // Turns off swiping on the activity's main pager; nothing in this class turns it back on.
        mainActivity.bindingActivityMain.viewPagerMain.setUserInputEnabled(false)
        // Both lists are cleared first, so re-creating the view builds eleven tabs again rather
        // than twenty-two.
        tabTitles.clear()
        fragments.clear()
        tabTitles.add(getString(R.string.LABEL_PROFILE_PERSONAL_DATA))
        fragments.add(PersonalDataFragment2())
        tabTitles.add(getString(R.string.LABEL_PROFILE_EDUCATION))
        fragments.add(ProfileEducationFragment())
        tabTitles.add(getString(R.string.LABEL_PROFILE_FAMILY))
        fragments.add(ProfileFamilyFragment())
        tabTitles.add(getString(R.string.LABEL_PROFILE_POSITION_HISTORY))
        fragments.add(PositionHistoryFragment())
        tabTitles.add(getString(R.string.LABEL_PROFILE_ASSIGNMENT))
        fragments.add(ProfileAssignmentFragment())
        tabTitles.add(getString(R.string.LABEL_PROFILE_WORK_EXPERIENCE))
        fragments.add(WorkExperienceFragment())
        tabTitles.add(getString(R.string.LABEL_PROFILE_CERTIFICATION))
        fragments.add(ProfileCertificationFragment())
        tabTitles.add(getString(R.string.LABEL_PROFILE_JOB_DESCRIPTION))
        fragments.add(JobDescriptionFragment())
        tabTitles.add(getString(R.string.LABEL_PROFILE_EMPLOYEEPERFORMANCE))
        fragments.add(EmployeePerformanceFragment())
        tabTitles.add(getString(R.string.LABEL_REWARD_TITLE))
        fragments.add(EmployeeRewardFragment())
        tabTitles.add(getString(R.string.LABEL_PUNISHMENT_TITLE))
        fragments.add(EmployeePunishmentFragment())
        // The adapter gets the fragments list itself, with the child fragment manager and this
        // fragment's lifecycle.
        this._adapterTabLayout = PagerFragmentAdapter(childFragmentManager, lifecycle, fragments)
        binding!!.viewPager.setAdapter(_adapterTabLayout)
        var tabLayout = binding!!.tabLayout
        // The mediator labels each tab from tabTitles by its position; for example, position 0
        // becomes LABEL_PROFILE_PERSONAL_DATA, the tab showing PersonalDataFragment2.
        TabLayoutMediator(tabLayout, binding!!.viewPager) { tab, position -> tab.text = tabTitles[position] }.attach()
    }
}
