/*
 * Builds one AttendanceStep from the photo page and step code at construction; each invoke runs
 * that same step and passes its return value straight through.
 */
package app.reimbursement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The attendance photo page's other name for AttendanceStep. */
public final class EducationHolder extends Lambda implements Function0 {
    public final AttendanceStep step;

    public EducationHolder(AttendancePhotoFragment presenter, int step) {
        super(0);
        this.step = new AttendanceStep(presenter, step);
    }

    @Override
    public final Object invoke() {
        return step.invoke();
    }
}
