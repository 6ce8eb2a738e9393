/*
 * Gson type token for List<ReimbursementModel>, keeping the element type at runtime.
 */
package app.reimbursement;

import app.model.ReimbursementModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ClaimListTypeToken2 extends TypeToken<List<ReimbursementModel>> {
}
