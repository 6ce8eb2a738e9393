package crash.report.model;

/**
 * Base type of CustomAttribute (Crashlytics' abstract CrashlyticsReport.CustomAttribute).
 */
public abstract class CustomAttributeBase {
}
