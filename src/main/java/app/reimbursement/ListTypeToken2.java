/*
 * Gson TypeToken for a List of ReimbursementModel, which keeps the element type for
 * deserialization.
 */
package app.reimbursement;

import com.google.gson.reflect.TypeToken;
import app.model.ReimbursementModel;

import java.util.List;

public final class ListTypeToken2 extends TypeToken<List<ReimbursementModel>> {
}
