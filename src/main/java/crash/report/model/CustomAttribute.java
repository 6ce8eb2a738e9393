/*
 * Immutable key and value pair of strings with value equality.
 */
package crash.report.model;

public final class CustomAttribute extends CustomAttributeBase {
  public final String key;
  public final String value;

  public CustomAttribute(String key, String value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CustomAttribute) {
      final CustomAttribute that = (CustomAttribute) o;
      // Both key and value are dereferenced here and in hashCode, so neither may be null; pairs
      // with the same key but different values are unequal.
      return this.key.equals(that.key) &&
           (this.value.equals(that.value));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.key.hashCode();
    h *= 1000003;
    h ^= this.value.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "CustomAttribute{" +
        "key=" + key + ", " +
        "value=" + value +
        "}";
  }

}
