/*
 * Gson type token that captures List<ReimbursementModel> so the generic element type survives
 * deserialization.
 */
package app.reimbursement;

import app.model.ReimbursementModel;

import java.util.List;

public final class ListTypeToken3 extends com.google.gson.reflect.TypeToken<List<ReimbursementModel>> {
}
