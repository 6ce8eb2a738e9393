package k7;

import kotlin.jvm.internal.Ref;

/**
 * The holder the pre-maternity detail's two observers share under its shrunk name: the claim the
 * first reply parsed waits in ref until the letter reply binds it.
 */
public final class i_2 {
    public final Ref.ObjectRef ref = new Ref.ObjectRef();
}
