package app.format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Amounts with Indonesian grouping: a dot between thousands and a comma before decimals, e.g.
 * 1250000.5 gives "1.250.000,5".
 */
public final class CurrencyFormatter {
    private CurrencyFormatter() {
    }

    public static String format(Number amount) {
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(new Locale("in", "ID"))).format(amount);
    }
}
