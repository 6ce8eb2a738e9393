/*
 * Holds a backend name, optional extras bytes and a priority as a value object. equals and
 * hashCode both use all three fields, and extras are compared by content, so equal contexts hash
 * alike. builder() hands out a builder already set to the DEFAULT priority.
 */
package app.session;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final h2.c_2 priority;

    public TransportContext(String backendName, byte[] extras, h2.c_2 priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static d.d_2 builder() {
        d.d_2 builder = new d.d_2(13);
        builder.y(h2.c_2.DEFAULT);
        return builder;
    }

    public final String describe() {
        Object[] os = new Object[3];
        os[0] = this.backendName;
        os[1] = this.priority;

        byte[] bytes = this.extras;
        // Null extras print as an empty string, and flag 2 is Base64.NO_WRAP, so the text stays on
        // one line.
        os[2] = bytes == null ? "" : Base64.encodeToString(bytes, 2);

        return String.format("TransportContext(%s, %s, %s)", os);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = true;
        if (obj == this) {
            return true;
        }

        if (obj instanceof TransportContext) {
            TransportContext other = (TransportContext) obj;
            String backend = other.backendName;
            // A null backendName or priority here throws NullPointerException, and Arrays.equals
            // treats two null extras as equal.
            if (!this.backendName.equals(backend) || !Arrays.equals(this.extras, other.extras) || !this.priority.equals(other.priority))
                isEqual = false;

            return isEqual;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return ((this.backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.extras)) * 1000003 ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        return this.describe();
    }
}
