package id.co.quaremex.brinesia.joho.functions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;

public final class EnumTypeAdapterFactoryFunction implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        Class rawType = type.getRawType();
        // Returning null for non-enum types lets Gson fall back to its other factories.
        if (!rawType. isEnum ()) {
            return null;
        }

        return new SmartEnumTypeAdapter<>(rawType, gson.getDelegateAdapter(this, type));
    }

    // Writes enums as their code or ordinal; reads the string value back through the delegate
    // adapter, or as an ordinal where it names no constant
    public static final class SmartEnumTypeAdapter<T> extends TypeAdapter {
        public final TypeAdapter delegate;
        public final Object[] constants;

        public SmartEnumTypeAdapter(Class rawType, TypeAdapter delegate) {
            this.delegate = delegate;
            this.constants = rawType.getEnumConstants();
        }

        @Override
        public final void write (JsonWriter jsonWriter, Object value) throws IOException {
            if (jsonWriter == null) {
                return;
            }
            // A null enum is written as JSON null. Otherwise a constant's numeric code (its
            // SerializedName, which the delegate reads back) is written as a raw number, and a
            // constant without one as its ordinal, so the third constant becomes 2.
            String code = value != null ? delegate.toJsonTree(value).getAsString() : null;
            jsonWriter.jsonValue(value != null ? (code.matches("\\d+") ? code : String.valueOf(((Enum<?>) value).ordinal())) : null);
        }

        @Override
        public final Object read (JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            final String jsonValue = jsonReader.nextString();
            // nextString also accepts number tokens, so a written ordinal such as 2 arrives as "2"
            // and is re-quoted into a JSON string for the delegate.
            final JsonReader mininonJsonReader = new JsonReader(new StringReader("\"" + jsonValue + "\""));
            final Object value = delegate.read(mininonJsonReader);
            mininonJsonReader.close();
            // A number that names no constant is the ordinal of one without a code.
            if (value == null && jsonValue.matches("\\d+") && Integer.parseInt(jsonValue) < constants.length) {
                return constants[Integer.parseInt(jsonValue)];
            }
            return value;
        }
    }
}
