/*
 * Builds the dashboard screen and, on Android 13 and later, decides whether to ask for
 * notification permission. onCreateView resolves the header, the picture container and the
 * user-name text from the inflated layout into a FragmentDashboardBinding, and throws a
 * NullPointerException naming the first view that is missing. onViewCreated checks the first
 * notification permission and, if it is not granted, reads two preference flags to launch the
 * request, show a response dialog, or do neither. It then clips the picture container to its
 * outline and writes a welcome line using the user's display name. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package app.reimbursement

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import id.co.quaremex.brinesia.joho.databinding.FragmentDashboardBinding
import base.BaseFragment
import base.CallbackWrapper
import com.bumptech.glide.f_2
import contract.ContractOptions
import databinding.IncludeHeaderGeneralBinding
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import app.model.MessageResult
import crash.report.model.PermissionConstants

class DashboardFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! reads in onViewCreated depend on
     * that order.
     */
    var binding: FragmentDashboardBinding? = null

    /**
     * Registered as a field initializer so it exists before the fragment is created, which the
     * Activity Result API requires; it is launched only from onViewCreated.
     */
    val permissionLauncher = registerForActivityResult(
        ContractOptions(0),
        ResultDispatcher(this, 3)
    )

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_dashboard, container, false)

        // Reports the first required view that is missing from the layout
        fun missingView(id: Int) = NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")

        // Each lookup that yields null throws at once, so a layout missing several views reports
        // only the first in this order.
        val layoutBinding = IncludeHeaderGeneralBinding.bind(f_2.p(R.id.includeHeaderGeneral, root) ?: throw missingView(R.id.includeHeaderGeneral))
        val relativeLayoutPicture = f_2.p(R.id.relativeLayoutPicture, root) as RelativeLayout? ?: throw missingView(R.id.relativeLayoutPicture)
        val textViewUserName = f_2.p(R.id.textViewUserName, root) as TextView? ?: throw missingView(R.id.textViewUserName)

        binding = FragmentDashboardBinding(root as LinearLayout, layoutBinding, relativeLayoutPicture, textViewUserName)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // mainActivity must be set before the permission branch and the welcome text below, since
        // both read from it.
        mainActivity = activity as MainActivity

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so on older
        // versions the whole check is skipped.
        if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.TIRAMISU) {
            val permission: (Boolean) -> Unit = {}
            val permissionLauncher = permissionLauncher
            val permissionList = PermissionConstants.POST_NOTIFICATION_PERMISSIONS
            // Only the first entry decides whether to ask, but the whole list is passed to the
            // launcher.
            val permissionElement = permissionList[0]

            if (f_2.j(requireContext(), permissionElement)
                != PackageManager.PERMISSION_GRANTED) {
                val functionSharedPreferences = mainActivity.functionSharedPreferences
                // Both flags default to true when absent, so on a fresh install the request is
                // launched; with NotificationPermission false and RememberPostNotificationDialog
                // unset, the response dialog is shown instead.
                if(functionSharedPreferences.sharedPreferences.getBoolean("NotificationPermission", true)){
                    permissionLauncher.launch(permissionList)
                }else if(functionSharedPreferences.sharedPreferences.getBoolean("RememberPostNotificationDialog", true)){
                    val messageIdentifier = MessageResult()
                    messageIdentifier.showPostNotificationPermissionFail(requireContext())
                    val responseDialogButtonCallback = CallbackWrapper(permission, 1)
                    mainActivity.showResponse(messageIdentifier, responseDialogButtonCallback)
                }else{
                    permission(true)
                }
            }
        }

        (binding!!.relativeLayoutPicture as RelativeLayout).clipToOutline = true
        (binding!!.textViewUserName as TextView).text = getString(R.string.LABEL_WELCOME, mainActivity.userModel.buildDisplayName())
    }
}
