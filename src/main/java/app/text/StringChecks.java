package app.text;

import kotlin.text.StringsKt;

/** The text check the pre-maternity claim model calls, under its name there (see TextChecks). */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(String value) {
        return StringsKt.isBlank(value);
    }
}
