package app.claim;

import annotation.CodeValue;

/**
 * Codes 0 to 2 follow declaration order.
 */
public enum VerificationStatus {
    @CodeValue(value = "0")
    Success,
    @CodeValue(value = "1")
    Verified,
    @CodeValue(value = "2")
    NotVerified
}
