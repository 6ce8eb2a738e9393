/*
 * Immutable value holding one process exit record: process id, name, reason and importance codes,
 * pss and rss values, a timestamp and an optional traceFile string. equals, hashCode and toString
 * all cover the same eight fields, so two records compare equal only when every field matches.
 */
package crash.report.model;

public final class ApplicationExitInfo extends RewardAndPunishmentModel {
  public final int pid;
  public final String processName;
  public final int reasonCode;
  public final int importance;
  public final long pss;
  public final long rss;
  public final long timestamp;
  public final String traceFile;
  public ApplicationExitInfo(int pid, String processName, int reasonCode, int importance, long pss, long rss, long timestamp, String traceFile) {
    this.pid = pid;
    this.processName = processName;
    this.reasonCode = reasonCode;
    this.importance = importance;
    this.pss = pss;
    this.rss = rss;
    this.timestamp = timestamp;
    this.traceFile = traceFile;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ApplicationExitInfo) {
      final ApplicationExitInfo that = (ApplicationExitInfo) o;
      // processName is dereferenced, so it must be non-null; traceFile alone may be null, and two
      // null traceFile values count as equal.
      return this.pid == that.pid &&
           (this.processName.equals(that.processName)) &&
           (this.reasonCode == that.reasonCode) &&
           (this.importance == that.importance) &&
           (this.pss == that.pss) &&
           (this.rss == that.rss) &&
           (this.timestamp == that.timestamp) &&
           (this.traceFile == null ? that.traceFile == null : this.traceFile.equals(that.traceFile));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplies by 1000003 and XORs in each field in the same order as equals; int overflow
    // simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.pid;
    h *= 1000003;
    h ^= this.processName.hashCode();
    h *= 1000003;
    h ^= this.reasonCode;
    h *= 1000003;
    h ^= this.importance;
    h *= 1000003;
    // A long is folded to 32 bits by XORing its high half into its low half, and the compound
    // assignment keeps the low 32 bits. For pss = 0x100000002, 1 ^ 0x100000002 = 0x100000003,
    // which contributes 3.
    h ^= (this.pss >>> 32) ^ this.pss;
    h *= 1000003;
    h ^= (this.rss >>> 32) ^ this.rss;
    h *= 1000003;
    h ^= (this.timestamp >>> 32) ^ this.timestamp;
    h *= 1000003;
    h ^= (traceFile == null) ? 0 : traceFile.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    final StringBuilder r = new StringBuilder();
    r.append("ApplicationExitInfo{");
    r.append("pid=").append(this.pid).append(", ");
    r.append("processName=").append(this.processName).append(", ");
    r.append("reasonCode=").append(this.reasonCode).append(", ");
    r.append("importance=").append(this.importance).append(", ");
    r.append("pss=").append(this.pss).append(", ");
    r.append("rss=").append(this.rss).append(", ");
    r.append("timestamp=").append(this.timestamp).append(", ");
    r.append("traceFile=").append(this.traceFile);
    r.append("}");
    return r.toString();
  }

}
