package crash.report.model;

/**
 * The crash report's base type (Crashlytics' abstract CrashlyticsReport); CrashlyticsReport is its
 * one value class.
 */
public abstract class EventPayload {
}
