/*
 * Immutable OS description whose constructor rejects null strings, so equals, hashCode and
 * toString can use both strings directly.
 */
package crash.report.model;

public final class OsData {
  public final String osRelease;
  public final String osCodeName;
  public final boolean isRooted;

  public OsData(String osRelease, String osCodeName, boolean isRooted) {
    // Each string is checked before it is assigned; a null osRelease throws before osCodeName is
    // examined, and the message names the offending field.
    if (osRelease == null) {
      throw new NullPointerException("Null osRelease");
    }
    this.osRelease = osRelease;
    if (osCodeName == null) {
      throw new NullPointerException("Null osCodeName");
    }
    this.osCodeName = osCodeName;
    this.isRooted = isRooted;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OsData) {
      final OsData that = (OsData) o;
      return this.osRelease.equals(that.osRelease) &&
           (this.osCodeName.equals(that.osCodeName)) &&
           (this.isRooted == that.isRooted);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.osRelease.hashCode();
    h *= 1000003;
    h ^= this.osCodeName.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= this.isRooted ? 1231 : 1237;
    return h;
  }

  @Override
  public final String toString() {
    return "OsData{osRelease=" + osRelease + ", osCodeName=" + osCodeName + ", isRooted=" + isRooted + "}";
  }

}
