/*
 * Handles clicks for AttendanceFragment, and index picks the action. Index 0 rebuilds the
 * attendance screen for the current user, starts watching the branch and requests location
 * permission. Any other index posts HistoryActivitiesHolder step 1 to the UI thread.
 */
package app.reimbursement;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    public final int index;
    public final AttendanceFragment fragment;

    public ButtonClickListener(AttendanceFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBaseActivity().getProgressDialog().show();
                // The tracker may not be set yet, so it is cleared only when present; the progress
                // dialog is already shown at this point.
                if (fragment.getLocationTracker() != null) {
                    fragment.getLocationTracker().clear();
                }
                fragment.showAttendance(fragment.getBaseActivity().getUserModel());
                fragment.observeBranch();
                var ok = new LocationAction(fragment, 5);
                var cancel = new LocationAction(fragment, 6);
                // LocationAction steps 5 and 6 are passed as the ok and cancel outcomes of the
                // permission request.
                fragment.launchPermissionRequest(fragment.getPermissionLauncher(), ok, cancel);
            }
            default -> {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBaseActivity().runOnUiThread(new HistoryActivitiesHolder(fragment, 1));
            }
        }
    }
}
