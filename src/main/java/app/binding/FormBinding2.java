package app.binding;

import android.widget.LinearLayout;

/** The post-maternity form views as the form observers name their type. */
public class FormBinding2 extends binding.FormBinding2 {
    protected FormBinding2(LinearLayout rootView) {
        super(rootView);
    }
}
