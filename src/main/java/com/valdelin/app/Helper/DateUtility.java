package com.valdelin.app.Helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text conversions.
 */
public class DateUtility {

    /**
     * Reads a Gregorian "yyyy/MM/dd" text, such as CalendarTool.getGregorianDate gives, as
     * midnight of that day in the default time zone. Text that does not parse gives null.
     */
    public static Date convertToDate(String date) {
        try {
            return new SimpleDateFormat("yyyy/MM/dd", Locale.US).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
