package viewbinding;

import android.widget.TextView;

/**
 * A note label of the maternity detail that takes its text either as a string resource id or as
 * text, as the detail's reply handler sets it.
 */
public final class NoteLabel {
    private final TextView view;

    public NoteLabel(TextView view) {
        this.view = view;
    }

    public int getVisibility() {
        return view.getVisibility();
    }

    public void setVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    public Object getText() {
        return view.getText();
    }

    /** A string resource id (an Integer) or text. */
    public void setText(Object text) {
        if (text instanceof Integer) {
            view.setText((Integer) text);
        } else {
            view.setText((CharSequence) text);
        }
    }
}
