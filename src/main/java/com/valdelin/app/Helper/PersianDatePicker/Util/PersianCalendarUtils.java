package com.valdelin.app.Helper.PersianDatePicker.Util;

import com.valdelin.app.Helper.Convertor.CalendarTool;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Iranian (Shamsi) to Gregorian (Milady) conversion.
 */
public class PersianCalendarUtils {

    /**
     * The Gregorian date at 00:00 local time for an Iranian year, month (1-12) and day, for example
     * 1403, 1, 1 gives 20 March 2024.
     */
    public static Date ShamsiToMilady(int year, int month, int day) {
        int[] g = CalendarTool.jalaliToGregorian(year, month, day);
        return new GregorianCalendar(g[0], g[1] - 1, g[2]).getTime();
    }
}
