/*
 * Gson type token that captures ReimbursementModel as a generic type.
 */
package app.reimbursement;

import app.model.ReimbursementModel;
import com.google.gson.reflect.TypeToken;

public final class ModelTypeToken2 extends TypeToken<ReimbursementModel> {
}
