package app.reimbursement;

import app.model.UserModel;

/**
 * Fixes the type argument to UserModel; the class has no body.
 */
public final class ResponseTypeToken2 extends i6.a_2<UserModel> {
}
