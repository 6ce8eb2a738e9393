package app.model;

/** Another name the models use for TypeSwitchCreator; the index picks the model as there. */
public final class ModelParcelCreator extends TypeSwitchCreator {
    public ModelParcelCreator(int i) {
        super(i);
    }
}
