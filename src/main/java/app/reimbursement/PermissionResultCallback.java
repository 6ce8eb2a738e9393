package app.reimbursement;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import app.dialogs.BaseModelActivity;

/**
 * Answer of the location permission prompt on the step home page: a denial refreshes the page
 * (LocationAction2 0), a grant refreshes it on the UI thread and records the permission (1).
 */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final StepsHomeFragment fragment;
    public final int kind;

    public PermissionResultCallback(StepsHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        BaseModelActivity.runIfAllGranted(result, new LocationAction2(fragment, 0), new LocationAction2(fragment, 1));
    }
}
