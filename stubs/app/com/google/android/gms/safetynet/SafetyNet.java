package com.google.android.gms.safetynet;

import android.app.Activity;

/**
 * Stand-in for Google Play services' SafetyNet entry point. The SafetyNet service (attestation
 * and Verify Apps) has been turned down by Google and can't be reached here; this returns a
 * client that answers locally (see SafetyNetClient).
 */
public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Activity activity) {
        return new SafetyNetClient(activity);
    }
}
