/*
 * Gson type token carrying UserModel so its generic type survives erasure.
 */
package app.reimbursement;

import app.model.UserModel;
import com.google.gson.reflect.TypeToken;

public final class ClaimDetailTypeToken2 extends TypeToken<UserModel> {
}
