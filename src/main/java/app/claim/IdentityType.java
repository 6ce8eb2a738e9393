/*
 * Identity document types that Gson reads and writes as "0" to "4". Each constant keeps only a
 * string resource id for its label, returned by getIntName; there is no separate numeric code
 * field.
 */
package app.claim;

import id.co.quaremex.brinesia.joho.R;

import com.google.gson.annotations.SerializedName;

public enum IdentityType {
  @SerializedName(value = "0") IdentityCard(R.string.FIELD_IDENTITYCARD_KTP),
  @SerializedName(value = "1") DrivingLicense(R.string.FIELD_IDENTITYCARD_DRIVINGLICENSE),
  @SerializedName(value = "2") TemporaryStayCard(R.string.FIELD_IDENTITYCARD_TEMPORARYSTAYCARD),
  @SerializedName(value = "3") PermanentStayCard(R.string.FIELD_IDENTITYCARD_PERMANENTSTAYCARD),
  @SerializedName(value = "4") Passport(R.string.FIELD_IDENTITYCARD_PASSPORT);

  public final int labelRes;

  IdentityType(final int labelRes) {
    this.labelRes = labelRes;
  }

  /**
   * Returns a resource id, not text; the caller must resolve it, for example with
   * Context.getString.
   */
  public final int getIntName() {
    return labelRes;
  }
}
