/*
 * Creates one PresenterStep from the photo page, an attendance record and a step code when built;
 * invoke runs it and returns its result, so the record is fixed once constructed.
 */
package app.reimbursement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.model.Attendance;

/** The attendance photo page's other name for PresenterStep. */
public final class EmployeeAssignmentHolder extends Lambda implements Function0 {
    public final PresenterStep step;

    public EmployeeAssignmentHolder(AttendancePhotoFragment presenter, Attendance argument, int step) {
        super(0);
        this.step = new PresenterStep(presenter, argument, step);
    }

    @Override
    public final Object invoke() {
        return step.invoke();
    }
}
