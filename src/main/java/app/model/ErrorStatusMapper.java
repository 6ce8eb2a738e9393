package app.model;

import app.claim.ErrorStatus;

/**
 * Switch lookup table for ErrorStatus, filled once at class load.
 */
public abstract class ErrorStatusMapper {

    // Maps each error status ordinal to its switch case index
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to every constant, so statuses not listed below map to 0 and fall to the switch
        // default.
        int[] mapping = new int[ErrorStatus.values().length];
        mapping[ErrorStatus.BadRequest.ordinal()] = 1;
        mapping[ErrorStatus.NotFound.ordinal()] = 2;
        mapping[ErrorStatus.NetworkConnectTimeoutError.ordinal()] = 3;
        mapping[ErrorStatus.Unauthorized.ordinal()] = 4;
        mapping[ErrorStatus.NotAcceptable.ordinal()] = 5;
        mapping[ErrorStatus.Forbidden.ordinal()] = 6;
        mapping[ErrorStatus.InternalServerError.ordinal()] = 7;
        mapping[ErrorStatus.RequestEntityTooLarge.ordinal()] = 8;
        mapping[ErrorStatus.RequestHeaderFieldsTooLarge.ordinal()] = 9;
        mapping[ErrorStatus.RequestURITooLong.ordinal()] = 10;
        mapping[ErrorStatus.UpgradeRequired.ordinal()] = 11;
        mapping[ErrorStatus.NoResponse.ordinal()] = 12;
        $EnumSwitchMapping$0 = mapping;
    }
}
