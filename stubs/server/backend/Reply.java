// The MessageResult an endpoint answers with, before it is encoded for the wire.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A MessageResult: ServiceResponseCode, State (0 Success, 2 Fail), title, content, Data string. */
final class Reply {
    final String code;
    final int state;
    final String title;
    final String message;
    final String data;

    Reply(String code, int state, String title, String message, String data) {
        this.code = code;
        this.state = state;
        this.title = title;
        this.message = message;
        this.data = data;
    }

    static Reply ok(JsonElement data, String title, String message) {
        return new Reply("0", 0, title, message, Json.GSON.toJson(data));
    }

    static Reply ok(JsonElement data) {
        return ok(data, "Success", "The request was processed.");
    }

    static Reply fail(String code, String title, String message) {
        return new Reply(code, 2, title, message, null);
    }

    JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("ServiceResponseCode", code);
        o.addProperty("MessageTitle", title);
        o.addProperty("MessageContent", message);
        if (data != null) o.addProperty("Data", data);
        o.addProperty("State", state);
        return o;
    }
}
