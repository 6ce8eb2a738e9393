/*
 * Handles a tap on a sign-in control in one of two ways, chosen by mode. Mode 0 signs in at once
 * with the fragment's login request. Any other mode opens a biometric prompt whose crypto object
 * is an AES/CBC/PKCS7 cipher set to decrypt with a key from the Android keystore. Any exception
 * while preparing the cipher or prompt becomes a failure message, shown through the fragment's
 * sign-in activity.
 */
package app.reimbursement

import android.security.keystore.KeyProperties
import android.view.View
import androidx.biometric.BiometricPrompt
import id.co.quaremex.brinesia.joho.R
import app.model.MessageResult
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class FingerprintClickListener2(val fragment: SignInEmailFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> fragment.handleSignInResult(fragment.buildLoginRequest())
            else -> {
                try {
                    val cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    keyStore.load(null)
                    // If no entry named FingerprintSecretKey exists, getKey returns null and the
                    // cast throws, which ends in the catch below.
                    val key = keyStore.getKey("FingerprintSecretKey", null) as SecretKey
                    // The IV is fragment.encryptedKey, and for AES in CBC it must be 16 bytes
                    // long; any other length makes init throw, and the catch below handles it.
                    cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(fragment.encryptedKey))
                    val builder = BiometricPrompt.PromptInfo.Builder()
                    builder.setTitle(fragment.requireContext().getString(R.string.FIELD_SIGNINWITHFINGERPRINT))
                    builder.setSubtitle(fragment.requireContext().getString(R.string.LABEL_FINGERPRINTDESCRIPTION))
                    builder.setNegativeButtonText(fragment.requireContext().getString(R.string.BUTTON_SIGNINWITHEMAIL))
                    val promptInfo = builder.build()
                    // biometricPrompt must already be set on the fragment; if it is null, the !!
                    // throws and the failure is reported through the catch.
                    fragment.biometricPrompt!!.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
                } catch (e: Exception) {
                    val messageResult = MessageResult()
                    messageResult.showTitleResourceFail(fragment.requireContext(), R.string.TITLE_SERVICE_FAIL)
                    messageResult.messageContent = e.localizedMessage
                    fragment._activitySignIn.showResponse(messageResult, DismissAction(fragment, 4))
                }
            }
        }
    }
}
