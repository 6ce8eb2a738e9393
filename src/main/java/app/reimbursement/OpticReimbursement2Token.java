package app.reimbursement;

import app.model.OpticReimbursement2;
import com.google.gson.reflect.TypeToken;

/** Type token for {@code OpticReimbursement2}. */
public final class OpticReimbursement2Token extends TypeToken<OpticReimbursement2> {}
