/*
 * Reloads the personal data of a PersonalDataFragment as a Kotlin no-argument function. Every step
 * value, including ones other than 0 and 1, ends in loadPersonalData, and invoke returns Unit
 * afterwards.
 */
package app.reimbursement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Callbacks of {@link PersonalDataFragment}; every step reloads the personal data.
 */
public final class ReloadStep extends Lambda implements Function0 {

    /**
     * The value picks a case in dispatch and invoke, but all cases behave the same, so it has no
     * effect on the result.
     */
    public final int step;
    public final PersonalDataFragment owner;

    public ReloadStep(PersonalDataFragment owner, int step) {
        super(0);
        this.step = step;
        this.owner = owner;
    }

    public final void dispatch() {
        switch (step) {
            case 0: {
                owner.loadPersonalData();
                return;
            }
            case 1: {
                owner.loadPersonalData();
                return;
            }
            default: {
                owner.loadPersonalData();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (step) {
            case 0: { dispatch(); return Unit.INSTANCE; }
            case 1: { dispatch(); return Unit.INSTANCE; }
            default: { dispatch(); return Unit.INSTANCE; }
        }
    }
}
