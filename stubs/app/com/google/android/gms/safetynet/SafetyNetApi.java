package com.google.android.gms.safetynet;

/** Stand-in for the SafetyNet response types the app reads. */
public interface SafetyNetApi {

    /** The attestation's result: a JWS whose payload carries the nonce the app passed. */
    class AttestationResponse {
        private final String jwsResult;

        public AttestationResponse(String jwsResult) {
            this.jwsResult = jwsResult;
        }

        public String getJwsResult() {
            return jwsResult;
        }
    }

    /** Whether Verify Apps (harmful app scanning) is on. */
    class VerifyAppsUserResponse {
        private final boolean enabled;

        public VerifyAppsUserResponse(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isVerifyAppsEnabled() {
            return enabled;
        }
    }
}
