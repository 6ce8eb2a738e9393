/*
 * Gson type token capturing ReimbursementModel for deserializing one claim.
 */
package app.reimbursement;

import app.model.ReimbursementModel;
import com.google.gson.reflect.TypeToken;

public final class ClaimTypeToken extends TypeToken<ReimbursementModel> {
}
