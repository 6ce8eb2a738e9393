package com.google.android.gms.safetynet;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the SafetyNet client. attest answers with an unsigned JWS
 * (header.payload.signature, Base64url) whose payload holds the nonce (Base64 of the bytes passed),
 * the time and the package name, which the stand-in backend checks against the nonce it gave.
 * Verify Apps answers from the handset's own settings: Settings.Global package_verifier_enable
 * (0 off, else on) says whether it is on, and package_verifier_user_consent (-1 refuses, else
 * accepts) whether the user agrees to turn it on when asked, which then turns it on. Both are on
 * when not set.
 */
public final class SafetyNetClient {
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
    static final String VERIFY_APPS = "package_verifier_enable";
    static final String USER_CONSENT = "package_verifier_user_consent";
    private final Context context;
    private final String packageName;

    SafetyNetClient(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
    }

    public Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
        String header = "{\"alg\":\"none\",\"typ\":\"JWT\"}";
        String payload = "{\"nonce\":\"" + Base64.encodeToString(nonce, Base64.NO_WRAP) + "\",\"timestampMs\":"
                + System.currentTimeMillis() + ",\"apkPackageName\":\"" + packageName + "\"}";
        String jws = encode(header) + "." + encode(payload) + "." + encode("unsigned");
        return Tasks.forResult(new SafetyNetApi.AttestationResponse(jws));
    }

    public Task<SafetyNetApi.VerifyAppsUserResponse> isVerifyAppsEnabled() {
        return Tasks.forResult(new SafetyNetApi.VerifyAppsUserResponse(setting(VERIFY_APPS) != 0));
    }

    /** Asks the user to turn Verify Apps on; an accepted request turns it on. */
    public Task<SafetyNetApi.VerifyAppsUserResponse> enableVerifyApps() {
        boolean accepted = setting(USER_CONSENT) != -1;
        if (accepted) {
            Settings.Global.putInt(context.getContentResolver(), VERIFY_APPS, 1);
        }
        return Tasks.forResult(new SafetyNetApi.VerifyAppsUserResponse(accepted));
    }

    private int setting(String name) {
        return Settings.Global.getInt(context.getContentResolver(), name, 1);
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), FLAGS);
    }
}
