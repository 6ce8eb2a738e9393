package base

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.landing.tasks.StageMarker
import app.model.MessageResult
import crash.report.model.PermissionConstants
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import id.co.quaremex.brinesia.joho.activities.MainActivity
import id.co.quaremex.brinesia.joho.databinding.IncludeHeaderGeneralBinding

/** Base of the pages MainActivity shows in its pager. */
abstract class BaseFragment : Fragment() {

    private var hostActivity: MainActivity? = null

    /** The activity that hosts every page; the pages also set it in onViewCreated. */
    var mainActivity: MainActivity
        get() = hostActivity ?: requireActivity() as MainActivity
        set(value) {
            hostActivity = value
        }

    // The pages reach their host under these names as well.
    var _activityMain: MainActivity
        get() = mainActivity
        set(value) {
            mainActivity = value
        }
    val baseActivity: MainActivity
        get() = mainActivity

    fun baseActivity(): MainActivity = mainActivity

    fun requireBaseActivity(): MainActivity = mainActivity

    fun getHostActivity(): MainActivity = mainActivity

    /** Another name the profile pages use for [mainActivity]. */
    fun h0(): MainActivity = mainActivity

    // The shrunk names two pages use for Fragment members. They override P, L and F in place of
    // onViewCreated, onResume and onDestroyView, which call them here; the others stand for the
    // fragment's own members.

    open fun P(view: View) {}

    open fun L() {}

    open fun F() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        P(view)
    }

    override fun onResume() {
        super.onResume()
        L()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        F()
    }

    /** Set by F overrides once they have run (the shrunk super-call flag); nothing reads it. */
    @JvmField var O: Boolean = false

    /** The layout inflater once it is made (the shrunk field H fills). */
    var W: LayoutInflater? = null

    fun H(@Suppress("UNUSED_PARAMETER") savedInstanceState: Bundle?): LayoutInflater = layoutInflater

    fun k(): FragmentActivity? = activity

    fun l(): FragmentManager = childFragmentManager

    fun FragmentManager.C(id: Int): Fragment? = findFragmentById(id)

    fun v(): LifecycleOwner = viewLifecycleOwner

    fun t(@StringRes id: Int): String = getString(id)

    /** Another name the pages use for registerForActivityResult, with the callback first. */
    fun <I, O> X(callback: ActivityResultCallback<O>, contract: ActivityResultContract<I, O>): ActivityResultLauncher<I> =
        registerForActivityResult(contract, callback)

    fun mainActivity(): MainActivity = mainActivity

    fun getViewContext(): Context = requireContext()

    /** Fills the page's header with its title and subtitle. */
    fun setHeader(@StringRes title: Int, @StringRes subtitle: Int, header: IncludeHeaderGeneralBinding) {
        header.textViewHeaderTitle.setText(title)
        header.textViewHeaderSubtitle.setText(subtitle)
    }

    /** Another name the pages use for setHeader. */
    fun setupHeader(@StringRes title: Int, @StringRes subtitle: Int, header: IncludeHeaderGeneralBinding) = setHeader(title, subtitle, header)

    /**
     * Asks for the location permissions the way the step count page asks for activity recognition:
     * the system prompt through [launcher] while the stored LocationPermission flag allows it, else
     * the permission dialog (while RememberLocationDialog is set) whose OK runs [askAgain], else
     * [askAgain] at once. When the permissions are granted already, [granted] runs.
     */
    fun launchPermissionRequest(launcher: ActivityResultLauncher<Array<String>>, askAgain: Function0<*>, granted: Function0<*>) {
        val permissions = PermissionConstants.LOCATION_PERMISSIONS
        if (permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }) {
            granted()
            return
        }
        val preferences = mainActivity.functionSharedPreferences.sharedPreferences
        if (preferences.getBoolean("LocationPermission", true)) {
            launcher.launch(permissions)
        } else if (preferences.getBoolean("RememberLocationDialog", true)) {
            val message = MessageResult()
            message.showLocationPermissionFail(requireContext())
            mainActivity.showResponse(message, askAgain)
        } else {
            askAgain()
        }
    }

    /**
     * Asks for the camera permissions the same way (flags CameraPermission and
     * RememberCameraDialog); [granted] runs when they are granted already.
     */
    fun launch(launcher: ActivityResultLauncher<Array<String>>, granted: Function0<*>) {
        val permissions = PermissionConstants.CAMERA_PERMISSIONS
        if (permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }) {
            granted()
            return
        }
        val preferences = mainActivity.functionSharedPreferences.sharedPreferences
        if (preferences.getBoolean("CameraPermission", true)) {
            launcher.launch(permissions)
        } else if (preferences.getBoolean("RememberCameraDialog", true)) {
            val message = MessageResult()
            message.showCameraPermissionFail(requireContext())
            mainActivity.showResponse(message, StageMarker.NO_OP_0)
        }
    }

    /**
     * Asks for the storage permissions a gallery pick needs (flag PDFPermission): when they are
     * granted already [granted] runs, while the flag allows it the system prompt comes through
     * [launcher], and else [askAgain] runs.
     */
    fun launchStoragePermissionRequest(launcher: ActivityResultLauncher<Array<String>>, askAgain: Function0<*>, granted: Function0<*>) {
        val permissions = PermissionConstants.PDF_PERMISSIONS
        if (permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }) {
            granted()
        } else if (mainActivity.functionSharedPreferences.sharedPreferences.getBoolean("PDFPermission", true)) {
            launcher.launch(permissions)
        } else {
            askAgain()
        }
    }

    /** The claim forms' name for [launch]: the camera permissions, then [granted]. */
    fun requestPermission(launcher: ActivityResultLauncher<Array<String>>, granted: Function0<*>) = launch(launcher, granted)

    /** The claim forms' name for [launchStoragePermissionRequest]. */
    fun requestPermissions(launcher: ActivityResultLauncher<Array<String>>, askAgain: Function0<*>, granted: Function0<*>) =
        launchStoragePermissionRequest(launcher, askAgain, granted)

    /** The attachment choosers' name for [launch]: the camera permissions, then [granted]. */
    fun requestAccess(launcher: ActivityResultLauncher<Array<String>>, granted: Function0<*>) = launch(launcher, granted)

    /** The attachment choosers' name for [launchStoragePermissionRequest]. */
    fun requestAccessWithFallback(launcher: ActivityResultLauncher<Array<String>>, askAgain: Function0<*>, granted: Function0<*>) =
        launchStoragePermissionRequest(launcher, askAgain, granted)

    /** Another name the pre-maternity detail uses for setHeader. */
    fun initHeader(@StringRes title: Int, @StringRes subtitle: Int, header: IncludeHeaderGeneralBinding) = setHeader(title, subtitle, header)

    /** The claim lists' shrunk name for the fragment manager their year picker shows in. */
    fun o(): FragmentManager = parentFragmentManager

    /** Another name the pre-maternity detail uses for [mainActivity]. */
    fun requireMainActivity(): MainActivity = mainActivity
}
