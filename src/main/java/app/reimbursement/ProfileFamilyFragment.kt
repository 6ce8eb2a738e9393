/*
 * Shows the signed-in user's family members in a list inside a profile detail screen. onCreateView
 * builds the view binding by looking up four required views in turn. onViewCreated wires the
 * parent's view-model observer, pull-to-refresh, the adapter and the close button, and onResume
 * triggers the first load. Loading asks the parent ProfileDetailFragment's view model for member
 * data using the user's token, or shows an alert when no token is present. familyMembers is the
 * list handed to the adapter.
 */
package app.reimbursement

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.f_2
import id.co.quaremex.brinesia.joho.databinding.FragmentProfileFamilyBinding
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import app.landing.tasks.ResponseObserver
import app.list.ProfileListAdapter
import base.BaseFragment
import app.eventloop.ViewUtils
import app.model.MessageResult
import app.model.UserModel


@SuppressLint("NotifyDataSetChanged")
class ProfileFamilyFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! use is only valid
     * between those two calls.
     */
    @JvmField var binding: FragmentProfileFamilyBinding? = null
    lateinit var familyAdapter: ProfileListAdapter
    lateinit var profileDetailFragment: ProfileDetailFragment
    val familyMembers: ArrayList<Any?> = ArrayList()
    /**
     * onResume loads data only while this is false.
     */
    var isLoaded: Boolean = false

    /** The adapter and binding under the names the response handler reads them by. */
    val _adapterRecyclerViewProfileFamily: ProfileListAdapter
        get() = familyAdapter
    /**
     * Throws if read after onDestroyView has cleared binding.
     */
    val _getBindingFragmentProfileFamily: FragmentProfileFamilyBinding
        get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_profile_family, container, false)

        //bind the required views, remembering which one is missing
        var missingId = R.id.buttonClose
        val buttonClose = f_2.p(R.id.buttonClose, view) as Button?
        if (buttonClose != null) {
            missingId = R.id.imageViewNoData
            val imageViewNoData = f_2.p(R.id.imageViewNoData, view) as ImageView?
            if (imageViewNoData != null) {
                missingId = R.id.recyclerViewFamily
                val recyclerViewFamily = f_2.p(R.id.recyclerViewFamily, view) as RecyclerView?
                if (recyclerViewFamily != null) {
                    missingId = R.id.swipeRefreshLayout
                    val swipeRefreshLayout = f_2.p(R.id.swipeRefreshLayout, view) as SwipeRefreshLayout?
                    if (swipeRefreshLayout != null) {
                        // The root is cast to LinearLayout, so the layout's top element must be
                        // one.
                        binding = FragmentProfileFamilyBinding(view as LinearLayout, buttonClose, imageViewNoData, recyclerViewFamily, swipeRefreshLayout)
                        return binding!!.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        if(!isLoaded) {
            loadFamilyData()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // mainActivity and profileDetailFragment are set here, and loadFamilyData reads both. This
        // works from onResume and from the refresh listener because both run after onViewCreated.
        mainActivity = activity as MainActivity
        profileDetailFragment = parentFragment as ProfileDetailFragment

        profileDetailFragment.viewModel.headerData.observe(viewLifecycleOwner, ResponseObserver(9, this))

        //refresh
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            loadFamilyData()
        }

        //setup Adapter
        familyAdapter = ProfileListAdapter(5, requireContext(), familyMembers)

        binding!!.recyclerViewFamily.adapter = familyAdapter
        binding!!.recyclerViewFamily.layoutManager = LinearLayoutManager(requireContext())

        with(binding!!) {
            //action initialization
            buttonClose.setOnClickListener(ActionClickListener(8, this@ProfileFamilyFragment))
        }
    }

    fun loadFamilyData() {
        ViewUtils.showLoading(mainActivity.getLoadingDialog(), mainActivity)

        val errorData = MessageResult()
        errorData.showTitleResourceFail(requireContext(), R.string.LABEL_PROFILE_FAMILY)

        //validasi userToken
        if(mainActivity.userModel.token != null) {
            // A placeholder member carrying only the current token is what the view-model request
            // receives.
            val member = UserModel(null, null, -1, -1)
            member.token = mainActivity.userModel.token

            profileDetailFragment.viewModel.showMember(member)
        }
        else{
            errorData.setMessageContent(requireContext().getString(R.string.CONTENT_PROFILE_USERTOKEN_NOTFOUND))

            mainActivity.openAlertDialog(errorData, RefreshAction3(this, 0))
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
