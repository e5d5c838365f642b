package com.valdelin.app.Helper.Convertor;

import java.util.Locale;

/**
 * Gregorian to solar (Iranian) date text.
 */
public class SolarCalendar {

    /**
     * The solar date of a Gregorian year, month (1-12) and day as "yyyy/MM/dd", for example
     * 2024, 3, 20 gives "1403/01/01".
     */
    public static String calSolarCalendar(int gYear, int gMonth, int gDay) {
        int[] j = CalendarTool.gregorianToJalali(gYear, gMonth, gDay);
        return String.format(Locale.US, "%04d/%02d/%02d", j[0], j[1], j[2]);
    }
}
