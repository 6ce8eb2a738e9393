/*
 * Holds one inflated step-history month: its root layout and five child views, fixed in the
 * constructor and read through the public final fields.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of item_brinsstep_historyactivities (one month of the step history) under the
 * names the history rows read.
 */
public class StepRewardBinding {
    private final LinearLayout rootView;
    public final LinearLayout container;
    public final TextView historyMonth;
    public final TextView monthName;
    public final TextView pointMonthly;
    public final TextView stepsMonthly;

    /**
     * Stores each view exactly as passed, with no lookup or null check, so the caller must find
     * them in the inflated layout first.
     */
    public StepRewardBinding(LinearLayout rootView, LinearLayout container, TextView historyMonth, TextView monthName, TextView pointMonthly, TextView stepsMonthly) {
        this.rootView = rootView;
        this.container = container;
        this.historyMonth = historyMonth;
        this.monthName = monthName;
        this.pointMonthly = pointMonthly;
        this.stepsMonthly = stepsMonthly;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
