package crash.report.model;

/**
 * Type of FilesPayload.files, the payload's file list (Crashlytics' ImmutableList of
 * FilesPayload.File).
 */
public abstract class ClaimPdfTypeHolder {
}
