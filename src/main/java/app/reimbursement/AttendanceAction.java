package app.reimbursement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Retry action of the attendance page: step 2 asks for the work-unit branches again. */
public final class AttendanceAction extends Lambda implements Function0 {
    public final AttendanceFragment fragment;
    public final int step;

    public AttendanceAction(AttendanceFragment fragment, int step) {
        super(0);
        this.fragment = fragment;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        fragment.showAttendance(fragment.getMainActivity().getUserModel());
        return Unit.INSTANCE;
    }
}
