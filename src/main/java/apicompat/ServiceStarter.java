package apicompat;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/** Another name the step count page uses for ContextCompat.startForegroundService. */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
