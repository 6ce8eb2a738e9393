/*
 * A second Gson TypeToken, for ReimbursementModel, that works the same as ItemTypeToken.
 */
package app.reimbursement;

import app.model.ReimbursementModel;
import com.google.gson.reflect.TypeToken;

public final class ItemTypeTokenAlt extends TypeToken<ReimbursementModel> {
}
