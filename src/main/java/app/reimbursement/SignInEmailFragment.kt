/*
 * Runs the e-mail sign-in screen inside SignInActivity, with a fingerprint path beside the typed
 * e-mail. onStart asks AppHelpers to restore saved fingerprint credentials. It gives the sign-in
 * button a FingerprintClickListener2 with argument 0. The fingerprint button uses argument 1 once
 * encryptedKey is set and otherwise tries the restore again. buildLoginRequest turns the e-mail
 * field into a UserModel, and handleSignInResult sends a returned user to the activity's active or
 * inactive handling. The companion's setLoading shows or hides the activity's progress dialog from
 * any thread.
 */
package app.reimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.SignInActivity
import app.model.UserModel
import app.claim.ActivityStatus
import app.utils.AppHelpers
import app.api.WorkspaceViewModel
import app.eventloop.ViewUtils
import app.session.SessionPreferences
import app.extensions.nullIfEmpty

class SignInEmailFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun setLoading(activity: SignInEmailFragment, isLoading: Boolean) {

            // runOnUiThread moves the dialog change onto the main thread, so setLoading can be
            // called from background callbacks.
            activity._activitySignIn.runOnUiThread {
                if (isLoading) ViewUtils.showDialog(activity._activitySignIn.progressDialog, activity._activitySignIn)
                else ViewUtils.dismissDialog(activity._activitySignIn.progressDialog, activity._activitySignIn)
            }

        }
    }

    /**
     * Assigned in onViewCreated, which the lifecycle runs before onStart, so the code in onStart
     * can use it.
     */
    lateinit var _activitySignIn : SignInActivity
    @JvmField var binding : SessionPreferences? = null
    /**
     * onStart checks ::encryptedKey.isInitialized to choose between the credential click path and
     * another restore.
     */
    lateinit var encryptedKey : ByteArray
    var biometricPrompt : BiometricPrompt? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root = inflater.inflate(R.layout.fragment_signinemail, container, false)

        val buttonSignIn : Button = root.findViewById<Button>(R.id.buttonEnter)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.buttonEnter))
        val editTextEmail : EditText = root.findViewById<EditText>(R.id.editTextEmail)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.editTextEmail))
        val imageButtonFingerprint : ImageButton = root.findViewById<ImageButton>(R.id.imageButtonFingerprint)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.imageButtonFingerprint))
        val textsignin: TextView = root.findViewById<TextView>(R.id.textsignin)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.textsignin))

        // onStart and buildLoginRequest read these views back through preferences, gson and extra,
        // casting them to Button, ImageButton and EditText; those casts throw ClassCastException
        // if the fields hold other views.
        binding = SessionPreferences(
            root as LinearLayout,
            buttonSignIn,
            editTextEmail,
            imageButtonFingerprint,
            textsignin,
            13
        )

        // View model
        val workspaceViewModel = ViewModelProvider(this).get(WorkspaceViewModel::class.java)

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        // This runs on every onStart, so coming back to the screen tries the restore again.
        AppHelpers.restoreFingerprintCredentials(
            _activitySignIn,
            FingerprintLambda(1, this),
            DismissAction(this, 1)
        )

        (binding!!.preferences as Button).setOnClickListener(FingerprintClickListener2(this, 0))
        (binding!!.gson as ImageButton).setOnClickListener {

            // Before encryptedKey has been set, a tap runs the restore again and does not start
            // the fingerprint click.
            if (::encryptedKey.isInitialized) {

                FingerprintClickListener2(this, 1).onClick(it)

            } else {
                AppHelpers.restoreFingerprintCredentials(_activitySignIn, FingerprintLambda(1, this),
                    DismissAction(this, 1))
            }

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listeners set in onStart belong to the views being discarded, so none of them
        // outlive this binding.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _activitySignIn = activity as SignInActivity
    }

    /**
     * The progress dialog is shown before the user is passed to the activity.
     */
    fun handleSignInResult(userModel: UserModel) {

        // Progress
        ViewUtils.showDialog(_activitySignIn.progressDialog, _activitySignIn)


        // Only ActivityStatus.Active goes to handleActiveUser; any other state, null included,
        // goes to handleInactiveUser.
        if (userModel.fingerprintState == ActivityStatus.Active) {
            _activitySignIn.handleActiveUser(userModel)
        }
        else {
            _activitySignIn.handleInactiveUser(userModel)
        }

    }

    /**
     * Each call builds a new UserModel with only email set. Because the suffix is added through
     * ?.plus, an empty field leaves email null and does not produce the company suffix alone.
     */
    fun buildLoginRequest() : UserModel{
        val userModel = UserModel()
        // The LABEL_EMAILCOMPANY string is appended after the processed field text when it is not empty. The
        // view must still exist, because binding!! throws after onDestroyView.
        userModel.email = nullIfEmpty((binding!!.extra as EditText).text.toString())?.plus(getString(R.string.LABEL_EMAILCOMPANY))
        return userModel
    }

    /** The sign-in steps read the login request under this name. */
    fun getPages(): UserModel = buildLoginRequest()

}
