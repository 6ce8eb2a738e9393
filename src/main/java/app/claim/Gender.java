/*
 * Two genders that Gson reads and writes as "0" and "1"; each keeps only a string resource id,
 * returned by getIntName.
 */
package app.claim;

import id.co.quaremex.brinesia.joho.R;

import com.google.gson.annotations.SerializedName;

public enum Gender {
  @SerializedName(value = "0") Female(R.string.FIELD_FEMALE),
  @SerializedName(value = "1") Male(R.string.FIELD_MALE);

   public final int labelRes;

   Gender(final int labelRes) {

        this.labelRes = labelRes;
    }

    public final int getIntName() {
        return labelRes;

    }
}
