package app.claim;

/** The attachment MIME types under the name the claim forms read them by (MonthNames holds them). */
public final class FileTypes {
    public static final String[] MIME_TYPES = MonthNames.mimeTypes;

    private FileTypes() {
    }
}
