package com.valdelin.app.Helper.Convertor;

/**
 * Holds one Gregorian date converted to the Iranian calendar, plus the Persian names of week days
 * and months.
 */
public class DateConverter {

    private static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, so Sunday (1) comes first and Saturday (7) last.
     */
    private static final String[] DAY_NAMES = {
            "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"};

    private int year, month, day;

    /**
     * Converts a Gregorian date (month 1-12); read the result with getYear, getMonth and getDay.
     */
    public void gregorianToPersian(int year, int month, int day) {
        int[] j = CalendarTool.gregorianToJalali(year, month, day);
        this.year = j[0];
        this.month = j[1];
        this.day = j[2];
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * Persian name of a Calendar.DAY_OF_WEEK value, for example 7 (Saturday) gives "شنبه". A
     * value outside 1-7 throws ArrayIndexOutOfBoundsException.
     */
    public String FarsiDay(int dayOfWeek) {
        return DAY_NAMES[dayOfWeek - 1];
    }

    /**
     * Persian name of an Iranian month 1-12, for example 1 gives "فروردین".
     */
    public String FarsiMonth(int month) {
        return MONTH_NAMES[month - 1];
    }
}
