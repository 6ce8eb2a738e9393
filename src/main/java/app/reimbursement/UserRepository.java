package app.reimbursement;

import app.model.ReimbursementModel;
import com.google.gson.reflect.TypeToken;

/**
 * Empty subclass that fixes the type argument to ReimbursementModel; adds nothing else.
 */
public final class UserRepository extends TypeToken<ReimbursementModel> {
}
