/*
 * Maps enum ordinals to switch case numbers: Active and DentalReimbursement give 1, while Inactive
 * and OpticReimbursement give 2. Both arrays are sized from values(), so any other constant reads
 * 0.
 */
package app.list;

import app.claim.ActivityStatus;
import app.claim.ReimbursementFilter;

/** Ordinal lookup tables used by switches over the status enums. */
public abstract class StatusMaps {
    public static final int[] activityStatusMap = new int[ActivityStatus.values().length];
    public static final int[] reimbursementFilterMap = new int[ReimbursementFilter.values().length];

    static {
        activityStatusMap[ActivityStatus.Active.ordinal()] = 1;
        activityStatusMap[ActivityStatus.Inactive.ordinal()] = 2;

        reimbursementFilterMap[ReimbursementFilter.DentalReimbursement.ordinal()] = 1;
        reimbursementFilterMap[ReimbursementFilter.OpticReimbursement.ordinal()] = 2;
    }
}
