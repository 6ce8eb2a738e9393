/*
 * Spinner listener whose callbacks do nothing. The int constructor argument is ignored, so every
 * instance behaves the same.
 */
package app.reimbursement;

import android.view.View;
import android.widget.AdapterView;

public final class EmptySpinnerListener implements AdapterView.OnItemSelectedListener {
    public EmptySpinnerListener(int i) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
