/*
 * Turns one click on a navigation entry into a screen change on the owning MainActivity, chosen by
 * the type fixed at construction. Most types put a new fragment in place through replaceFragment.
 * Types 2 and 17 to 19 call openPrimarySection, 14 to 16 call openSecondarySection, 11 starts
 * HealthActivity and 13 opens the system locale settings. Type 0 reports the selection to
 * ViewUtils and then goes home, and any type outside 0 to 19 opens the fingerprint screen. No
 * state is kept beyond the activity and the type, so one instance per entry serves every click.
 */
package app.landing.tasks;

import android.content.Intent;
import android.view.View;

import id.co.quaremex.brinesia.joho.activities.HealthActivity;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

import app.eventloop.ViewUtils;

import app.reimbursement.QuaremexStepFragment;
import app.reimbursement.QuaremexStepRewardFragment;
import app.reimbursement.AboutFragment;
import app.reimbursement.AttendanceFragment;
import app.reimbursement.DashboardFragment;
import app.reimbursement.FingerprintFragment;
import app.reimbursement.PersonalDataFragment;
import app.reimbursement.ReimbursementGeneralFragment;
import app.reimbursement.ReimbursementTermFragment;
import app.reimbursement.StepsHomeFragment;
import app.reimbursement.StructureOrganisationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationMenuClickListener implements View.OnClickListener {
    /**
     * Fixed per entry: 0 to 19 have their own branch, and any other value falls to default.
     */
    public final int type;
    /**
     * Every branch acts on this activity, and each branch rejects a null value with its check.
     */
    public final MainActivity activity;

    public NavigationMenuClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        MainActivity activity = this.activity;
        switch (type) {
            // Reached by any type below 0 or above 19, so an unknown number opens
            // FingerprintFragment rather than doing nothing.
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FingerprintFragment fingerprintFragment = new FingerprintFragment();
                int state = MainActivity.DEFAULT_STATE;
                activity.replaceFragment(fingerprintFragment, true);
                return;
            }
            // Types 17, 18, 19 and 2 all call openPrimarySection, so several menu entries share
            // one action.
            case 19: {
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openPrimarySection();
                return;
            }
            case 18: {
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openPrimarySection();
                return;
            }
            case 17: {
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openPrimarySection();
                return;
            }
            // Types 14, 15 and 16 share openSecondarySection.
            case 16: {
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openSecondarySection();
                return;
            }
            case 15: {
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openSecondarySection();
                return;
            }
            case 14: {
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openSecondarySection();
                return;
            }
            case 13: {
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Implicit intent by action string: the system resolves which settings screen
                // opens. startActivity throws ActivityNotFoundException if nothing handles the
                // action.
                activity.startActivity(new Intent("android.settings.LOCALE_SETTINGS"));
                return;
            }
            case 12: {
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.replaceFragment(new PersonalDataFragment(), true);
                return;
            }
            case 11: {
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Explicit intent: leaves MainActivity for HealthActivity instead of swapping a
                // fragment inside it.
                activity.startActivity(new Intent(activity, HealthActivity.class));
                return;
            }
            case 10: {
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.replaceFragment(new AboutFragment(), true);
                return;
            }
            case 9: {
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.replaceFragment(new ReimbursementTermFragment(), true);
                return;
            }
            case 8: {
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.replaceFragment(new AttendanceFragment(), true);
                return;
            }
            case 7: {
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.replaceFragment(new StructureOrganisationFragment(), true);
                return;
            }
            case 6: {
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.replaceFragment(new QuaremexStepRewardFragment(), true);
                return;
            }
            case 5: {
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.replaceFragment(new QuaremexStepFragment(), true);
                return;
            }
            case 4: {
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.replaceFragment(new StepsHomeFragment(), true);
                return;
            }
            case 3: {
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.replaceFragment(new DashboardFragment(), true);
                return;
            }
            case 2: {
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openPrimarySection();
                return;
            }
            case 1: {
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Each click builds a fresh fragment instance to hand to replaceFragment.
                activity.replaceFragment(new ReimbursementGeneralFragment(), true);
                return;
            }
            // Type 0 leaves the switch through this empty case and runs the statements below it.
            case 0:
        }
        int state = MainActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // ViewUtils is told of the selection first, with activity.u() and the activity, and then
        // openHome runs on the same activity.
        ViewUtils.onMenuItemSelected(activity.u(), activity);
        activity.openHome();
    }
}
