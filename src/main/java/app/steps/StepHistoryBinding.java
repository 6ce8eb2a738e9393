package app.steps;

import android.widget.LinearLayout;
import android.widget.TextView;

import binding.StepRewardBinding;

/**
 * The step history adapter's name for the binding of item_brinsstep_historyactivities, built from
 * its looked-up views. [kind] only told merged bindings apart.
 */
public final class StepHistoryBinding extends StepRewardBinding {
    public StepHistoryBinding(LinearLayout rootView, LinearLayout container, TextView historyMonth, TextView monthName, TextView pointMonthly, TextView stepsMonthly, int kind) {
        super(rootView, container, historyMonth, monthName, pointMonthly, stepsMonthly);
    }
}
