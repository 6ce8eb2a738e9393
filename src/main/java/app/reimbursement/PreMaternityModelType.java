package app.reimbursement;

import com.google.gson.reflect.TypeToken;

import app.model.ReimbursementModel;

/** Gson's type of a claim, as the pre-maternity detail's reply handler reads it. */
public final class PreMaternityModelType extends TypeToken<ReimbursementModel> {
}
