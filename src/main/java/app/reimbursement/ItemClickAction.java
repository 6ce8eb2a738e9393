package app.reimbursement;

import app.functions.UnaryAction;
import app.model.UserModel;
import lambda.KotlinLambda;
import lang.Unit;
import util.Intrinsics;

/**
 * Every index does the same thing: the tapped UserModel is loaded into the fragment. A null
 * argument fails the check.
 */
public final class ItemClickAction extends KotlinLambda implements UnaryAction {
    public final int index;
    public final StructureOrganisationFragment fragment;

    public ItemClickAction(StructureOrganisationFragment fragment, int index) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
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
