// JSON and date helpers. Records are kept as Gson trees under the app's Gson names (= its Java
// field names); enums travel as ordinals; dates as yyyy-MM-dd'T'HH:mm:ssZ (e.g. +0700).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private Json() {}

    static JsonElement parse(String text) {
        return text == null || text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /** An int field or enum ordinal (the app writes enums as numbers, the seed may use "1"). */
    static Integer integer(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null) return null;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A new object holding only the listed keys of src that are present. */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (src != null && src.has(k) && !src.get(k).isJsonNull()) out.add(k, src.get(k).deepCopy());
        return out;
    }

    static String format(ZonedDateTime t) {
        return DATE.format(t);
    }

    static String now() {
        return format(ZonedDateTime.now(ZoneId.systemDefault()));
    }

    static String date(LocalDate day) {
        return format(day.atStartOfDay(ZoneId.systemDefault()));
    }

    /** Parses an app date; null when absent or malformed. */
    static OffsetDateTime time(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null) return null;
        try {
            return OffsetDateTime.parse(s, DATE);
        } catch (DateTimeParseException ex) {
            return null;
        }
    }

    /** The calendar day of an app date, as the sender saw it. */
    static LocalDate day(JsonObject o, String key) {
        OffsetDateTime t = time(o, key);
        return t == null ? null : t.toLocalDate();
    }
}
