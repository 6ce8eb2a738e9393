/*
 * Holds the views of the email sign-in verification screen: six single-box code fields, resend and
 * back buttons, and an information text. It is built only through its public constructor. The
 * caller finds the views and passes them in, and nothing here checks them for null or for lying
 * under rootView.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of fragment_signinemailverify: the six code boxes, resend and back. */
public final class FragmentSigninemailverifyBinding {
    private final LinearLayout rootView;
    public final Button buttonBack;
    public final Button buttonResend;
    public final EditText editTextToken1;
    public final EditText editTextToken2;
    public final EditText editTextToken3;
    public final EditText editTextToken4;
    public final EditText editTextToken5;
    public final EditText editTextToken6;
    public final TextView textViewInformation;

    /**
     * Arguments are stored by position, so the token fields must be passed in order one to six.
     * All six are EditText, so the types cannot catch a swap.
     */
    public FragmentSigninemailverifyBinding(LinearLayout rootView, Button buttonBack, Button buttonResend, EditText editTextToken1,
                                            EditText editTextToken2, EditText editTextToken3, EditText editTextToken4,
                                            EditText editTextToken5, EditText editTextToken6, TextView textViewInformation) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonResend = buttonResend;
        this.editTextToken1 = editTextToken1;
        this.editTextToken2 = editTextToken2;
        this.editTextToken3 = editTextToken3;
        this.editTextToken4 = editTextToken4;
        this.editTextToken5 = editTextToken5;
        this.editTextToken6 = editTextToken6;
        this.textViewInformation = textViewInformation;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
