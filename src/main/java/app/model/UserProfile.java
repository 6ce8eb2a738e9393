/*
 * Bundles two ids, a token, a photo URL and a branch code with nested user, branch and division
 * objects, and writes everything to an Android Parcel. Each nested object is embedded inline after
 * its own presence marker, in the order user, branch, division. Their layouts therefore become
 * part of this one. Only the branch object has a getter.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AuditableEntity;
import kotlin.jvm.internal.Intrinsics;
import app.parcel.TypedParcelCreator;
import app.util.ParcelWriter;
public final class UserProfile extends AuditableEntity {

    private Integer ID;
    private Integer UserID;
    private String Token;
    private String PhotoURL;
    private String BranchCode;
    private UserModel modelUser;
    private Branch modelBranch;
    private Division modelDivision;

    public UserProfile(Integer id, Integer usrID, String token, String photoURL, String branchCode, UserModel modelUser, Branch modelBranch, Division modelDivision) {
        this.ID = id;
        this.UserID = usrID;
        this.Token = token;
        this.PhotoURL = photoURL;
        this.BranchCode = branchCode;
        this.modelUser = modelUser;
        this.modelBranch = modelBranch;
        this.modelDivision = modelDivision;
    }

    public final Branch getModelBranch() {
        return this.modelBranch;
    }

    /**
     * Has to decode the two ids, three strings and the three nested blocks in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<UserProfile> CREATOR = new TypedParcelCreator(24);

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // One local is reused for ID and UserID. A null writes a single 0, and a set value goes to
        // the helper with the marker 1.
        Integer value = this.ID;
        if (value == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, value);
        }

        value = this.UserID;
        if (value == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, value);
        }

        out.writeString(this.Token);
        out.writeString(this.PhotoURL);
        out.writeString(this.BranchCode);
        UserModel user = this.modelUser;
        // Marker 1 comes before the user's own fields, written by its writeToParcel with the same
        // flags; null writes just 0.
        if (user == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            user.writeToParcel(out, flags);
        }

        Branch branch = this.modelBranch;
        if (branch == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            branch.writeToParcel(out, flags);
        }

        // Division is the last block, after user and branch, and follows the same
        // marker-then-inline scheme.
        Division division = this.modelDivision;
        if (division == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            division.writeToParcel(out, flags);
        }

    }
}
