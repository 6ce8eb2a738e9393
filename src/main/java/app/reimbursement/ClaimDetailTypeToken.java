/*
 * Gson type token for decoding a single UserModel from JSON.
 */
package app.reimbursement;

import app.model.UserModel;
import com.google.gson.reflect.TypeToken;

public final class ClaimDetailTypeToken extends TypeToken<UserModel> {
}
