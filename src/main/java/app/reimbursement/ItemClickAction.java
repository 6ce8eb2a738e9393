/*
 * Kotlin one-argument lambda that receives a UserModel, for example from a list item tap, and
 * passes it to StructureOrganisationFragment.loadUser. Every index takes the same path, and the
 * result is always Unit.INSTANCE.
 */
package app.reimbursement;

import kotlin.jvm.functions.Function1;
import app.model.UserModel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickAction extends Lambda implements Function1 {
    public final int index;
    public final StructureOrganisationFragment fragment;

    public ItemClickAction(StructureOrganisationFragment fragment, int index) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a UserModel, or the cast throws; a null argument makes
        // checkNotNullParameter throw before loadUser is called.
        UserModel user = (UserModel) o;
        switch (index) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(user, "it");
                fragment.loadUser(user);
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(user, "it");
                fragment.loadUser(user);
            }
            default -> {
                Intrinsics.checkNotNullParameter(user, "it");
                fragment.loadUser(user);
            }
        }
        return Unit.INSTANCE;
    }
}
