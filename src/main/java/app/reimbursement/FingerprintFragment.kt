/*
 * Builds and runs the fingerprint settings page. It binds the layout into a SessionPreferences
 * holder, fills in the header, prepares an Android keystore AES key, and observes the view model's
 * profile data. onFingerprintResult validates a UserModel and, on success, hands it to
 * UserFingerprintUpdater in the view model's coroutine scope; the model stays in fingerprintResult
 * for later reads. onActivityResult and the button setters switch the two buttons' visibility and
 * label. Every view access goes through binding, which is non-null only between onCreateView and
 * onDestroyView.
 */
package app.reimbursement

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.api.DetailViewModel
import app.api.UserFingerprintUpdater
import base.BaseFragment
import app.claim.ActivityStatus
import app.claim.StatusLevel
import id.co.quaremex.brinesia.joho.databinding.IncludeHeaderGeneralBinding
import app.eventloop.ViewUtils
import app.landing.tasks.ResponseObserver
import app.landing.tasks.StageMarker
import androidx.lifecycle.ViewModelProvider
import app.model.UserModel
import app.session.SessionPreferences
import ui.UiActionRunnable
import app.utils.AppHelpers
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import javax.crypto.KeyGenerator
import androidx.lifecycle.viewModelScope

class FingerprintFragment : BaseFragment() {
    private lateinit var _viewModelUser: DetailViewModel
    @JvmField var biometricManager: androidx.biometric.BiometricPrompt? = null
    /**
     * Despite its name, this holds an authentication result; it is read through
     * _promptBiometritAuthenticationResult, which throws while it is null.
     */
    @JvmField var biometricPrompt: androidx.biometric.BiometricPrompt.AuthenticationResult? = null
    @JvmField var binding: SessionPreferences? = null
    /**
     * Set by onFingerprintResult before validation starts, so the registration stays readable
     * while the update runs.
     */
    @JvmField var fingerprintResult: UserModel? = null

