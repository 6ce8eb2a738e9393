/*
 * Builds a table from HttpStatus ordinals to small case numbers, so a switch over a status can
 * index an int array.
 */
package app.model;

import app.claim.HttpStatus;

/**
 * Switch lookup table for HttpStatus, filled once at class load.
 */
public abstract class ErrorStatusMapper {

    // Maps each error status ordinal to its switch case index
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to every HttpStatus constant. The twelve listed get 1 to 12, so NotFound's slot
        // holds 2, and any other status keeps the default 0, which matches no case.
        int[] mapping = new int[HttpStatus.values().length];
        mapping[HttpStatus.BadRequest.ordinal()] = 1;
        mapping[HttpStatus.NotFound.ordinal()] = 2;
        mapping[HttpStatus.NetworkConnectTimeoutError.ordinal()] = 3;
        mapping[HttpStatus.Unauthorized.ordinal()] = 4;
        mapping[HttpStatus.NotAcceptable.ordinal()] = 5;
        mapping[HttpStatus.Forbidden.ordinal()] = 6;
        mapping[HttpStatus.InternalServerError.ordinal()] = 7;
        mapping[HttpStatus.RequestEntityTooLarge.ordinal()] = 8;
        mapping[HttpStatus.RequestHeaderFieldsTooLarge.ordinal()] = 9;
        mapping[HttpStatus.RequestURITooLong.ordinal()] = 10;
        mapping[HttpStatus.UpgradeRequired.ordinal()] = 11;
        mapping[HttpStatus.NoResponse.ordinal()] = 12;
        $EnumSwitchMapping$0 = mapping;
    }
}
