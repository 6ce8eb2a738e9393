/*
 * Immutable payload pairing a ClaimPdfTypeHolder with an optional orgId, compared by value.
 */
package crash.report.model;

public final class FilesPayload extends SubFormationModel {
  public final ClaimPdfTypeHolder files;
  public final String orgId;

  public FilesPayload(ClaimPdfTypeHolder files, String orgId) {
    this.files = files;
    this.orgId = orgId;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FilesPayload) {
      final FilesPayload that = (FilesPayload) o;
      // files is dereferenced and must be non-null; orgId may be null, and two payloads with null
      // orgId and equal files are equal and hash alike, since a null orgId adds 0.
      return this.files.equals(that.files) &&
           (this.orgId == null ? that.orgId == null : this.orgId.equals(that.orgId));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.files.hashCode();
    h *= 1000003;
    h ^= (orgId == null) ? 0 : orgId.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "FilesPayload{" +
        "files=" + files + ", " +
        "orgId=" + orgId +
        "}";
  }

}
