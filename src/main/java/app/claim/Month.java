/*
 * Twelve months for Gson, serialized as "1" to "12". Each constant holds a string resource id for
 * the month's word and a two-digit numeric string, returned by getIntMonthWord and
 * getStringMonthNumeric.
 */
package app.claim;

import id.co.quaremex.brinesia.joho.R;

import com.google.gson.annotations.SerializedName;

public enum Month {
    /**
     * Serialized numbers start at 1 while ordinal() starts at 0, so January is ordinal 0 but JSON
     * "1".
     */
    @SerializedName(value = "1") January (R.string.FIELD_MONTH_JANUARY, "01"),
    @SerializedName(value = "2") February (R.string.FIELD_MONTH_FEBRUARY, "02"),
    @SerializedName(value = "3") March (R.string.FIELD_MONTH_MARCH, "03"),
    @SerializedName(value = "4") April (R.string.FIELD_MONTH_APRIL, "04"),
    @SerializedName(value = "5") May (R.string.FIELD_MONTH_MAY, "05"),
    @SerializedName(value = "6") June (R.string.FIELD_MONTH_JUNE, "06"),
    @SerializedName(value = "7") July (R.string.FIELD_MONTH_JULY, "07"),
    @SerializedName(value = "8") August (R.string.FIELD_MONTH_AUGUST, "08"),
    @SerializedName(value = "9") September (R.string.FIELD_MONTH_SEPTEMBER, "09"),
    @SerializedName(value = "10") October (R.string.FIELD_MONTH_OCTOBER, "10"),
    @SerializedName(value = "11") November (R.string.FIELD_MONTH_NOVEMBER, "11"),
    @SerializedName(value = "12") December (R.string.FIELD_MONTH_DECEMBER, "12");

    public final int monthRes;
    /**
     * Zero-padded to two digits: September serializes as "9" but holds "09".
     */
    public final String monthNumeric;

    Month (final int month, final String monthNumericResult) {
        this.monthRes = month;
        this.monthNumeric = monthNumericResult;

    }

    public final int getIntMonthWord() { return monthRes; }
    public final String getStringMonthNumeric(){ return monthNumeric; }

}
