package app.reimbursement;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.datepicker.d_2;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import app.utils.AppUtils;

/**
 * Click listener for the About screen. Each index reads a different TextView from the binding, so
 * changing a view in the layout means changing the matching case.
 */
public final class ClickListener implements View.OnClickListener {
    public final int index;
    public final AboutFragment fragment;

    public ClickListener(AboutFragment aboutFragment, int i) {
        this.index = i;
        this.fragment = aboutFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        AboutFragment aboutFragment = this.fragment;
        // Indexes 0 and 3 open an email to the shown text, with a help or an information subject.
        // Index 1, index 2 and any other index start a dial intent from the shown text.
        switch (i) {
            case 0: {
                int defaultIndex = AboutFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                MainActivity mainActivity = aboutFragment.getMainActivity();
                d_2 binding = aboutFragment.binding;
                // The text is read at click time, not when the listener is made. This throws if
                // the view has been destroyed.
                Intrinsics.checkNotNull(binding);
                AppUtils.sendEmail(mainActivity, ((TextView) binding.f).getText().toString(), R.string.LABEL_EMAIL_SUBJECTHELP);
                return;
            }
            case 1: {
                int defaultIndex = AboutFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                d_2 binding2 = aboutFragment.binding;
                Intrinsics.checkNotNull(binding2);
                aboutFragment.d0(AppUtils.createDialIntent(((TextView) binding2.g).getText().toString()));
                return;
            }
            case 2: {
                int defaultIndex = AboutFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                d_2 binding3 = aboutFragment.binding;
                Intrinsics.checkNotNull(binding3);
                aboutFragment.d0(AppUtils.createDialIntent(((TextView) binding3.h).getText().toString()));
                return;
            }
            case 3: {
                int defaultIndex = AboutFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                MainActivity mainActivity2 = aboutFragment.getMainActivity();
                d_2 binding4 = aboutFragment.binding;
                Intrinsics.checkNotNull(binding4);
                AppUtils.sendEmail(mainActivity2, ((TextView) binding4.e).getText().toString(), R.string.LABEL_EMAIL_SUBJECTINFORMATION);
                return;
            }
            default: {
                int defaultIndex = AboutFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                d_2 binding5 = aboutFragment.binding;
                Intrinsics.checkNotNull(binding5);
                aboutFragment.d0(AppUtils.createDialIntent(((TextView) binding5.d).getText().toString()));
                return;
            }
        }
    }
}
