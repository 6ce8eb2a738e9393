package app.claim;

import id.co.quaremex.brinesia.joho.R;

import g6.b_2;

/**
 * Annotated values "0" to "9" follow declaration order. No separate numeric code is stored; the
 * only field is the label resource.
 */
public enum EducationLevel {

    @b_2(value = "0") ElementarySchool (R.string.FIELD_EDUCATION_ELEMENTARYSCHOOL),
    @b_2(value = "1") JuniorHighSchool (R.string.FIELD_EDUCATION_JUNIORHIGHSCHOOL),
    @b_2(value = "2") SeniorHighSchool (R.string.FIELD_EDUCATION_SENIORHIGHSCHOOL),
    @b_2(value = "3") AssociateOneDegree (R.string.FIELD_EDUCATION_ASSOCIATEONEDEGREE),
    @b_2(value = "4") AssociateTwoDegree (R.string.FIELD_EDUCATION_ASSOCIATETWODEGREE),
    @b_2(value = "5") AssociateThreeDegree (R.string.FIELD_EDUCATION_ASSOCIATETHREEDEGREE),
    @b_2(value = "6") AssociateFourDegree (R.string.FIELD_EDUCATION_ASSOCIATETFOURDEGREE),
    @b_2(value = "7") BachelorDegree (R.string.FIELD_EDUCATION_BACHELORDEGREE),
    @b_2(value = "8") MasterDegree (R.string.FIELD_EDUCATION_MASTERDEGREE),
    @b_2(value = "9") DoctoralDegree (R.string.FIELD_EDUCATION_DOCTORALDEGREE);

    public final int labelRes;

    EducationLevel(final int labelRes) {

        this.labelRes = labelRes;
    }

    /**
     * Returns the label resource id, not the annotated value or the ordinal.
     */
    public final int getIntType(){
        return labelRes;
    }

}
