package app.reimbursement;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import app.dialogs.BaseModelActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Answer of the location permission prompt on the attendance page: a denial records it and closes
 * the progress dialog, a grant starts the location updates.
 */
public final class VibrationMeta implements ActivityResultCallback<Map<String, Boolean>> {
    public final AttendanceFragment fragment;
    public final int kind;

    public VibrationMeta(AttendanceFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        Function0<Unit> denied = () -> {
            fragment.clearSession();
            return Unit.INSTANCE;
        };
        Function0<Unit> granted = () -> {
            fragment.scheduleRefresh();
            return Unit.INSTANCE;
        };
        BaseModelActivity.runIfAllGranted(result, denied, granted);
    }
}
