package app.reimbursement;

import app.model.UserModel;

/**
 * Fixes the type argument to UserModel; no body.
 */
public final class ItemTypeToken2 extends i6.a_2<UserModel> {
}
