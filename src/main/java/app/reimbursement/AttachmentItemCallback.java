/*
 * Subclassing TypeToken with a concrete type argument lets Gson read ReimbursementModel as the
 * runtime target type.
 */
package app.reimbursement;

import com.google.gson.reflect.TypeToken;

import app.model.ReimbursementModel;

public final class AttachmentItemCallback extends TypeToken<ReimbursementModel> {
    public AttachmentItemCallback() {
        super();
    }
}
