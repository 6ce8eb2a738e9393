package crash.report.model;

/**
 * Type of CrashlyticsReport.session (Crashlytics' abstract CrashlyticsReport.Session).
 */
public abstract class Session {
}
