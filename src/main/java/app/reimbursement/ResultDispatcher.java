package app.reimbursement;

import android.Manifest;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * Result of the notification permission prompt on the dashboard. A grant keeps the prompt flag
 * set; a denial clears it, so the next start shows the reminder dialog instead of the prompt.
 */
public final class ResultDispatcher implements ActivityResultCallback<Map<String, Boolean>> {
    public final DashboardFragment fragment;
    public final int kind;

    public ResultDispatcher(DashboardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        Boolean granted = result.get(Manifest.permission.POST_NOTIFICATIONS);
        if (granted == null) {
            return;
        }
        SharedPreferences preferences = fragment.getMainActivity().getFunctionSharedPreferences().getSharedPreferences();
        if (granted) {
            preferences.edit().putBoolean("NotificationPermission", true).apply();
        } else {
            preferences.edit().putBoolean("RememberPostNotificationDialog", true).apply();
            preferences.edit().putBoolean("NotificationPermission", false).apply();
        }
    }
}
