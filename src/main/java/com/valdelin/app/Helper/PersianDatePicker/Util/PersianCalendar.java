package com.valdelin.app.Helper.PersianDatePicker.Util;

import com.valdelin.app.Helper.Convertor.CalendarTool;
import com.valdelin.app.Helper.Convertor.DateConverter;

import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A GregorianCalendar that also reads and writes its date in the Iranian calendar. The Persian
 * fields are worked out from the Gregorian date on every call, so setTime and add keep them in
 * step.
 */
public class PersianCalendar extends GregorianCalendar {

    /**
     * Starts at the current date and time.
     */
    public PersianCalendar() {
        super();
    }

    private int[] persianDate() {
        return CalendarTool.gregorianToJalali(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH));
    }

    public int getPersianYear() {
        return persianDate()[0];
    }

    /**
     * 1 for Farvardin through 12 for Esfand.
     */
    public int getPersianMonth() {
        return persianDate()[1];
    }

    public int getPersianDay() {
        return persianDate()[2];
    }

    /**
     * Moves to an Iranian date, keeping the time of day.
     */
    public void setPersianDate(int year, int month, int day) {
        int[] g = CalendarTool.jalaliToGregorian(year, month, day);
        set(g[0], g[1] - 1, g[2]);
    }

    /**
     * "yyyy/MM/dd", for example "1403/01/05".
     */
    public String getPersianShortDate() {
        int[] p = persianDate();
        return String.format(Locale.US, "%04d/%02d/%02d", p[0], p[1], p[2]);
    }

    /**
     * Week day, day, month name and year, for example "چهارشنبه 1 فروردین 1403".
     */
    public String getPersianLongDate() {
        int[] p = persianDate();
        DateConverter names = new DateConverter();
        return names.FarsiDay(get(DAY_OF_WEEK)) + " " + p[2] + " " + names.FarsiMonth(p[1]) + " " + p[0];
    }

    /**
     * Adds to a field in Iranian terms: YEAR and MONTH step whole Iranian years and months (a day
     * past the end of the new month becomes its last day); any other field is added as in
     * Calendar.add, for example DATE adds days.
     */
    public void addPersianDate(int field, int amount) {
        if (field == YEAR || field == MONTH) {
            int[] p = persianDate();
            int months = p[0] * 12 + (p[1] - 1) + (field == YEAR ? amount * 12 : amount);
            int year = Math.floorDiv(months, 12);
            int month = Math.floorMod(months, 12) + 1;
            setPersianDate(year, month, Math.min(p[2], CalendarTool.iranianMonthLength(year, month)));
        } else {
            add(field, amount);
        }
    }
}
