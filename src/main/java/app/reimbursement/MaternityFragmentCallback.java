package app.reimbursement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The maternity form's step with the given code (see MaternityStep), under the name its result handler uses. */
public final class MaternityFragmentCallback extends Lambda implements Function0 {
    public final MaternityStep step;

    public MaternityFragmentCallback(ReimbursementMaternityFragment fragment, int step) {
        super(0);
        this.step = new MaternityStep(fragment, step);
    }

    @Override
    public final Object invoke() {
        return step.invoke();
    }
}
