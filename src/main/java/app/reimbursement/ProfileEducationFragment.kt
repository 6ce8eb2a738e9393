/*
 * Shows the signed-in user's education list inside ProfileDetailFragment and shares that parent's
 * view model. On resume, while isLoaded is false, loadEducation shows the progress dialog. It then
 * runs SelectEducationByUserCoroutine in the parent view model's scope, or shows a retry dialog
 * when there is no user token. The view model's bioData LiveData is observed with ResponseObserver
 * under the view's lifecycle, and that observer reads the binding through
 * _getBindingFragmentProfileEducation. The RecyclerView adapter is built over educationList, so it
 * shows whatever that list holds.
 */
package app.reimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import id.co.quaremex.brinesia.joho.databinding.FragmentProfileEducationBinding
import java.util.ArrayList
import base.BaseFragment
import c5.RefreshListener
import app.landing.tasks.ResponseObserver
import app.list.ProfileListAdapter
import app.eventloop.ViewUtils
import app.model.MessageResult
import app.model.UserModel
import app.api.SelectEducationByUserCoroutine

class ProfileEducationFragment : BaseFragment() {

    companion object {
        const val REQUEST_CODE_UNUSED = 0
    }

    @JvmField var binding: FragmentProfileEducationBinding? = null
    private lateinit var _fragmentProfileDetail: ProfileDetailFragment

    lateinit var _adapterRecyclerViewProfileEducation: ProfileListAdapter
    val educationList: ArrayList<Any?> = ArrayList()
    var isLoaded = false

    /** The binding under the name the response handler reads it by; set while the view exists. */
    val _getBindingFragmentProfileEducation: FragmentProfileEducationBinding
        get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileEducationBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding stops it from holding
        // destroyed views.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // onResume runs on every return to the screen; this flag stops a new request each time. It
        // runs after onViewCreated, so the parent and activity are already set.
        if (!isLoaded) {
            loadEducation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainActivity = (activity as MainActivity)
        // The cast throws unless this fragment sits inside ProfileDetailFragment, whose view model
        // holds the request and its LiveData.
        _fragmentProfileDetail = (parentFragment as ProfileDetailFragment)

        // INIT LIVEDATA
        _fragmentProfileDetail.viewModel.bioData
            .observe(viewLifecycleOwner, ResponseObserver(
                5, this)
        )

        // INIT LISTENER
        val swipeRefreshListener = RefreshListener(18, EducationCallback(this, 2))
        binding!!.swipeRefreshLayout.setOnRefreshListener(swipeRefreshListener)

        // INIT RECYCLERVIEW
        _adapterRecyclerViewProfileEducation = ProfileListAdapter(1, requireContext(), educationList)
        // The adapter gets this list object itself, so anything added to educationList is what the
        // adapter reads.
        binding!!.recyclerViewEducation.adapter = _adapterRecyclerViewProfileEducation
        binding!!.recyclerViewEducation.layoutManager = LinearLayoutManager(requireContext())

        // UI FUNCTION
        val listener = ActionClickListener(2, this)
        binding!!.buttonClose.setOnClickListener(listener)
    }

    fun loadEducation() {
        // Shown before the token check, so the dialog is up on both branches.
        ViewUtils.showDialog(mainActivity.progressDialog, mainActivity)
        val messageResult = MessageResult()
        messageResult.setTitleResource(requireContext(), R.string.LABEL_PROFILE_EDUCATION)
        when (mainActivity.userModel.getUserToken() != null) {
            true -> {
                // Only the token is copied in, so the request carries nothing else from the
                // current user.
                val userModel = UserModel(null, null, -1, -1)
                userModel.setUserToken(mainActivity.userModel.getUserToken())
                val coroutine = _fragmentProfileDetail.viewModel
                // Runs in the view model's scope and on its dispatcher, so the work follows the
                // view model's lifetime, not this fragment's view.
                ViewUtils.launch(coroutine.viewModelScope, coroutine.dispatcher) { SelectEducationByUserCoroutine(coroutine, userModel).invoke() }
            }
            false -> {
                messageResult.setContent(requireContext().getString(R.string.CONTENT_PROFILE_USERTOKEN_NOTFOUND))
                // With no token, the dialog gets EducationCallback(this, 0) as its retry action.
                mainActivity.showRetryDialog(messageResult, EducationCallback(this, 0))
            }
        }
    }
}
