/*
 * Handles a tap on a fingerprint control in one of two ways, chosen by mode. With mode 0 it
 * prepares an AES/CBC cipher from a key in the Android keystore, saves the cipher's fresh IV
 * through the activity's credential store, and hands the cipher to the fragment's biometric
 * prompt. Any failure along that path becomes a service-failure message. Any other mode opens the
 * system biometric enrollment screen on Android 11 and later, or reports an unsupported Android
 * version on older devices.
 */
package app.reimbursement

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.security.keystore.KeyProperties
import android.view.View
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import id.co.quaremex.brinesia.joho.R
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import app.model.MessageResult
import app.landing.tasks.StageMarker

/**
 * mode selects the branch in onClick: 0 starts authentication, and every other value goes to
 * enrollment.
 */
class FingerprintClickListener(val fragment: FingerprintFragment, val mode: Int): View.OnClickListener {
    
    override fun onClick(v: View?) {

        when(mode) {
            0 -> {
                try{
                    val cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    keyStore.load(null)

                    // The alias must already hold a key. If getKey returns null, the cast to
                    // SecretKey throws and the catch block reports it as a service failure.
                    val key = keyStore.getKey("FingerprintSecretKey", null) as SecretKey

                    // Initialising for encryption without an IV makes the cipher generate a random
                    // one, which is why the IV is read back right after init and saved, since CBC
                    // needs that same IV to decrypt.
                    cipher.init(Cipher.ENCRYPT_MODE, key, SecureRandom())

                    val cipherIV = cipher.iv

                    //store cipher IV before authenticate
                    fragment.mainActivity.getCredentialStore().saveBiometricIv(cipherIV)

                    val promptDisplay = BiometricPrompt.PromptInfo.Builder()
                    promptDisplay.setTitle(fragment.requireContext().getString(R.string.FIELD_SIGNINWITHFINGERPRINT))
                    promptDisplay.setSubtitle(fragment.requireContext().getString(R.string.LABEL_FINGERPRINTDESCRIPTION))
                    promptDisplay.setNegativeButtonText(fragment.requireContext().getString(R.string.BUTTON_SIGNINWITHEMAIL))

                    val promptToShow = promptDisplay.build()
                    // Passing the cipher as a CryptoObject ties it to this authentication. A null
                    // biometricManager throws here and lands in the same catch block.
                    fragment.biometricManager!!.authenticate(promptToShow, BiometricPrompt.CryptoObject(cipher))
                }
                catch (e: Exception){
                    val responseData = MessageResult()
                    responseData.showTitleResourceFail(fragment.requireContext(), R.string.TITLE_SERVICE_FAIL)
                    responseData.setMessageContent(e.localizedMessage)

                    fragment.mainActivity.showResponse(responseData, ViewSetupTask(fragment, 5))
                }
            }

            else -> {
                //jika devices by default api 30 ke atas
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    val intent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                        putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, BIOMETRIC_STRONG or BIOMETRIC_WEAK or BIOMETRIC_STRONG or DEVICE_CREDENTIAL)

                    }

                    fragment.requireActivity().startActivityForResult(intent, 207)
                }
                else {
                    val errorAndroidVer = MessageResult()
                    errorAndroidVer.showAndroidVersionFail(fragment.requireContext())

                    fragment.mainActivity.showResponse(errorAndroidVer, StageMarker.NO_OP_0)
                }
            }
        }
    }
}
