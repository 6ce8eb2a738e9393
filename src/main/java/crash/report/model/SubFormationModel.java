package crash.report.model;

/**
 * Base type of FilesPayload, the report's NDK payload (Crashlytics' abstract
 * CrashlyticsReport.FilesPayload).
 */
public abstract class SubFormationModel {
}
