package app.permission;

import java.util.Map;

import app.dialogs.BaseModelActivity;
import kotlin.jvm.functions.Function0;

/** The grant-map check (BaseModelActivity.runIfAllGranted) under the name the claim forms call. */
public final class PermissionResults {
    private PermissionResults() {
    }

    public static void runIfAllGranted(Map arrayMapGrantResults, Function0 onDenied, Function0 onGranted) {
        BaseModelActivity.runIfAllGranted(arrayMapGrantResults, onDenied, onGranted);
    }
}
