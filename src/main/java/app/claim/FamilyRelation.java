package app.claim;

import id.co.quaremex.brinesia.joho.R;

import g6.b_2;

/**
 * Codes 0 to 6 equal the annotated values and ordinal. Wife is 0 here, while DentalInsuredRelation
 * gives Wife 2.
 */
public enum FamilyRelation {

    @b_2(value = "0") Wife(0, R.string.LABEL_WIFE),
    @b_2(value = "1") Husband(1, R.string.LABEL_HUSBAND),
    @b_2(value = "2") Child(2, R.string.LABEL_CHILD),
    @b_2(value = "3") Father(3, R.string.LABEL_FATHER),
    @b_2(value = "4") Mother(4, R.string.LABEL_MOTHER),
    @b_2(value = "5") YoungerSibling(5, R.string.LABEL_YOUNGERSIBLING),
    @b_2(value = "6") OlderSibling(6, R.string.LABEL_OLDERSIBLING);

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
