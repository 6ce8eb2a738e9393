/*
 * Gson TypeToken for a List of ReimbursementDecree, which keeps the element type for
 * deserialization.
 */
package app.reimbursement;

import com.google.gson.reflect.TypeToken;
import app.model.ReimbursementDecree;

import java.util.List;

public final class ReimbursementListTypeToken extends TypeToken<List<ReimbursementDecree>> {
}
