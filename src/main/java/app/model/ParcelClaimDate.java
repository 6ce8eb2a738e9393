package app.model;

/** Another name the models use for TypeSwitchCreator; the index picks the model as there. */
public final class ParcelClaimDate extends TypeSwitchCreator {
    public ParcelClaimDate(int i) {
        super(i);
    }
}
