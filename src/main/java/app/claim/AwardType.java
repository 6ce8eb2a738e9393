package app.claim;

import id.co.quaremex.brinesia.joho.R;

import g6.b_2;

/**
 * code, the annotated value and ordinal agree: Reward 0, Punishment 1.
 */
public enum AwardType {

    @b_2(value = "0") Reward(0, R.string.LABEL_REWARD),
    @b_2(value = "1") Punishment(1, R.string.LABEL_PUNISHMENT);

    public final int code;
    public final int labelRes;

    AwardType(final int code, final int labelRes) {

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
