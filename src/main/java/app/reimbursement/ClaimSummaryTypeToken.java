package app.reimbursement;

import app.model.CostItem;
import i6.a_2;

/**
 * Empty subclass that fixes the type argument to CostItem; no members of its own.
 */
public final class ClaimSummaryTypeToken extends a_2<CostItem> {
}
