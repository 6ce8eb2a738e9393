/*
 * Family relations that Gson reads and writes as "0" to "6". Each constant keeps a numeric code
 * equal to its serialized number and a string resource id for its label, returned by getIntType
 * and getIntName.
 */
package app.claim;

import id.co.quaremex.brinesia.joho.R;

import com.google.gson.annotations.SerializedName;

public enum FamilyRelation {

    @SerializedName(value = "0") Wife(0, R.string.LABEL_WIFE),
    @SerializedName(value = "1") Husband(1, R.string.LABEL_HUSBAND),
    /**
     * A single Child constant with code 2 covers every child, with no birth order.
     */
    @SerializedName(value = "2") Child(2, R.string.LABEL_CHILD),
    @SerializedName(value = "3") Father(3, R.string.LABEL_FATHER),
    @SerializedName(value = "4") Mother(4, R.string.LABEL_MOTHER),
    @SerializedName(value = "5") YoungerSibling(5, R.string.LABEL_YOUNGERSIBLING),
    @SerializedName(value = "6") OlderSibling(6, R.string.LABEL_OLDERSIBLING);

    public final int code;
    public final int labelRes;

    FamilyRelation(final int code, final int labelRes) {

        this.code = code;
        this.labelRes = labelRes;
    }

    public final int getIntName() {
        return labelRes;

    }

    public final int getIntType(){
        return code;
    }
}
