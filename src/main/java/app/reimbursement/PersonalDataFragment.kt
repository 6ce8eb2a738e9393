/*
 * Shows the signed-in user's personal data screen. On every resume it shows the progress dialog
 * and asks the DetailViewModel to select the user by the token the MainActivity holds. Results
 * come back through ResultObserver instances that onViewCreated attaches to avatarData and
 * alertsData. With no token, no request is sent and a retry dialog opens instead. The binding
 * exists only between onCreateView and onDestroyView, so every binding!! call must fall inside
 * that window.
 */
package app.reimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.DetailViewModel
import base.BaseFragment
import id.co.quaremex.brinesia.joho.databinding.FragmentProfileBinding
import app.eventloop.ViewUtils
import app.model.MessageResult
import app.model.UserModel
import androidx.lifecycle.ViewModelProvider
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity

class PersonalDataFragment : BaseFragment() {
    lateinit var viewModel: DetailViewModel

    @JvmField var binding: FragmentProfileBinding? = null

    @JvmField var request: UserModel? = null

    companion object {
        const val ZERO = 0
        const val INIT_MARKER = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(
            R.layout.fragment_profile, container, false
        )

        binding = FragmentProfileBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy while the fragment instance
        // lives on; any binding!! after this point throws.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The load runs on each resume with no guard, so returning to this screen always refetches
        // the data.
        loadPersonalData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainActivity = activity as MainActivity
        viewModel = ViewModelProvider(this).get(DetailViewModel::class.java)

        var header = binding!!.includeHeaderGeneral
        setHeader(
            R.string.LABEL_PERSONAL_DATA_TITLE,
            R.string.LABEL_SUBTITLE,
            header
        )

        // The observers are bound to viewLifecycleOwner, so they stop with the view and never
        // touch a nulled binding; the second argument differs per stream (0 and 1).
        viewModel.avatarData.observe(viewLifecycleOwner, ResultObserver(this, ZERO))
        viewModel.alertsData.observe(viewLifecycleOwner, ResultObserver(this, 1));


        // All three buttons share one listener class and are told apart only by the integers 0, 1
        // and 2.
        binding!!.buttonDetail.setOnClickListener(ReimbursementClickListener3(this, ZERO))
        binding!!.buttonClose.setOnClickListener(ReimbursementClickListener3(this, 1))
        binding!!.buttonExportProfile.setOnClickListener(ReimbursementClickListener3(this, 2))
    }

    fun loadPersonalData() {
        ViewUtils.showProgress(mainActivity.progressDialog, mainActivity)
        // The failure message is built before the branch, but only the no-token path uses it.
        val failResult = MessageResult().apply {
            showTitleResourceFail(requireContext(), R.string.LABEL_PROFILE_PERSONAL_DATA)
        }
        if (mainActivity.userModel.token != null) {
            val request = UserModel().apply {
                token = mainActivity.userModel.token
            }
            viewModel.userSelectByTokenForEmployee(request)
        } else {
            failResult.messageContent = requireContext().getString(R.string.CONTENT_PROFILE_USERTOKEN_NOTFOUND)
            // The retry action holds this fragment, so the user can start the load again once a
            // token is available.
            mainActivity.showRetryDialog(failResult, ClaimRefreshAction(this, 0))
        }
    }
}
