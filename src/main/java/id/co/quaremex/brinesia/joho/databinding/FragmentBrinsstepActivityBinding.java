/*
 * Holds the views of the fragment_brinsstep_activity layout, which come in daily, weekly and
 * monthly triples: a date picker field, a container and a radio button for each, plus the value
 * text views. inflate creates the tree and hands it to bind. bind resolves every id under the root
 * and passes the results, in constructor order, to the public constructor. The header include is
 * bound through its own binding class rather than stored as a raw view, and no field is reassigned
 * after construction.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import id.co.quaremex.brinesia.joho.R;

/** View binding of fragment_brinsstep_activity: step totals by day, week or month. */
public final class FragmentBrinsstepActivityBinding {
    private final LinearLayout rootView;
    /**
     * The three picker fields are EditText, so each can hold typed text; their ids differ only by
     * the Day, Week or Month suffix.
     */
    public final EditText editTextPickerDateDay;
    public final EditText editTextPickerDateMonth;
    public final EditText editTextPickerDateWeek;
    public final IncludeHeaderGeneralBinding includeHeaderGeneral;
    public final LinearLayout linearLayoutContainerDaily;
    public final LinearLayout linearLayoutContainerMonthly;
    /**
     * linearLayoutContainerValue is the one container outside the daily, weekly and monthly set.
     */
    public final LinearLayout linearLayoutContainerValue;
    public final LinearLayout linearLayoutContainerWeekly;
    public final RadioButton radioButtonDaily;
    public final RadioButton radioButtonMonthly;
    public final RadioButton radioButtonWeekly;
    public final TextView textViewDistanceValue;
    public final TextView textViewSpeed;
    public final TextView textViewStepsValue;
    public final TextView textViewTitleHeader;

    /**
     * Public, so a caller that already holds these views can build the binding without any id
     * lookup.
     */
    public FragmentBrinsstepActivityBinding(LinearLayout rootView, EditText editTextPickerDateDay, EditText editTextPickerDateMonth, EditText editTextPickerDateWeek, IncludeHeaderGeneralBinding includeHeaderGeneral, LinearLayout linearLayoutContainerDaily, LinearLayout linearLayoutContainerMonthly, LinearLayout linearLayoutContainerValue, LinearLayout linearLayoutContainerWeekly, RadioButton radioButtonDaily, RadioButton radioButtonMonthly, RadioButton radioButtonWeekly, TextView textViewDistanceValue, TextView textViewSpeed, TextView textViewStepsValue, TextView textViewTitleHeader) {
        this.rootView = rootView;
        this.editTextPickerDateDay = editTextPickerDateDay;
        this.editTextPickerDateMonth = editTextPickerDateMonth;
        this.editTextPickerDateWeek = editTextPickerDateWeek;
        this.includeHeaderGeneral = includeHeaderGeneral;
        this.linearLayoutContainerDaily = linearLayoutContainerDaily;
        this.linearLayoutContainerMonthly = linearLayoutContainerMonthly;
        this.linearLayoutContainerValue = linearLayoutContainerValue;
        this.linearLayoutContainerWeekly = linearLayoutContainerWeekly;
        this.radioButtonDaily = radioButtonDaily;
        this.radioButtonMonthly = radioButtonMonthly;
        this.radioButtonWeekly = radioButtonWeekly;
        this.textViewDistanceValue = textViewDistanceValue;
        this.textViewSpeed = textViewSpeed;
        this.textViewStepsValue = textViewStepsValue;
        this.textViewTitleHeader = textViewTitleHeader;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attach set to false keeps the returned view as the layout root. Passing true
     * would return parent instead, and the cast in bind would then apply to the wrong view.
     */
    public static FragmentBrinsstepActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_brinsstep_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBrinsstepActivityBinding bind(View rootView) {
        // Arguments follow the constructor order, which is alphabetical by field. Several
        // neighbours share a type, so swapping, say, the radioButtonDaily and radioButtonMonthly
        // lookups would compile and silently bind each button to the other.
        return new FragmentBrinsstepActivityBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.editTextPickerDateDay),
                rootView.findViewById(R.id.editTextPickerDateMonth),
                rootView.findViewById(R.id.editTextPickerDateWeek),
                IncludeHeaderGeneralBinding.bind(rootView.findViewById(R.id.includeHeaderGeneral)),
                rootView.findViewById(R.id.linearLayoutContainerDaily),
                rootView.findViewById(R.id.linearLayoutContainerMonthly),
                rootView.findViewById(R.id.linearLayoutContainerValue),
                rootView.findViewById(R.id.linearLayoutContainerWeekly),
                rootView.findViewById(R.id.radioButtonDaily),
                rootView.findViewById(R.id.radioButtonMonthly),
                rootView.findViewById(R.id.radioButtonWeekly),
                rootView.findViewById(R.id.textViewDistanceValue),
                rootView.findViewById(R.id.textViewSpeed),
                rootView.findViewById(R.id.textViewStepsValue),
                rootView.findViewById(R.id.textViewTitleHeader));
    }
}
