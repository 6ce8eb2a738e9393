/*
 * Kotlin no-argument lambda for StepCountFragment that records the permission state in the
 * activity's function preferences. Index 0 checks the first two entries of
 * PermissionConstants.PERMISSIONS, stores the granted and denied flags, shows the
 * physical-activity info popup and moves to StepsHomeFragment. Any other index marks permission as
 * granted and asks for activity-recognition permission.
 */
package app.reimbursement;

import kotlin.jvm.functions.Function0;
import app.model.MessageResult;
import androidx.core.content.ContextCompat;
import android.content.pm.PackageManager;
import crash.report.model.PermissionConstants;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PermissionResultTask extends Lambda implements Function0 {
    public final int index;
    public final StepCountFragment fragment;

    public PermissionResultTask(StepCountFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0 -> {
                boolean locationGranted;
                var basePermissions = PermissionConstants.PERMISSIONS;
                var activity = fragment.getBaseActivity();
                var accessLocation = basePermissions[0];
                // The second entry is checked only when the first is granted, so locationGranted
                // is true only when both entries are granted. If the first is denied, PERMISSIONS
                // needs just one entry.
                if (ContextCompat.checkSelfPermission(activity, accessLocation) == PackageManager.PERMISSION_GRANTED) {
                    var recognition = basePermissions[1];
                    locationGranted = ContextCompat.checkSelfPermission(activity, recognition) == PackageManager.PERMISSION_GRANTED;
                } else {
                    locationGranted = false;
                }
                // granted and denied are always written as opposites, so the stored pair never has
                // both set.
                if (locationGranted) {
                    activity.getFunctionSharedPreferences().setGranted(true);
                    activity.getFunctionSharedPreferences().setDenied(false);
                } else {
                    activity.getFunctionSharedPreferences().setGranted(false);
                    activity.getFunctionSharedPreferences().setDenied(true);
                }
                var popup = new MessageResult();
                popup.showPhysicalActivityInfo(fragment.getBaseActivity());
                // The popup is shown and the screen moves on whatever the result, so a denial
                // still reaches StepsHomeFragment.
                fragment.getBaseActivity().replaceFragment(new StepsHomeFragment(), false);
            }
            default -> {
                var activity = fragment.getBaseActivity();
                // The flags are set to granted before requestActivityRecognitionPermission runs,
                // so they already read granted while that request is still open.
                activity.getFunctionSharedPreferences().setGranted(true);
                activity.getFunctionSharedPreferences().setDenied(false);
                fragment.requestActivityRecognitionPermission();
            }
        }
        return Unit.INSTANCE;
    }
}
