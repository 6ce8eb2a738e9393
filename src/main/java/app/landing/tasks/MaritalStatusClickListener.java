/*
 * Routes a click either to a list-row selection or to one of three maternity reimbursement
 * screens. The constructor that takes a row binding fixes type to 3, and onClick sends that to the
 * default branch, which flips the row's radio button and passes the user to the view holder's
 * callback. The other constructor takes a type of 0, 1 or 2. Those branches open their screen only
 * when the stored marital status is Married, and otherwise show the activity's message dialog with
 * a MainNavAction carrying the same type.
 */
package app.landing.tasks;

import android.view.View;
import android.widget.RadioButton;

import id.co.quaremex.brinesia.joho.activities.MainActivity;

import app.claim.MaritalStatus;

import app.list.PeriodViewHolder;

import app.model.MessageResult;
import app.model.UserModel;

import app.reimbursement.MaternityReimbursementFragment;
import app.reimbursement.ReimbursementPostMaternityFragment3;
import app.reimbursement.ReimbursementPreMaternityFragment2;

import id.co.quaremex.brinesia.joho.databinding.ItemStructurOrganisationBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MaritalStatusClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 3 reaches the default branch, and 0 to 2 reach the maternity
     * branches.
     */
    public final int type;
    /**
     * Cast in onClick to ItemStructurOrganisationBinding or to MainActivity depending on type, so
     * host, argument and type must agree. Each constructor sets them as a matching set.
     */
    public final Object host;
    public final Object argument;
    public final UserModel modelUser;

    /**
     * Row-selection form: type is always 3, host is the row binding, and argument is the view
     * holder whose callback receives modelUser.
     */
    public MaritalStatusClickListener(ItemStructurOrganisationBinding host, PeriodViewHolder argument, UserModel modelUser) {
        this.type = 3;
        this.host = host;
        this.argument = argument;
        this.modelUser = modelUser;
    }

    /**
     * Screen-opening form: host is the activity and argument is the message shown when the user is
     * not Married.
     */
    public MaritalStatusClickListener(UserModel modelUser, MainActivity host, MessageResult argument, int type) {
        this.type = type;
        this.modelUser = modelUser;
        this.host = host;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        UserModel userModel = this.modelUser;
        Object argument = this.argument;
        Object host = this.host;
        switch (type) {
            default: {
                ItemStructurOrganisationBinding layoutBinding = (ItemStructurOrganisationBinding) host;
                PeriodViewHolder periodViewHolder = (PeriodViewHolder) argument;
                int viewType = PeriodViewHolder.viewType;
                // Kotlin runtime checks: each throws if its value is null, before any view is
                // touched.
                Intrinsics.checkNotNullParameter(layoutBinding, "$this_with");
                Intrinsics.checkNotNullParameter(periodViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(userModel, "$modelUser");
                // Reads the current state and writes its opposite, so every click toggles the
                // radio button before the callback is invoked.
                boolean checked = ((RadioButton) layoutBinding.radioButtonStructureOrg).isChecked();
                ((RadioButton) layoutBinding.radioButtonStructureOrg).setChecked(!checked);
                periodViewHolder.onClick.invoke(userModel);
                return;
            }
            case 2: {
                MainActivity activity = (MainActivity) host;
                MessageResult messageResult = (MessageResult) argument;
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(userModel, "$modelUser");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(messageResult, "$modelResponseMaritalStatusNotUpdate");
                // Any status other than Married, including null, shows the dialog. Type 2 is
                // passed on to MainNavAction.
                if (userModel.getMaritalStatus() != MaritalStatus.Married) {
                    activity.showMessageDialog(messageResult, new MainNavAction(activity, 2));
                } else {
                    activity.replaceFragment(new ReimbursementPostMaternityFragment3(), true);
                }
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) host;
                MessageResult messageResult = (MessageResult) argument;
                int state = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(userModel, "$modelUser");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(messageResult, "$modelResponseMaritalStatusNotUpdate");
                if (userModel.getMaritalStatus() != MaritalStatus.Married) {
                    activity.showMessageDialog(messageResult, new MainNavAction(activity, 1));
                } else {
                    activity.replaceFragment(new MaternityReimbursementFragment(), true);
                }
                return;
            }
            // Type 0 has an empty case and leaves the switch, reaching the statements after it,
            // which open the pre-maternity screen.
            case 0:
        }
        MainActivity activity = (MainActivity) host;
        MessageResult messageResult = (MessageResult) argument;
        int state = MainActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(userModel, "$modelUser");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(messageResult, "$modelResponseMaritalStatusNotUpdate");
        if (userModel.getMaritalStatus() != MaritalStatus.Married) {
            activity.showMessageDialog(messageResult, new MainNavAction(activity, 0));
        } else {
            activity.replaceFragment(new ReimbursementPreMaternityFragment2(), true);
        }
    }
}
