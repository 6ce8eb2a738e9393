/*
 * Wraps fragment_brinsstep_stepcount: inflate produces the tree, and bind fills the private
 * constructor with the two buttons, a progress bar, three text views and the included header, all
 * found by id. textViewDistanceValue and textViewSpeed use the same id names as in
 * FragmentBrinsstepActivityBinding. Since each bind searches only its own root, the two bindings
 * never pick up each other's views.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import id.co.quaremex.brinesia.joho.R;

/** View binding of fragment_brinsstep_stepcount: the step count page. */
public final class FragmentBrinsstepStepcountBinding {
    private final LinearLayout rootView;
    /**
     * Both buttons share the Button type, so only their order in bind and in the constructor keeps
     * the back and start/stop views apart.
     */
    public final Button buttonBackStepCount;
    public final Button buttonStartStopStep;
    public final IncludeHeaderGeneralBinding includeHeaderGeneral;
    /**
     * Null if the layout has no progressBarStepCount id, since findViewById returns null rather
     * than throwing.
     */
    public final ProgressBar progressBarStepCount;
    public final TextView textViewDistanceValue;
    public final TextView textViewSpeed;
    public final TextView textViewStepCount;

    private FragmentBrinsstepStepcountBinding(LinearLayout rootView, Button buttonBackStepCount, Button buttonStartStopStep, IncludeHeaderGeneralBinding includeHeaderGeneral, ProgressBar progressBarStepCount, TextView textViewDistanceValue, TextView textViewSpeed, TextView textViewStepCount) {
        this.rootView = rootView;
        this.buttonBackStepCount = buttonBackStepCount;
        this.buttonStartStopStep = buttonStartStopStep;
        this.includeHeaderGeneral = includeHeaderGeneral;
        this.progressBarStepCount = progressBarStepCount;
        this.textViewDistanceValue = textViewDistanceValue;
        this.textViewSpeed = textViewSpeed;
        this.textViewStepCount = textViewStepCount;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBrinsstepStepcountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return this layout's root rather than parent.
        View root = inflater.inflate(R.layout.fragment_brinsstep_stepcount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBrinsstepStepcountBinding bind(View rootView) {
        // The cast to LinearLayout fails with ClassCastException if the layout root changes type.
        return new FragmentBrinsstepStepcountBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.buttonBackStepCount),
                rootView.findViewById(R.id.buttonStartStopStep),
                IncludeHeaderGeneralBinding.bind(rootView.findViewById(R.id.includeHeaderGeneral)),
                rootView.findViewById(R.id.progressBarStepCount),
                rootView.findViewById(R.id.textViewDistanceValue),
                rootView.findViewById(R.id.textViewSpeed),
                rootView.findViewById(R.id.textViewStepCount));
    }
}
