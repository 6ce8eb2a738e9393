package app.claim;

import id.co.quaremex.brinesia.joho.R;

import g6.b_2;

/**
 * code equals both the annotated value and ordinal, 0 to 3. Limit comes after ThirdChild as 3.
 */
public enum ChildOrder {

    @b_2(value = "0") FirstChild(0, R.string.LABEL_REIMBURSEMENT_CHILD_1),
    @b_2(value = "1") SecondChild(1, R.string.LABEL_REIMBURSEMENT_CHILD_2),
    @b_2(value = "2") ThirdChild(2, R.string.LABEL_REIMBURSEMENT_CHILD_3),
    @b_2(value = "3") Limit(3, R.string.LABEL_REIMBURSEMENT_CHILD_LIMIT);

    public final int code;
    public final int labelRes;

    ChildOrder(final int code, final int labelRes) {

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
