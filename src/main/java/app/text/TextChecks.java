package app.text;

import kotlin.text.StringsKt;

// Text checks the claim models call.
public final class TextChecks {

    private TextChecks() {
    }

    public static boolean isBlank(String value) {
        return StringsKt.isBlank(value);
    }
}
