/*
 * Wraps the shared header include and exposes its title and subtitle texts. The screen bindings in
 * this package call bind with the view found under includeHeaderGeneral. bind is the only way to
 * build one, since the constructor is private.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.quaremex.brinesia.joho.R;

/** View binding of include_header_general: a page's title and subtitle. */
public final class IncludeHeaderGeneralBinding {
    private final LinearLayout rootView;
    public final TextView textViewHeaderTitle;
    public final TextView textViewHeaderSubtitle;

    private IncludeHeaderGeneralBinding(LinearLayout rootView, TextView textViewHeaderTitle, TextView textViewHeaderSubtitle) {
        this.rootView = rootView;
        this.textViewHeaderTitle = textViewHeaderTitle;
        this.textViewHeaderSubtitle = textViewHeaderSubtitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeHeaderGeneralBinding bind(View rootView) {
        // A null rootView passes the cast but then makes findViewById throw NullPointerException.
        // That is where a layout without the include id ends up in the calling bindings.
        return new IncludeHeaderGeneralBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.textViewHeaderTitle), rootView.findViewById(R.id.textViewHeaderSubtitle));
    }
}
