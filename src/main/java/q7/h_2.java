package q7;

import kotlin.text.StringsKt;

/** Kotlin's text helpers under the shrunk names the claim forms' helpers call them by. */
public final class h_2 {
    private h_2() {
    }

    /** StringsKt.isBlank. */
    public static boolean b0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