    companion object {
        const val REQUEST_CODE_FINGERPRINT = 0
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        var inflated = layoutInflater.inflate(R.layout.fragment_fingerprint, viewGroup, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.buttonConfigureFingerprint
        // The views are looked up in order, and missingId moves ahead before each lookup. If the
        // configure button is found but the validate button is not, missingId is
        // buttonValidateFingerprint when the chain stops, so the exception names that view.
        var button = inflated.findViewById<View>(R.id.buttonConfigureFingerprint) as Button?
        if (button != null) {
            missingId = R.id.buttonValidateFingerprint
            var button2 = inflated.findViewById<View>(R.id.buttonValidateFingerprint) as Button?
            if (button2 != null) {
                missingId = R.id.includeHeaderGeneral
                var IncludeHeaderGeneral = inflated.findViewById<View>(R.id.includeHeaderGeneral)
                if (IncludeHeaderGeneral != null) {
                    var header = IncludeHeaderGeneralBinding.bind(IncludeHeaderGeneral)
                    missingId = R.id.textViewFingerprintGuide
                    var textView = inflated.findViewById<View>(R.id.textViewFingerprintGuide) as TextView?
                    if (textView != null) {
                        binding = SessionPreferences((inflated as LinearLayout), button, button2, header, textView, 12)
                        // The root is the inflated layout cast to LinearLayout; a different root
                        // type throws ClassCastException.
                        return binding!!.root
                    }
                }
            }
        }
        var resourceName = inflated.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every binding!! access in the setters or in onActivityResult throws
        // NullPointerException.
        binding = null as SessionPreferences?
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only once. It passes three callback objects built on this
        // fragment, with selectors 1, 1 and 3.
        AppHelpers.showBiometricStatus(requireActivity(), ViewSetupTask(this, 1), ResponseHandler(this, 1), ViewSetupTask(this, 3))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come before setHeader and the preference lookup below, which both go through
        // mainActivity; a host other than MainActivity throws ClassCastException here.
        mainActivity = (activity as MainActivity)
        var includeHeaderGeneral = binding!!.gson as IncludeHeaderGeneralBinding
        setHeader(R.string.LABEL_CONFIGURATION_TITLE, R.string.LABEL_CONFIGURATION_DESCRIPTION, includeHeaderGeneral)
        _viewModelUser = (ViewModelProvider(this).get(DetailViewModel::class.java) as DetailViewModel)
        // Key in the Android keystore that can only be used after user authentication
        var build = KeyGenParameterSpec.Builder("FingerprintSecretKey", 3).setBlockModes(*arrayOf("CBC")).setEncryptionPaddings(*arrayOf("PKCS7Padding")).setUserAuthenticationRequired(true).build()
        var keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        // Generates the key again under the same alias only while no fingerprint credentials are
        // stored: they stay encrypted under the key they were registered with.
        // With user authentication required, this throws if the device has no secure lock screen
        // or no enrolled biometric; the page then opens without the key and offers the enrolment.
        try {
            keyGenerator.init(build)
            if ((mainActivity().functionSharedPreferences.preferences as SharedPreferences).getString("UserFingerprintModel", null) == null)
                keyGenerator.generateKey()
        } catch (e: Exception) {
        }
        // The observer is tied to viewLifecycleOwner, so it is removed with the view and is not
        // added twice when the view is re-created.
        _viewModelUser.profileData.observe(viewLifecycleOwner, ResponseObserver(2, this))
    }

    fun onFingerprintResult(userModel: UserModel) {
        // The loading view is shown before validation, on both the success and the failure branch.
        ViewUtils.showLoading(mainActivity().loadingView(), mainActivity())
        fingerprintResult = userModel
        var validateFingerprint = userModel.validateFingerprint(requireContext())
        if (validateFingerprint.state === StatusLevel.Success) {
            // The update runs in viewModelScope, so it is cancelled when the view model is
            // cleared, not when the view is destroyed.
            ViewUtils.launch(_viewModelUser.viewModelScope, _viewModelUser.dispatcher, UserFingerprintUpdater(_viewModelUser, userModel, null))
        } else {
            // On failure, the status error comes from the activity's current user model, not from
            // the model that failed validation.
            showStatusError(mainActivity().userModel().fingerprintStatus())
            mainActivity().showResponse(validateFingerprint, StageMarker.NO_OP_0)
        }
    }

    fun showStatusError(status: ActivityStatus) {
        // runOnUiThread runs the action at once on the main thread and posts it from any other
        // thread, so this can be called from background callbacks.
        mainActivity().runOnUiThread(UiActionRunnable(9, this, status))
    }

    // Other names the response handler reads the pending registration by.
    var _modelUser: UserModel
        get() = fingerprintResult!!
        set(value) {
            fingerprintResult = value
        }

    val _promptBiometritAuthenticationResult get() = biometricPrompt!!

    /**
     * Inverts its argument, so true shows the button and false hides it.
     */
    fun setConfigureButtonVisible(isVisible: Boolean) = setConfigureButtonHidden(!isVisible)

    fun setConfigureButtonHidden(isHidden: Boolean) {
        // 8 is View.GONE and 0 is View.VISIBLE; a gone button also takes no layout space.
        if (isHidden) {
            (binding!!.preferences as Button).visibility = 8
        } else {
            (binding!!.preferences as Button).visibility = 0
        }
    }

    fun setValidateButtonActivated(isActivated: Boolean) {
        if (isActivated) {
            (binding!!.extra as Button).setText(R.string.BUTTON_ACTIVATEFINGERPRINT)
            // Only the activated branch reloads and refreshes the activity's navigation menu.
            mainActivity().navigationMenu().reload()
            mainActivity().navigationMenu().refresh()
        } else {
            (binding!!.extra as Button).setText(R.string.BUTTON_DEACTIVATEFINGERPRINT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // -1 is Activity.RESULT_OK; the result is handled only for request code 207, so the
        // launching call must use that same code.
        if (resultCode == -1 && requestCode == 207) {
            (binding!!.extra as Button).visibility = 0
            // Trace: if fingerprintStatus() is Active, false is passed and the button reads
            // BUTTON_DEACTIVATEFINGERPRINT; any other status passes true, which sets
            // BUTTON_ACTIVATEFINGERPRINT and reloads the menu.
            setValidateButtonActivated(mainActivity().userModel().fingerprintStatus() !== ActivityStatus.Active)
            setConfigureButtonHidden(true)
        }
    }
}
