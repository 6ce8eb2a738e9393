package app.reimbursement;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.List;

/**
 * Watches one box of the e-mail code: a typed digit moves the focus to the next box, and the digit
 * in the last box sends the code.
 */
public final class TextWatcherHolder implements TextWatcher {
    public final int index;
    public final EditText editText;
    public final SignInEmailVerifyFragment fragment;

    public TextWatcherHolder(int index, EditText editText, SignInEmailVerifyFragment fragment) {
        this.index = index;
        this.editText = editText;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (text.length() == 0) {
            return;
        }
        List<EditText> boxes = fragment.get_listEditTextToken();
        if (index < boxes.size() - 1) {
            boxes.get(index + 1).requestFocus();
        } else {
            fragment.processToken();
        }
    }
}
