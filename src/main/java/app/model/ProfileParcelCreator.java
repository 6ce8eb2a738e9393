package app.model;

/** Another name UserSession uses for ParcelCreator (its case 4). */
public final class ProfileParcelCreator extends ParcelCreator {
    public ProfileParcelCreator(int i) {
        super(i);
    }
}
