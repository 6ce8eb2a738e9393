package app.util;

import android.os.Parcel;
import android.widget.EditText;

import com.google.gson.Gson;

import app.model.MessageResult;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small helpers the models and forms share: writing a present nullable number to a parcel behind
 * its marker, reading a form field, and reading a response's Data.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes the marker, then the value. Callers write a lone 0 for null themselves. */
    public static void writeFlaggedInt(Parcel out, int flag, Integer value) {
        out.writeInt(flag);
        out.writeInt(value);
    }

    public static void writeFlaggedDouble(Parcel out, int flag, Double value) {
        out.writeInt(flag);
        out.writeDouble(value);
    }

    /** The field's trimmed text, or null when it is empty. */
    public static String getTextOrNull(EditText editText) {
        String text = editText.getText().toString().trim();
        return text.isEmpty() ? null : text;
    }

    /** Parses the response's Data as type; label names the expression in the null check. */
    public static Object fromJson(MessageResult result, Gson gson, Class type, String label) {
        Object model = gson.fromJson(result.getData(), type);
        Intrinsics.checkNotNullExpressionValue(model, label);
        return model;
    }
}
