package app.reimbursement;

import i6.TypeToken;
import app.model.MaternityReimbursement3;

/**
 * The subclass keeps MaternityReimbursement3 readable at runtime despite type erasure.
 */
public final class MaternityReimbursement3TypeToken extends TypeToken<MaternityReimbursement3> {
}
