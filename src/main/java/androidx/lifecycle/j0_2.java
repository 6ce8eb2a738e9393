package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The row-click actions the claim details hand their approval lists under shrunk names: approval
 * rows do nothing when tapped, so each is a no-op.
 */
public final class j0_2 {
    private j0_2() {
    }

    public static final Function1<Object, Unit> q = row -> Unit.INSTANCE;
    public static final Function1<Object, Unit> t = row -> Unit.INSTANCE;
}
