/*
 * Checks that MessageResult.dispatchResponse sends each status family to exactly one callback by
 * recording which handler ran.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.callback.ResponseCallback;
import app.claim.HttpStatus;

public class MessageResultTest {

    /** Which of the five handlers dispatchResponse called for a response with this status. */
    private static String route(HttpStatus status) {
        StringBuilder called = new StringBuilder();
        // Only the status matters for routing, so the other fields are given zero, "0" or null.
        new MessageResult(0, status, "0", null, null, null, null).dispatchResponse(new ResponseCallback() {
            public void onRetry() { called.append("retry"); }
            public void onAlternateRetry() { called.append("session expired"); }
            public void onError() { called.append("upgrade"); }
            public void onStatus() { called.append("no response"); }
            public void onResponse() { called.append("response"); }
        });
        return called.toString();
    }

    @Test
    public void eachStatusFamilyReachesItsHandler() {
        // Each handler appends its label, so two handlers firing produce joined text and no
        // handler produces an empty string; either case fails the equality check.
        assertEquals("retry", route(HttpStatus.InternalServerError));
        assertEquals("session expired", route(HttpStatus.Unauthorized));
        assertEquals("upgrade", route(HttpStatus.UpgradeRequired));
        assertEquals("no response", route(HttpStatus.NoResponse));
        assertEquals("response", route(HttpStatus.Ok));
    }
}
