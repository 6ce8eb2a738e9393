/*
 * Ten education levels, from elementary school to doctorate, that Gson reads and writes as "0" to
 * "9". Unlike most enums in this package there is no separate numeric code: each constant holds
 * only a string resource id.
 */
package app.claim;

import id.co.quaremex.brinesia.joho.R;

import com.google.gson.annotations.SerializedName;

public enum EducationLevel {

    @SerializedName(value = "0") ElementarySchool (R.string.FIELD_EDUCATION_ELEMENTARYSCHOOL),
    @SerializedName(value = "1") JuniorHighSchool (R.string.FIELD_EDUCATION_JUNIORHIGHSCHOOL),
    @SerializedName(value = "2") SeniorHighSchool (R.string.FIELD_EDUCATION_SENIORHIGHSCHOOL),
    @SerializedName(value = "3") AssociateOneDegree (R.string.FIELD_EDUCATION_ASSOCIATEONEDEGREE),
    @SerializedName(value = "4") AssociateTwoDegree (R.string.FIELD_EDUCATION_ASSOCIATETWODEGREE),
    @SerializedName(value = "5") AssociateThreeDegree (R.string.FIELD_EDUCATION_ASSOCIATETHREEDEGREE),
    @SerializedName(value = "6") AssociateFourDegree (R.string.FIELD_EDUCATION_ASSOCIATETFOURDEGREE),
    @SerializedName(value = "7") BachelorDegree (R.string.FIELD_EDUCATION_BACHELORDEGREE),
    @SerializedName(value = "8") MasterDegree (R.string.FIELD_EDUCATION_MASTERDEGREE),
    @SerializedName(value = "9") DoctoralDegree (R.string.FIELD_EDUCATION_DOCTORALDEGREE);

    /**
     * String resource id for the level's label; the serialized number lives only in the
     * annotation.
     */
    public final int labelRes;

    EducationLevel(final int labelRes) {

        this.labelRes = labelRes;
    }

    /**
     * Returns labelRes, the string resource id; the "0" to "9" JSON value is not held in any
     * field.
     */
    public final int getIntType(){
        return labelRes;
    }

}
