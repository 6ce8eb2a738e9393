/*
 * Runs capture actions of an AttendancePhotoFragment for one Attendance fixed at construction, as
 * a Kotlin no-argument function whose invoke delegates to dispatch and returns Unit. Steps 0 and 1
 * call capturePhoto, and any other value calls prepareCapture. Each uses the stored model rather
 * than the fragment's current one.
 */
package app.reimbursement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model.Attendance;
import kotlin.Unit;

/**
 * Callbacks of {@link AttendancePhotoFragment} bound to one attendance model.
 */
public final class PresenterStep extends Lambda implements Function0 {

    public final int step;
    public final AttendancePhotoFragment presenter;
    /**
     * The model is passed on as given, and this class performs no null check on it.
     */
    public final Attendance argument;

    public PresenterStep(AttendancePhotoFragment presenter, Attendance argument, int step) {
        super(0);
        this.step = step;
        this.presenter = presenter;
        this.argument = argument;
    }

    public final void dispatch() {
        Attendance model = argument;
        AttendancePhotoFragment $this = presenter;
        switch (step) {
            case 0: {
                int _unused = AttendancePhotoFragment.REQUEST_CODE_UNUSED;
                $this.capturePhoto(model);
                return;
            }
            case 1: {
                int _unused = AttendancePhotoFragment.REQUEST_CODE_UNUSED;
                $this.capturePhoto(model);
                return;
            }
            default: {
                AttendancePhotoFragment.prepareCapture($this, model);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (step) {
            case 0: dispatch(); return Unit.INSTANCE;
            case 1: dispatch(); return Unit.INSTANCE;
            default: dispatch(); return Unit.INSTANCE;
        }
    }
}
