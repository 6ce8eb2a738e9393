/*
 * Asks the binding's crypto LinearLayout and its ancestors not to intercept touch events. The
 * attendance binding must be non-null when disallowParentIntercept runs, or checkNotNull throws
 * NullPointerException.
 */
package app.reimbursement;

import android.widget.LinearLayout;

import app.session.SessionPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class ParentScrollLock {
    public final AttendanceFragment fragment;

    public ParentScrollLock(AttendanceFragment attendanceFragment) {
        this.fragment = attendanceFragment;
    }

    public final void disallowParentIntercept() {
        SessionPreferences sessionPreferences = this.fragment.attendanceBinding;
        Intrinsics.checkNotNull(sessionPreferences);
        ((LinearLayout) sessionPreferences.crypto).requestDisallowInterceptTouchEvent(true);
    }
}
