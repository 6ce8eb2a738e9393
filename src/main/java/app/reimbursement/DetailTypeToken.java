package app.reimbursement;

import i6.TypeToken;
import app.model.UserModel;

/**
 * Captures UserModel as a type token so the generic type survives JSON parsing.
 */
public final class DetailTypeToken extends TypeToken<UserModel> {
}
