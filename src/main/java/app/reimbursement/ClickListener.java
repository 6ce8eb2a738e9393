/*
 * Click handler for the contact rows of the about screen; the index chosen at construction decides
 * which row it serves. Indexes 0 and 3 open an email composer addressed to the help or general
 * email text, each with its own subject string. Indexes 1 and 2 build a dial intent from the first
 * or second phone text and start it, and any other index dials the call-center text. Every branch
 * reads the current text from the fragment's view binding at click time.
 */
package app.reimbursement;

import android.view.View;
import android.widget.TextView;
import id.co.quaremex.brinesia.joho.databinding.FragmentAboutBinding;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import app.utils.AppUtils;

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
        // Every branch needs the binding to be non-null; a click after the binding is cleared
        // throws NullPointerException from checkNotNull.
        switch (i) {
            case 0: {
                int defaultIndex = AboutFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                MainActivity mainActivity = aboutFragment.getMainActivity();
                FragmentAboutBinding binding = aboutFragment.binding;
                Intrinsics.checkNotNull(binding);
                // The address is whatever the TextView displays, so changing that label's text
                // also changes where the mail goes.
                AppUtils.sendEmail(mainActivity, ((TextView) binding.textViewHelp).getText().toString(), R.string.LABEL_EMAIL_SUBJECTHELP);
                return;
            }
            case 1: {
                int defaultIndex = AboutFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                FragmentAboutBinding binding2 = aboutFragment.binding;
                Intrinsics.checkNotNull(binding2);
                // createDialIntent receives the displayed phone text unchanged, including any
                // formatting the label shows.
                aboutFragment.startActivity(AppUtils.createDialIntent(((TextView) binding2.textViewTelephone1).getText().toString()));
                return;
            }
            case 2: {
                int defaultIndex = AboutFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                FragmentAboutBinding binding3 = aboutFragment.binding;
                Intrinsics.checkNotNull(binding3);
                aboutFragment.startActivity(AppUtils.createDialIntent(((TextView) binding3.textViewTelephone2).getText().toString()));
                return;
            }
            case 3: {
                int defaultIndex = AboutFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                MainActivity mainActivity2 = aboutFragment.getMainActivity();
                FragmentAboutBinding binding4 = aboutFragment.binding;
                Intrinsics.checkNotNull(binding4);
                AppUtils.sendEmail(mainActivity2, ((TextView) binding4.textViewEmail).getText().toString(), R.string.LABEL_EMAIL_SUBJECTINFORMATION);
                return;
            }
            // Any index other than 0 to 3 dials the number shown in the call-center field.
            default: {
                int defaultIndex = AboutFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                FragmentAboutBinding binding5 = aboutFragment.binding;
                Intrinsics.checkNotNull(binding5);
                aboutFragment.startActivity(AppUtils.createDialIntent(((TextView) binding5.textViewCallCenter).getText().toString()));
                return;
            }
        }
    }
}
