/*
 * Holds the root layout and the twelve text views of one position history row, so an adapter can
 * fill each view directly. Every field is final and set once by the constructor.
 */
package app.rows;

import android.widget.LinearLayout;
import android.widget.TextView;

/** Row of item_profile_position_history: one position history entry. */
public final class PositionHistoryBinding {
    public final LinearLayout root;
    public final TextView corporateBand;
    public final TextView corporateTitle;
    public final TextView decreeNumber;
    public final TextView decreeTitle;
    public final TextView description;
    public final TextView division;
    public final TextView effectiveDate;
    public final TextView employeeStatus;
    public final TextView lastDateOfContract;
    public final TextView mutationType;
    public final TextView position;
    public final TextView workUnit;

    /**
     * After root, the parameters follow alphabetical field order and all share the TextView type.
     * Swapping two arguments still compiles but writes the value into the wrong view, so callers
     * must match this order exactly.
     */
    public PositionHistoryBinding(LinearLayout root, TextView corporateBand, TextView corporateTitle, TextView decreeNumber, TextView decreeTitle, TextView description, TextView division, TextView effectiveDate, TextView employeeStatus, TextView lastDateOfContract, TextView mutationType, TextView position, TextView workUnit) {
        this.root = root;
        this.corporateBand = corporateBand;
        this.corporateTitle = corporateTitle;
        this.decreeNumber = decreeNumber;
        this.decreeTitle = decreeTitle;
        this.description = description;
        this.division = division;
        this.effectiveDate = effectiveDate;
        this.employeeStatus = employeeStatus;
        this.lastDateOfContract = lastDateOfContract;
        this.mutationType = mutationType;
        this.position = position;
        this.workUnit = workUnit;
    }
}
