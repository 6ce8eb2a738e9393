/*
 * Gson type token that carries the UserModel type for deserialization.
 */
package app.reimbursement;

import app.model.UserModel;

public final class ItemTypeToken2 extends com.google.gson.reflect.TypeToken<UserModel> {
}
