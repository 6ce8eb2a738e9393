package util;


import android.content.Context;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.claim.MonthNames;


/**
 * Dates as the screens show them ("dd MMM yyyy", Indonesian) and as the forms enter them
 * ("yyyy-MM-dd").
 */
public final class DateFormatter {
    public static final Locale LOCALE = new Locale("in", "ID");
    private static long lastNamedTime;

    private DateFormatter() {
    }

    public static String format(Date date) {
        return new SimpleDateFormat("dd MMM yyyy", LOCALE).format(date);
    }

    /**
     * The time an attachment's file is named by, to the millisecond. A time already given moves on
     * by one, so each attachment of a form, even two picked together, gets its own file.
     */
    public static synchronized String formatTime(Date date) {
        lastNamedTime = Math.max(date.getTime(), lastNamedTime + 1);
        return new SimpleDateFormat("yyyyMMdd_HHmmssSSS", LOCALE).format(new Date(lastNamedTime));
    }

    /** Null when the text is not a yyyy-MM-dd date. */
    public static Date parse(String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", LOCALE);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(text, position);
            if (date == null || position.getIndex() != text.length()) {
                throw new ParseException(text, position.getIndex());
            }
            return date;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The name of a month (0 = January), in English when the context's language is English and in
     * Indonesian otherwise, as the month picker lists them.
     */
    public static String getMonthName(Context context, int month) {
        String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        return ("en".equals(language) ? MonthNames.englishNames : MonthNames.localNames).get(month);
    }
}
