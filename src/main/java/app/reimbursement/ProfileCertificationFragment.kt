/*
 * Shows the user's certifications in a list inside a parent profile-detail fragment, and loads
 * them through that parent's view model. onViewCreated must run first: it sets mainActivity and
 * the parent reference, observes the parent's skillsData with ResponseObserver(4, this), and wires
 * the list, swipe-refresh and close button. onStart then calls loadCertifications while loaded is
 * false. That method shows progress and requests certifications by the user's token. Without a
 * token, it shows a titled message dialog together with a CertificationAction.
 */
package app.reimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import app.eventloop.ViewUtils
import app.landing.tasks.ResponseObserver
import app.list.ProfileListAdapter
import app.model.MessageResult
import app.model.UserModel
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import id.co.quaremex.brinesia.joho.databinding.FragmentProfileEmployeeCertificationBinding

class ProfileCertificationFragment : BaseFragment() {

    @JvmField var binding: FragmentProfileEmployeeCertificationBinding? = null
    lateinit var _fragmentProfileDetail: ProfileDetailFragment
    /**
     * While false, each onStart starts a new load.
     */
    var loaded = false
    lateinit var _adapterRecyclerViewProfileEmployeeCertification: ProfileListAdapter
    /**
     * Handed to the list adapter when the view is created.
     */
    val certifications: ArrayList<Any?> = arrayListOf()

    /** The binding under the name the response handler reads it by; set while the view exists. */
    val _getBindingFragmentProfileEmployeeCertification: FragmentProfileEmployeeCertificationBinding
        get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentProfileEmployeeCertificationBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive its view. After this the binding!! accesses and
        // the getter above throw.
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // This is safe to call here because onViewCreated runs before onStart, so mainActivity and
        // the parent fragment are already set.
        if (!loaded) loadCertifications()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainActivity = activity as MainActivity
        // This cast throws if the fragment sits under any other parent. The view model used for
        // loading belongs to this parent.
        _fragmentProfileDetail = parentFragment as ProfileDetailFragment

        // With viewLifecycleOwner, the observer is removed when the view is destroyed, so it never
        // sees a null binding.
        _fragmentProfileDetail.viewModel.skillsData.observe(
            viewLifecycleOwner,
            ResponseObserver(4, this))

        binding!!.swipeRefreshLayout.setOnRefreshListener { loadCertifications()
        }

        _adapterRecyclerViewProfileEmployeeCertification = ProfileListAdapter(3, requireContext(), certifications)
        binding!!.recyclerViewCertification.apply {
            adapter = _adapterRecyclerViewProfileEmployeeCertification
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding!!.buttonClose.setOnClickListener(ActionClickListener(4, this))

    }

    fun loadCertifications() {
        ViewUtils.prepare(mainActivity.progressDialog, mainActivity)
        MessageResult().apply { setMessageTitle(requireContext(), R.string.LABEL_PROFILE_CERTIFICATION) }.run {

            if (mainActivity.userModel.token != null) {
                // Only the token is copied onto a fresh model. The other constructor arguments are
                // passed as null and -1.
                val user = UserModel(null, null, -1, -1).apply {
                    token = mainActivity.userModel.token
                }
                val viewModel = _fragmentProfileDetail.viewModel
                viewModel.selectCertificationByUserToken(user)
            } else {
                setMessageContent(requireContext().getString(R.string.CONTENT_PROFILE_USERTOKEN_NOTFOUND))
                // Inside run, this is the titled MessageResult, so the dialog shows the
                // missing-token message. The action gets the fragment through the labelled this.
                mainActivity.showLoadingDialog(this, CertificationAction(this@ProfileCertificationFragment, 0))
            }
        }
    }


    companion object {

        const val DEFAULT_VALUE = 0

    }
}
