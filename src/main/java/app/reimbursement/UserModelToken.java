package app.reimbursement;

import app.model.UserModel;
import com.google.gson.reflect.TypeToken;

/** Type token for {@code UserModel}. */
public final class UserModelToken extends TypeToken<UserModel> {}
