package app.reimbursement;

import app.model.ReimbursementModel;
import i6.a_2;

/**
 * Empty subclass that fixes the type argument to ReimbursementModel; adds nothing else.
 */
public final class UserRepository extends a_2<ReimbursementModel> {
}
