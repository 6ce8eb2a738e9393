/*
 * Handles navigation on the main activity as a no-argument Kotlin function that always returns
 * Unit. Opcodes 0 to 2 each open a new pre-maternity, maternity or post-maternity reimbursement
 * fragment through replaceFragment. Opcodes 3 and 4 both step back with navigateUp, and any other
 * value goes to navigateHome.
 */
package app.landing.tasks;

import id.co.quaremex.brinesia.joho.activities.MainActivity;

import app.reimbursement.MaternityReimbursementFragment;
import app.reimbursement.ReimbursementPreMaternityFragment2;
import app.reimbursement.ReimbursementPostMaternityFragment3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class MainNavAction extends Lambda implements Function0 {
    /**
     * Picks the navigation in execute; values other than 0 to 4 fall to navigateHome.
     */
    public final int opcode;
    public final MainActivity activity;

    public MainNavAction(MainActivity activity, int opcode) {
        super(0);
        this.opcode = opcode;
        this.activity = activity;
    }

    public final void execute() {
        int opcode = this.opcode;
        MainActivity activity = this.activity;
        switch (opcode) {
            case 0: {
                ReimbursementPreMaternityFragment2 fragment = new ReimbursementPreMaternityFragment2();
                int index = MainActivity.INITIAL_STATE;
                // Cases 0 to 2 differ only in which fragment class is created, and each passes
                // true to replaceFragment.
                activity.replaceFragment(fragment, true);
                return;
            }
            case 1: {
                MaternityReimbursementFragment fragment = new MaternityReimbursementFragment();
                int index = MainActivity.INITIAL_STATE;
                activity.replaceFragment(fragment, true);
                return;
            }
            case 2: {
                ReimbursementPostMaternityFragment3 fragment = new ReimbursementPostMaternityFragment3();
                int index = MainActivity.INITIAL_STATE;
                activity.replaceFragment(fragment, true);
                return;
            }
            // Opcodes 3 and 4 do the same thing.
            case 3:
                activity.navigateUp();
                return;
            case 4:
                activity.navigateUp();
                return;
            default:
                activity.navigateHome();
        }
    }

    @Override // app.functions.ResultSupplier
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (opcode) {
            case 0: execute(); return unit;
            case 1: execute(); return unit;
            case 2: execute(); return unit;
            case 3: execute(); return unit;
            case 4: execute(); return unit;
            default: execute(); return unit;
        }
    }
}
