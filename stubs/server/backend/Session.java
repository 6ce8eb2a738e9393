// A handshake session: the token the app sends as AuthorizedKey, the AES keys it encrypts with,
// the attestation nonce, whether validateNonce accepted the device, and the signed-in employee.
package backend;

import com.google.gson.JsonObject;
import java.time.Instant;

final class Session {
    final String token = Crypto.randomKey(32);
    final String requestKey = Crypto.randomKey(16);
    final String responseKey = Crypto.randomKey(16);
    final String nonce = Crypto.randomKey(32);
    final String deviceId;
    boolean validated;
    Employee employee;
    Instant lastUse = Instant.now();

    Session(String deviceId) {
        this.deviceId = deviceId;
    }

    /** The ClientRequest the app stores after a handshake or refresh. */
    JsonObject handshake() {
        JsonObject o = new JsonObject();
        o.addProperty("Token", token);
        o.addProperty("RequestKey", requestKey);
        o.addProperty("ResponseKey", responseKey);
        o.addProperty("Nonce", nonce);
        return o;
    }
}
