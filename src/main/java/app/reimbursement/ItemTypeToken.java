/*
 * Gson TypeToken that captures ReimbursementModel for type-based deserialization.
 */
package app.reimbursement;

import app.model.ReimbursementModel;
import com.google.gson.reflect.TypeToken;

public final class ItemTypeToken extends TypeToken<ReimbursementModel> {
}
