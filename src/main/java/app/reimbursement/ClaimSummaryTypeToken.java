/*
 * Gson type token for decoding a single CostItem from JSON.
 */
package app.reimbursement;

import app.model.CostItem;
import com.google.gson.reflect.TypeToken;

public final class ClaimSummaryTypeToken extends TypeToken<CostItem> {
}
