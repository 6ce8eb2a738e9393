package crash.report.model;

/**
 * Base type of ApplicationExitInfo (Crashlytics' abstract CrashlyticsReport.ApplicationExitInfo).
 */
public abstract class RewardAndPunishmentModel {
}
