/*
 * Gson TypeToken that carries the UserModel type for deserialization.
 */
package app.reimbursement;

import com.google.gson.reflect.TypeToken;
import app.model.UserModel;

public final class ModelTypeToken extends TypeToken<UserModel> {
}
