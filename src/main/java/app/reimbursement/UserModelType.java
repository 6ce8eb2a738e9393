/*
 * Gson type token for reading JSON into a UserModel.
 */
package app.reimbursement;

import com.google.gson.reflect.TypeToken;
import app.model.UserModel;

public final class UserModelType extends TypeToken<UserModel> {
}
