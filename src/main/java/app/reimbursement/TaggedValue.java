package app.reimbursement;

import app.core.BaseValue;

/**
 * Pairs an int tag with an arbitrary value. Both are final once constructed.
 */
public final class TaggedValue extends BaseValue {
    public final int tag;
    public final Object value;

    public TaggedValue(int i, Object obj) {
        super();
        this.tag = i;
        this.value = obj;
    }
}
