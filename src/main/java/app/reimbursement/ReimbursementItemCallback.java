/*
 * Subclassing TypeToken with a concrete type argument lets Gson read UserModel as the runtime
 * target type.
 */
package app.reimbursement;

import com.google.gson.reflect.TypeToken;

import app.model.UserModel;

public final class ReimbursementItemCallback extends TypeToken<UserModel> {
    public ReimbursementItemCallback() {
        super();
    }
}
