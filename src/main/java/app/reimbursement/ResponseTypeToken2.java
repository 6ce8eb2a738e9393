/*
 * Gson type token carrying the UserModel type for reflective deserialization.
 */
package app.reimbursement;

import app.model.UserModel;

public final class ResponseTypeToken2 extends com.google.gson.reflect.TypeToken<UserModel> {
}
