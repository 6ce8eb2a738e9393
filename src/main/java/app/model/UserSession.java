/*
 * Keeps a user's ID and token, lets the token be replaced after creation, and writes both into a
 * Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AuditableEntity;

public final class UserSession extends AuditableEntity {
    public static final Parcelable.Creator<UserSession> CREATOR = new ProfileParcelCreator(4);
    private Integer ID;
    private String UserToken;

    public UserSession(Integer id, String userToken) {
        this.ID = id;
        this.UserToken = userToken;
    }

    public final String getUserToken() {
        return this.UserToken;
    }

    /**
     * Replaces the token in place. The ID has no setter, so it keeps its constructor value.
     */
    public final void setUserToken(String userToken) {
        this.UserToken = userToken;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null ID writes one 0, and a set ID writes 1 then the value. The token follows in
        // either case.
        Integer id = this.ID;
        if (id != null) {
            parcel.writeInt(1);
        }
        parcel.writeInt(id == null ? 0 : id.intValue());
        parcel.writeString(this.UserToken);
    }
}
