/*
 * Handles the outcome of one stage of the landing activity's request chain. The mode selects the
 * stage: 0, 1 and 2 are intermediate stages, and any other value is the final one. Error, retry,
 * alternate-retry and status outcomes hand the stored response back to the activity, differing at
 * most in the step or stage marker they pass. On success, stages 0 and 1 store a handshake model
 * in the activity's shared preferences and send the next request with a LandingCallback carrying
 * the stage. Stage 2 installs the user's data, and the final stage opens sign-in or the main
 * screen.
 */
package app.landing.tasks

import android.content.Intent
import android.util.Base64
import app.callback.ResponseCallback
import app.eventloop.ViewUtils
import app.model.ClientRequest
import app.model.MessageResult
import app.model.UserModel
import id.co.quaremex.brinesia.joho.activities.LandingActivity
import id.co.quaremex.brinesia.joho.activities.MainActivity
import id.co.quaremex.brinesia.joho.activities.SignInActivity
import id.co.quaremex.brinesia.joho.applications.GeneralApplication
import javax.crypto.Cipher

/**
 * mode defaults to 3, which, like any value outside 0 to 2, selects the final stage.
 */
class LandingTask(val activity: LandingActivity, val response: MessageResult, mode: Int = 3): ResponseCallback {
    val mode: Int

    init {
        this.mode = mode
    }

    /** The final stage, for callers that give no mode. */
    constructor(activity: LandingActivity, response: MessageResult) : this(activity, response, 3)

    /**
     * All modes, here and in onError, make the same call, so the stage does not change these
     * outcomes.
     */
    override fun onAlternateRetry() {
        when(this.mode) {
            0 -> {
                this.activity.showModelResponse(this.response)
            }
            1 -> {
                this.activity.showModelResponse(this.response)
            }
            2 -> {
                this.activity.showModelResponse(this.response)
            }
            else -> {
                this.activity.showModelResponse(this.response)
            }
        }
    }

    override fun onError() {
        when(this.mode) {
            0 -> {
                this.activity.showUpgradeDialog(this.response)
            }
            1 -> {
                this.activity.showUpgradeDialog(this.response)
            }
            2 -> {
                this.activity.showUpgradeDialog(this.response)
            }
            else -> {
                this.activity.showUpgradeDialog(this.response)
            }
        }
    }

    /**
     * For stages 0 to 2 the retry step is the stage plus one, and for any other mode it is 4. A
     * mode-1 task retries with LandingStep 2, while modes 3, 7 or -1 all use LandingStep 4.
     */
    override fun onRetry() {
        when(this.mode) {
            0 -> {
                this.activity.showRetryDialog(this.response, LandingStep(this.activity, 1))
            }
            1 -> {
                this.activity.showRetryDialog(this.response, LandingStep(this.activity, 2))
            }
            2 -> {
                this.activity.showRetryDialog(this.response, LandingStep(this.activity, 3))
            }
            else -> {
                this.activity.showRetryDialog(this.response, LandingStep(this.activity, 4))
            }
        }
    }

    /**
     * Any mode outside 0 to 2, including the default 3, maps to STAGE_3.
     */
    override fun onStatus() {
        when(this.mode) {
            0 -> {
                this.activity.showResponse(this.response, StageMarker.STAGE_0)
            }
            1 -> {
                this.activity.showResponse(this.response, StageMarker.STAGE_1)
            }
            2 -> {
                this.activity.showResponse(this.response, StageMarker.STAGE_2)
            }
            else -> {
                this.activity.showResponse(this.response, StageMarker.STAGE_3)
            }
        }
    }

