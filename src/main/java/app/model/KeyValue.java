/*
 * Pairs an untyped key with a string value; both are fixed by the constructor, since there are no
 * setters.
 */
package app.model;

public final class KeyValue {
    private Object Key;
    private String Value;

    public KeyValue(Object Key2, String Value2) {
        this.Key = Key2;
        this.Value = Value2;
    }

    public final Object getKey() {
        return this.Key;
    }

    public final String getValue() {
        return this.Value;
    }
}
