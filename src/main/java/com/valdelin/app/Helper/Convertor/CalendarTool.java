package com.valdelin.app.Helper.Convertor;

import java.util.Calendar;
import java.util.Locale;

/**
 * Converts between the Iranian (Jalali) and the Gregorian calendar. The day arithmetic lives here
 * once; DateConverter, SolarCalendar and the PersianDatePicker classes call the static helpers.
 * Leap years follow the 33-year arithmetic rule: a Jalali year y is leap when (25y + 11) mod 33
 * is below 8, which agrees with the official calendar for the years this app handles.
 */
public class CalendarTool {

    /**
     * Julian day number from which the Jalali day count below starts.
     */
    private static final int JALALI_EPOCH = 1948320;

    private int gYear, gMonth, gDay;

    public CalendarTool() {
        Calendar today = Calendar.getInstance();
        gYear = today.get(Calendar.YEAR);
        gMonth = today.get(Calendar.MONTH) + 1;
        gDay = today.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Sets the date from an Iranian year, month (1-12) and day.
     */
    public void setIranianDate(int year, int month, int day) {
        int[] g = jalaliToGregorian(year, month, day);
        gYear = g[0];
        gMonth = g[1];
        gDay = g[2];
    }

    /**
     * The Gregorian date as "yyyy/MM/dd", for example "2024/03/20" for 1403/01/01.
     */
    public String getGregorianDate() {
        return String.format(Locale.US, "%04d/%02d/%02d", gYear, gMonth, gDay);
    }

    /**
     * Today's Iranian date as "yyyy/MM/dd" in Latin digits, for example "1403/01/01".
     */
    public static String GetDate() {
        Calendar today = Calendar.getInstance();
        int[] j = gregorianToJalali(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH));
        return String.format(Locale.US, "%04d/%02d/%02d", j[0], j[1], j[2]);
    }

    // region shared conversion

    /**
     * Gregorian year, month (1-12), day to {year, month, day} in the Iranian calendar.
     */
    public static int[] gregorianToJalali(int year, int month, int day) {
        return jdnToJalali(gregorianToJdn(year, month, day));
    }

    /**
     * Iranian year, month (1-12), day to {year, month, day} in the Gregorian calendar.
     */
    public static int[] jalaliToGregorian(int year, int month, int day) {
        return jdnToGregorian(jalaliToJdn(year, month, day));
    }

    public static boolean isIranianLeapYear(int year) {
        return Math.floorMod(25 * year + 11, 33) < 8;
    }

    /**
     * Days in an Iranian month: 31 in the first six months, 30 in the next five, and 29 in Esfand
     * (30 in a leap year).
     */
    public static int iranianMonthLength(int year, int month) {
        if (month <= 6)
            return 31;
        if (month <= 11)
            return 30;
        return isIranianLeapYear(year) ? 30 : 29;
    }

    private static int jalaliToJdn(int year, int month, int day) {
        // leap years before this one: floor((8 * year + 21) / 33) under the 33-year rule
        int days = 365 * (year - 1) + Math.floorDiv(8 * year + 21, 33);
        days += month <= 7 ? (month - 1) * 31 : (month - 1) * 30 + 6;
        return JALALI_EPOCH - 1 + days + day;
    }

    private static int[] jdnToJalali(int jdn) {
        int year = Math.floorDiv(33 * (jdn - JALALI_EPOCH) + 3, 12053) + 1;
        while (jalaliToJdn(year + 1, 1, 1) <= jdn)
            year++;
        while (jalaliToJdn(year, 1, 1) > jdn)
            year--;
        int dayOfYear = jdn - jalaliToJdn(year, 1, 1);
        int month, day;
        if (dayOfYear < 186) {
            month = 1 + dayOfYear / 31;
            day = 1 + dayOfYear % 31;
        } else {
            dayOfYear -= 186;
            month = 7 + dayOfYear / 30;
            day = 1 + dayOfYear % 30;
        }
        return new int[]{year, month, day};
    }

    private static int gregorianToJdn(int year, int month, int day) {
        int a = (14 - month) / 12;
        int y = year + 4800 - a;
        int m = month + 12 * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
    }

    private static int[] jdnToGregorian(int jdn) {
        int a = jdn + 32044;
        int b = (4 * a + 3) / 146097;
        int c = a - 146097 * b / 4;
        int d = (4 * c + 3) / 1461;
        int e = c - 1461 * d / 4;
        int m = (5 * e + 2) / 153;
        int day = e - (153 * m + 2) / 5 + 1;
        int month = m + 3 - 12 * (m / 10);
        int year = 100 * b + d - 4800 + m / 10;
        return new int[]{year, month, day};
    }

    // endregion
}
