package app.reimbursement;

import app.model.ReimbursementModel;
import com.google.gson.reflect.TypeToken;

/** Type token for {@code ReimbursementModel}. */
public final class ReimbursementModelToken extends TypeToken<ReimbursementModel> {}
