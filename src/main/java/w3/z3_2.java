package w3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under the short names the decompiled claim files call them by; each one
 * hands over to kotlin.jvm.internal.Intrinsics.
 */
public final class z3_2 {
    private z3_2() {
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void r(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void q(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNull. */
    public static void o(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void P(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Intrinsics.areEqual. */
    public static boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
