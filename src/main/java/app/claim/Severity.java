package app.claim;

/** The result states under the name the maternity list's search check compares them by (see StatusLevel). */
public final class Severity {
    private Severity() {
    }

    public static final StatusLevel Success = StatusLevel.Success;
    public static final StatusLevel Fail = StatusLevel.Fail;
}
