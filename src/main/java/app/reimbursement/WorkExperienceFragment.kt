/*
 * Shows a profile's work history inside a ProfileDetailFragment parent. It reuses the parent's
 * view model, observes the parent's contactData through a ResponseObserver, and shows
 * workExperienceList through a ProfileListAdapter. On resume it loads only while isDataLoaded is
 * false. loadWorkExperience shows the loading view, then either launches WorkExperienceSelector on
 * the parent view model's scope and dispatcher with a user model carrying the session token, or,
 * when there is no token, shows a message dialog. onViewCreated must run before the first load
 * because it sets mainActivity and the parent reference.
 */
package app.reimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import c5.RefreshListener
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import id.co.quaremex.brinesia.joho.databinding.FragmentProfileWorkExperienceBinding
import app.landing.tasks.ResponseObserver
import app.list.ProfileListAdapter
import base.BaseFragment
import app.eventloop.ViewUtils
import app.model.MessageResult
import app.model.UserModel
import app.api.WorkExperienceSelector
import androidx.lifecycle.viewModelScope

class WorkExperienceFragment : BaseFragment() {

    lateinit var _fragmentProfileDetail: ProfileDetailFragment
    val workExperienceList = ArrayList<Any?>()
    lateinit var _adapterRecyclerViewProfileWorkExperience: ProfileListAdapter
    /**
     * Read in onResume; while it stays false, every resume starts a new load.
     */
    var isDataLoaded: Boolean = false
    var binding: FragmentProfileWorkExperienceBinding? = null

    /** The binding under the name the response handler reads it by; set while the view exists. */
    val _getBindingFragmentProfileWorkExperience: FragmentProfileWorkExperienceBinding
        get() = binding!!

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileWorkExperienceBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        if (!isDataLoaded) loadWorkExperience()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainActivity = activity as MainActivity
        // This fragment must be a child of ProfileDetailFragment; any other parent, or none,
        // throws ClassCastException.
        _fragmentProfileDetail = parentFragment as ProfileDetailFragment

        // The parent's LiveData is observed against this fragment's view lifecycle, so the
        // observer ends with this view, not with the parent.
        _fragmentProfileDetail.viewModel.contactData.observe(
            viewLifecycleOwner,
            ResponseObserver(13, this)
        )

        val refreshListener = RefreshListener(18, WorkExperienceAction(this, 2))
        binding!!.swipeRefreshLayout.setOnRefreshListener(refreshListener)

        _adapterRecyclerViewProfileWorkExperience = ProfileListAdapter(10, requireContext(), workExperienceList)
        binding!!.recyclerViewWorkHistory.adapter = _adapterRecyclerViewProfileWorkExperience
        binding!!.recyclerViewWorkHistory.layoutManager = LinearLayoutManager(requireContext())

        binding!!.buttonClose.setOnClickListener(
            ActionClickListener(12, this)
        )
    }

    fun loadWorkExperience() {
        ViewUtils.showLoading(mainActivity.getLoadingView(), mainActivity)

        val title = MessageResult()
        title.setTitle(requireContext(), R.string.LABEL_PROFILE_WORK_EXPERIENCE)

        if (mainActivity.userModel.token != null) {
            // Only the token is copied from the signed-in user; the other constructor values stay
            // as given here.
            val userModel = UserModel(null, null, -1, -1)
            userModel.token = mainActivity.userModel.token

            // The selector is launched in the parent view model's scope and with its dispatcher,
            // not in a scope owned by this fragment.
            val viewModel = _fragmentProfileDetail.getViewModel()
            ViewUtils.launch(viewModel.viewModelScope, viewModel.dispatcher,
                WorkExperienceSelector(viewModel, userModel, null)
            )
        } else {
            title.setContent(requireContext().getString(R.string.CONTENT_PROFILE_USERTOKEN_NOTFOUND))
            // Without a token no request is made; WorkExperienceAction handles the dialog's
            // response.
            mainActivity.showMessageDialog(title, WorkExperienceAction(this, 0))
        }
    }

}
