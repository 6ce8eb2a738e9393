package app.model;

/** Another name the models use for TypeSwitchCreator; the index picks the model as there. */
public final class ClaimDateListener extends TypeSwitchCreator {
    public ClaimDateListener(int i) {
        super(i);
    }
}
