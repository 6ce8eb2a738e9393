package app.reimbursement;

import app.model.UserModel;
import i6.a_2;

/**
 * Empty subclass that fixes the type argument to UserModel; no members of its own.
 */
public final class ClaimDetailTypeToken extends a_2<UserModel> {
}
