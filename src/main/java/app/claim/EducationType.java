package app.claim;

import id.co.quaremex.brinesia.joho.R;

import g6.b_2;

/**
 * code matches the annotated value and ordinal: Formal 0, Informal 1.
 */
public enum EducationType {

    @b_2(value = "0") Formal(0, R.string.LABEL_EDUCATION_FORMAL),
    @b_2(value = "1") Informal(1, R.string.LABEL_EDUCATION_INFORMAL);

    public final int code;
    public final int labelRes;

    EducationType(final int code, final int labelRes) {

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
