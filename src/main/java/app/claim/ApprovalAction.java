package app.claim;

import annotation.CodeValue;

/**
 * Codes 0 and 1 equal the constants' ordinals.
 */
public enum  ApprovalAction {
    @CodeValue(value = "0")
    Submit,
    @CodeValue(value = "1")
    Resolve
}
