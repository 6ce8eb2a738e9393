/*
 * Kotlin-style one-argument callback whose index, fixed at construction, picks one of two jobs.
 * With index 0 it takes a biometric authentication result and decrypts the stored bytes with the
 * cipher the prompt unlocked. It reads the plaintext as a UTF-8 JSON UserModel and hands that user
 * to the sign-in fragment, and it shows a failure dialog if any exception occurs. With any other
 * index it takes a month number from a month-year picker, shows that month's name in a TextView
 * and records the number on the dialog.
 */
package app.reimbursement;

import android.widget.TextView;
import app.dialogs.BaseActivity;
import app.datepicker.MonthYearPickerDialog;
import util.DateFormatter;
import id.co.quaremex.brinesia.joho.R;
import javax.crypto.Cipher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import app.model.MessageResult;
import app.model.UserModel;
import androidx.biometric.BiometricPrompt;

public final class BiometricCipherAction extends Lambda implements Function1 {
    public final int index;
    /**
     * Encrypted payload as a byte array for index 0; the TextView to label for any other index.
     */
    public final Object target;
    /**
     * SignInEmailFragment for index 0, MonthYearPickerDialog otherwise; the casts below throw
     * ClassCastException if the object does not match the index.
     */
    public final androidx.fragment.app.Fragment fragment;

    public BiometricCipherAction(Object target, androidx.fragment.app.Fragment fragment, int i) {
        super(1);
        this.index = i;
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        Object target = this.target;
        androidx.fragment.app.Fragment fragment = this.fragment;
        switch (i) {
            case 0: {
                BiometricPrompt.AuthenticationResult authenticationResult = (BiometricPrompt.AuthenticationResult) obj;
                Intrinsics.checkNotNullParameter(authenticationResult, "it");
                try {
                    BiometricPrompt.CryptoObject cryptoHolder = authenticationResult.getCryptoObject();
                    // Throws NullPointerException when the prompt ran without a CryptoObject; the
                    // catch block below turns that into the failure dialog.
                    Intrinsics.checkNotNull(cryptoHolder);
                    Cipher cipher = cryptoHolder.getCipher();
                    byte[] decrypted;
                    if (cipher != null) {
                        decrypted = cipher.doFinal((byte[]) target);
                    } else {
                        decrypted = null;
                    }
                    // A null cipher, an empty plaintext, or a JSON body that Gson reads as null
                    // all fall through to clearing the loading state with no message.
                    if (decrypted != null && decrypted.length != 0) {
                        BaseActivity activity = ((SignInEmailFragment) fragment)._activitySignIn;
                        if (activity == null) {
                            // Reached when the fragment's activity field was never set; because
                            // this is inside the try, the exception is caught, and the same check
                            // in the catch block throws it out of invoke.
                            Intrinsics.throwUninitializedPropertyAccessException("_activitySignIn");
                            throw null;
                        }
                        UserModel user = (UserModel) activity.getGson().fromJson(new String(decrypted, Charsets.UTF_8), UserModel.class);
                        if (user != null) {
                            ((SignInEmailFragment) fragment).handleSignInResult(user);
                            return unit;
                        }
                    }
                    SignInEmailFragment.setLoading((SignInEmailFragment) fragment, false);
                } catch (Exception e) {
                    MessageResult messageResult = new MessageResult();
                    SignInEmailFragment signInEmailFragment = (SignInEmailFragment) fragment;
                    messageResult.showTitleResourceFail(signInEmailFragment.requireContext(), R.string.TITLE_SERVICE_FAIL);
                    messageResult.setMessageContent(signInEmailFragment.requireContext().getString(R.string.CONTENT_SERVICE_BIOMETRICINCORRECT));
                    BaseActivity activity = signInEmailFragment._activitySignIn;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activitySignIn");
                        throw null;
                    }
                    // Dismissing the dialog runs DismissAction index 0 on the same fragment.
                    activity.showResponse(messageResult, new DismissAction(signInEmailFragment, 0));
                }
                return unit;
            }
            default: {
                int intValue = ((Number) obj).intValue();
                TextView textView = (TextView) target;
                MonthYearPickerDialog monthYearPickerDialog = (MonthYearPickerDialog) fragment;
                // The raw int goes straight to DateFormatter.getMonthName, so the picker and the
                // formatter must use the same month numbering.
                textView.setText(DateFormatter.getMonthName(monthYearPickerDialog.requireContext(), intValue));
                monthYearPickerDialog.selectedMonth = intValue;
                return unit;
            }
        }
    }
}
