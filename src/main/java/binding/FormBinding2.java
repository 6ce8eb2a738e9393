package binding;

import android.widget.LinearLayout;

/** The post-maternity form views as the spinner listeners name their type. */
public class FormBinding2 extends app.databinding.FormBinding2 {
    protected FormBinding2(LinearLayout rootView) {
        super(rootView);
    }
}