    override fun onResponse() {
        when(this.mode) {
            0 -> {
                // In stage 0 the payload is Base64 RSA ciphertext. It is decrypted with the
                // private half of the activity's key pair and read as UTF-8 JSON; a null payload
                // skips decryption.
                val base64EncodedData = this.response.data
                val handshakeModel = if (base64EncodedData != null) {
                    val keyPair = this.activity.keyPair
                    val privateKey = keyPair.private
                    // Define the encryption algorithm and mode.
                    val algorithm = "RSA/ECB/PKCS1Padding"
                    // Initialize the Cipher for decryption.
                    val cipher = Cipher.getInstance(algorithm)
                    cipher.init(Cipher.DECRYPT_MODE, privateKey)
                    // Base64 decode the ciphertext.
                    val ciphertextBytes = Base64.decode(base64EncodedData, Base64.DEFAULT)
                    // Decrypt the ciphertext.
                    val outputBytes = cipher.doFinal(ciphertextBytes)
                    String(outputBytes, Charsets.UTF_8)
                } else {
                    null
                }
                val response = this.activity.gson.fromJson(handshakeModel, ClientRequest::class.java)
                val sharedHandshakeModel = this.activity.functionSharedPreferences.getHandshakeModel()
                // The token of the model already stored is copied onto the decrypted one before
                // the decrypted model replaces it, so the token carries over. The !! throws
                // NullPointerException if no model is stored.
                val token1 = sharedHandshakeModel!!.token
                response.token = token1
                this.activity.functionSharedPreferences.setHandshakeModel(response)
                this.activity.requestWithHandshake(response, LandingCallback(this.activity, 0))
            }
            1 -> {
                // Stage 1 parses the payload without decryption and saves it only after
                // regenerating the preference key.
                val response = this.activity.gson.fromJson(this.response.data, ClientRequest::class.java)
                this.activity.functionSharedPreferences.generateSharedPreferenceKey() // generate shared preferences
                this.activity.functionSharedPreferences.setHandshakeModel(response) // preserve new handshake model
                this.activity.requestWithHandshake(response, LandingCallback(this.activity, 1))
            }
            2 -> {
                val userResponse = this.activity.gson.fromJson(this.response.data, UserModel::class.java)
                val initialApplication = this.activity.application as GeneralApplication
                // The parsed user replaces the session store even when it lacks handshake or
                // employee data.
                initialApplication.sessionStore = userResponse
                if (userResponse.modelHandshake != null) {
                    val sharedPreference = this.activity.functionSharedPreferences
                    // Both stored models are read before the key is regenerated and written back
                    // afterwards. Keep this order so the values saved before regeneration are the
                    // ones restored.
                    val activitySharedPreference = sharedPreference.getHandshakeModel()
                    val userSharedPreference = sharedPreference.getUserSessionModel()
                    sharedPreference.generateSharedPreferenceKey() // regenerate shared preference
                    if (activitySharedPreference != null) { // restore handshake model
                        sharedPreference.setHandshakeModel(activitySharedPreference)
                    }
                    if (userSharedPreference != null) {
                        sharedPreference.setUserSessionModel(userSharedPreference)
                    }
                    // The restored handshake is then replaced by the user's, which also becomes
                    // the activity's current handshake.
                    this.activity.functionSharedPreferences.setHandshakeModel(userResponse.modelHandshake!!) // update handshake model
                    this.activity.modelHandshake = userResponse.modelHandshake!!
                }
                if(userResponse.modelEmployee != null) {
                    initialApplication.userProfile = userResponse.modelEmployee!!
                    // The request uses activity.modelHandshake, whether it was set just above or
                    // earlier; the !! throws if it is null. Without employee data, no further
                    // request is sent.
                    this.activity.requestWithHandshake(this.activity.modelHandshake!!, LandingCallback(this.activity, 2))
                }
            }
            else -> { // finalize step
                // Success is the string code "0". Any other code, null included, shows the
                // response with LandingStep 5 instead of navigating.
                if (this.response.serviceResponseCode == "0") {
                    val application = this.activity.application as GeneralApplication
                    if(application.userProfile == null) {
                        ViewUtils.dismissProgressDialog(this.activity.progressDialog, this.activity)
                        val signInIntent = SignInActivity.newIntent(this.activity)
                        signInIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) // prevent return to this intent
                        // finishAffinity ends this activity, and those below it that share its
                        // affinity, before the new screen starts.
                        this.activity.finishAffinity()
                        this.activity.startActivity(signInIntent)
                    } else {
                        ViewUtils.dismissProgressDialog(this.activity.progressDialog, this.activity)
                        val mainIntent = Intent(this.activity, MainActivity::class.java)
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) // prevent return to this intent
                        this.activity.finishAffinity()
                        // The extra is added only when notificationNavigation is set; otherwise it
                        // is absent from the intent.
                        if(this.activity.notificationNavigation) { // notification flag
                            mainIntent.putExtra("NotificationBRINStepNavigation", true)
                        }
                        this.activity.startActivity(mainIntent)
                    }
                } else {
                    this.activity.showResponse(this.response, LandingStep(this.activity, 5))
                }
            }
        }
    }

}
