// One decoded request: its path, session, payload (ClientInfo.Data) and uploaded file.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Call {
    final String path;
    final Session session;
    final JsonElement data;
    final String fileName;
    final byte[] file;

    Call(String path, Session session, JsonElement data, String fileName, byte[] file) {
        this.path = path;
        this.session = session;
        this.data = data;
        this.fileName = fileName;
        this.file = file;
    }

    /** The payload (ClientInfo.Data) as an object; an empty one when it is not an object. */
    JsonObject in() {
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    /** The employee signed in on this session; 401 when nobody is. */
    Employee employee() {
        if (session.employee == null) throw ApiError.http(401, "090002", "Not signed in", "Sign in again to continue.");
        return session.employee;
    }
}
