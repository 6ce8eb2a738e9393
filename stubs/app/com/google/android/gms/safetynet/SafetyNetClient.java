package com.google.android.gms.safetynet;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the SafetyNet client. attest answers with an unsigned JWS
 * (header.payload.signature, Base64url) whose payload holds the nonce (Base64 of the bytes passed),
 * the time and the package name, which the stand-in backend checks against the nonce it gave.
 * Verify Apps reports itself on, as on a device where harmful app scanning is enabled.
 */
public final class SafetyNetClient {
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
    private final String packageName;

    SafetyNetClient(String packageName) {
        this.packageName = packageName;
    }

    public Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
        String header = "{\"alg\":\"none\",\"typ\":\"JWT\"}";
        String payload = "{\"nonce\":\"" + Base64.encodeToString(nonce, Base64.NO_WRAP) + "\",\"timestampMs\":"
                + System.currentTimeMillis() + ",\"apkPackageName\":\"" + packageName + "\"}";
        String jws = encode(header) + "." + encode(payload) + "." + encode("unsigned");
        return Tasks.forResult(new SafetyNetApi.AttestationResponse(jws));
    }

    public Task<SafetyNetApi.VerifyAppsUserResponse> isVerifyAppsEnabled() {
        return Tasks.forResult(new SafetyNetApi.VerifyAppsUserResponse(true));
    }

    public Task<SafetyNetApi.VerifyAppsUserResponse> enableVerifyApps() {
        return Tasks.forResult(new SafetyNetApi.VerifyAppsUserResponse(true));
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), FLAGS);
    }
}
