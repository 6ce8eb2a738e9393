/*
 * Gson type token for reading JSON into a ReimbursementModel.
 */
package app.reimbursement;

import com.google.gson.reflect.TypeToken;
import app.model.ReimbursementModel;

public final class GeneralModelType extends TypeToken<ReimbursementModel> {
}
