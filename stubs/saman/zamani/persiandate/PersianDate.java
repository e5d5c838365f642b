// Stand-in for saman.zamani.persiandate.PersianDate (the PersianDate library, which no registry
// serves). Written from the app's callers (CustomerRasChequeFragment, RemainDebitRepository);
// the Jalali <-> Gregorian conversion is the common arithmetic (33-year cycle) algorithm; not
// the library's source.
package saman.zamani.persiandate;

import java.util.Calendar;
import java.util.Locale;

/**
 * A moment in time with its Jalali (Persian solar) date in the default time zone.
 */
public class PersianDate {

    /** Days before each Gregorian month in a common year. */
    private static final int[] GREGORIAN_DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private long timeInMillis;
    private int shYear;
    private int shMonth;
    private int shDay;

    /** Now. */
    public PersianDate() {
        this(System.currentTimeMillis());
    }

    public PersianDate(long timeInMilliSecond) {
        setTime(timeInMilliSecond);
    }

    /**
     * Moves to the start (00:00 local time) of the given Jalali day; month is 1..12.
     */
    public PersianDate initJalaliDate(int year, int month, int day) {
        int[] g = jalaliToGregorian(year, month, day);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(g[0], g[1] - 1, g[2]);
        setTime(calendar.getTimeInMillis());
        return this;
    }

    /** Milliseconds since the epoch. */
    public long getTime() {
        return timeInMillis;
    }

    public int getShYear() {
        return shYear;
    }

    public int getShMonth() {
        return shMonth;
    }

    public int getShDay() {
        return shDay;
    }

    private void setTime(long millis) {
        timeInMillis = millis;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int[] j = gregorianToJalali(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        shYear = j[0];
        shMonth = j[1];
        shDay = j[2];
    }

    /** Jalali date as year/month/day, for example 1402/05/09. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d/%02d/%02d", shYear, shMonth, shDay);
    }

    /**
     * Gregorian (month 1..12) to Jalali {year, month, day}. Counts days from a fixed origin, then
     * takes whole 33-year cycles (12053 days), 4-year groups (1461 days) and years; the first six
     * Jalali months have 31 days, the next five 30 and the last 29 or 30.
     */
    static int[] gregorianToJalali(int gy, int gm, int gd) {
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666L + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + gd + GREGORIAN_DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm;
        int jd;
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[]{(int) jy, jm, jd};
    }

    /**
     * Jalali (month 1..12) to Gregorian {year, month 1..12, day}, the inverse of
     * gregorianToJalali.
     */
    static int[] jalaliToGregorian(int jy, int jm, int jd) {
        long y = jy + 1595L;
        long days = -355668L + 365L * y + (y / 33) * 8 + ((y % 33) + 3) / 4 + jd
                + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
        long gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            days--;
            gy += 100 * (days / 36524);
            days %= 36524;
            if (days >= 365)
                days++;
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int gd = (int) days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] monthDays = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        while (gm < 12 && gd > monthDays[gm]) {
            gd -= monthDays[gm];
            gm++;
        }
        return new int[]{(int) gy, gm + 1, gd};
    }
}
