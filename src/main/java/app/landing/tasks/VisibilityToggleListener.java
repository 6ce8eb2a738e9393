/*
 * Shows or hides submenu buttons in the main navigation, keeping each submenu's open state in a
 * flag on the activity. Type 0 controls the three step buttons, 1 the optic reimbursement button,
 * and any other type the language button. Each click flips the matching flag first and then sets
 * visibility from the new value. A false flag becomes true and its buttons turn VISIBLE (0); a
 * true flag becomes false and they turn GONE (8).
 */
package app.landing.tasks;

import android.view.View;

import id.co.quaremex.brinesia.joho.activities.MainActivity;

import id.co.quaremex.brinesia.joho.databinding.MainActivityBinding;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityToggleListener implements View.OnClickListener {
    /**
     * 0 for the step menu, 1 for optic reimbursement, and anything else for language.
     */
    public final int type;
    public final MainActivity activity;
    /**
     * Holds the buttons whose visibility changes; each branch rejects a null value.
     */
    public final MainActivityBinding binding;

    public VisibilityToggleListener(MainActivity activity, MainActivityBinding binding, int type) {
        this.type = type;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // 8 is View.GONE.
        int gone = 8;
        MainActivityBinding binding = this.binding;
        MainActivity activity = this.activity;
        switch (type) {
            // Catch-all for any type other than 0 and 1.
            default: {
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                activity.languageExpanded ^= true;
                View languageButton = binding.buttonNavigationLanguage;
                Intrinsics.checkNotNullExpressionValue(languageButton, "buttonNavigationLanguage");
                languageButton.setVisibility(activity.languageExpanded ? 0 : gone);
                return;
            }
            case 1: {
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                activity.opticReimbursementExpanded ^= true;
                View opticButton = binding.buttonNavigationOpticReimbursement;
                Intrinsics.checkNotNullExpressionValue(opticButton, "buttonNavigationOpticReimbursement");
                opticButton.setVisibility(activity.opticReimbursementExpanded ? 0 : gone);
                return;
            }
            // Type 0 leaves the switch here and runs the step-menu code below.
            case 0:
        }
        int state = MainActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        // All three step buttons read this one flag, so they show or hide together.
        activity.stepMenuExpanded ^= true;
        View stepHomeButton = binding.buttonNavigationStepHome;
        Intrinsics.checkNotNullExpressionValue(stepHomeButton, "buttonNavigationAcmeStepHome");
        stepHomeButton.setVisibility(activity.stepMenuExpanded ? 0 : 8);
        View stepActivityButton = binding.buttonNavigationStepActivity;
        Intrinsics.checkNotNullExpressionValue(stepActivityButton, "buttonNavigationAcmeStepActivity");
        stepActivityButton.setVisibility(activity.stepMenuExpanded ? 0 : 8);
        View stepRewardButton = binding.buttonNavigationStepReward;
        Intrinsics.checkNotNullExpressionValue(stepRewardButton, "buttonNavigationAcmeStepReward");
        stepRewardButton.setVisibility(activity.stepMenuExpanded ? 0 : gone);
    }
}
