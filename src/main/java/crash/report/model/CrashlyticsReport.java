/*
 * Immutable report value made of five string fields, a platform code, a Session and a
 * SubFormationModel payload, with field-by-field equals, hashCode and toString that agree with
 * each other.
 */
package crash.report.model;

public final class CrashlyticsReport extends EventPayload {
  public final String sdkVersion;
  public final String gmpAppId;
  public final int platform;
  public final String installationUuid;
  public final String buildVersion;
  public final String displayVersion;
  /**
   * session and ndkPayload may be null; the five string fields are dereferenced in equals and
   * hashCode and must be non-null.
   */
  public final Session session;
  public final SubFormationModel ndkPayload;

  public CrashlyticsReport(String sdkVersion, String gmpAppId, int platform, String installationUuid, String buildVersion, String displayVersion, Session session, SubFormationModel ndkPayload) {
    this.sdkVersion = sdkVersion;
    this.gmpAppId = gmpAppId;
    this.platform = platform;
    this.installationUuid = installationUuid;
    this.buildVersion = buildVersion;
    this.displayVersion = displayVersion;
    this.session = session;
    this.ndkPayload = ndkPayload;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CrashlyticsReport) {
      final CrashlyticsReport that = (CrashlyticsReport) o;
      // Fields are compared in declaration order, with && stopping at the first mismatch; a null
      // session equals only another null session, and likewise for ndkPayload.
      return this.sdkVersion.equals(that.sdkVersion) &&
           this.gmpAppId.equals(that.gmpAppId) &&
           this.platform == that.platform &&
           this.installationUuid.equals(that.installationUuid) &&
           this.buildVersion.equals(that.buildVersion) &&
           this.displayVersion.equals(that.displayVersion) &&
           (this.session == null ? that.session == null : this.session.equals(that.session)) &&
           (this.ndkPayload == null ? that.ndkPayload == null : this.ndkPayload.equals(that.ndkPayload));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same multiply-by-1000003-and-XOR scheme in the same field order as equals, so equal
    // reports get equal hashes; a null session or payload contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= this.sdkVersion.hashCode();
    h *= 1000003;
    h ^= this.gmpAppId.hashCode();
    h *= 1000003;
    h ^= this.platform;
    h *= 1000003;
    h ^= this.installationUuid.hashCode();
    h *= 1000003;
    h ^= this.buildVersion.hashCode();
    h *= 1000003;
    h ^= this.displayVersion.hashCode();
    h *= 1000003;
    h ^= (session == null) ? 0 : session.hashCode();
    h *= 1000003;
    h ^= (ndkPayload == null) ? 0 : ndkPayload.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    // A null session or payload is printed as null, and each nested value is rendered by its own
    // toString.
    return "CrashlyticsReport{" +
        "sdkVersion=" + sdkVersion + ", " +
        "gmpAppId=" + gmpAppId + ", " +
        "platform=" + platform + ", " +
        "installationUuid=" + installationUuid + ", " +
        "buildVersion=" + buildVersion + ", " +
        "displayVersion=" + displayVersion + ", " +
        "session=" + session + ", " +
        "ndkPayload=" + ndkPayload +
        "}";
  }

}
