package app.check;

// Number checks the claim models call.
public final class NumberChecks {

    private NumberChecks() {
    }

    public static boolean isZero(Double value) {
        return value != null && value == 0.0;
    }
}
