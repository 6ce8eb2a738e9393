/*
 * Gson type token that captures the MaternityReimbursement3 type for deserialization.
 */
package app.reimbursement;

import com.google.gson.reflect.TypeToken;
import app.model.MaternityReimbursement3;

public final class MaternityReimbursement3TypeToken extends TypeToken<MaternityReimbursement3> {
}
