// Stand-in for the company's tablet server (not the real service): Persian (Jalali) calendar
// arithmetic used by the stand-in to compute the dates it answers with.
package stubserver;

import java.time.DayOfWeek;
import java.time.LocalDate;

/** Gregorian <-> Jalali conversion and the Persian names the answers carry. */
public final class Jalali {

    static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    private Jalali() {
    }

    /** Returns {year, month, day} in the Jalali calendar. */
    public static int[] fromGregorian(LocalDate date) {
        int gy = date.getYear(), gm = date.getMonthValue(), gd = date.getDayOfMonth();
        int[] gdm = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        long gy2 = (gm > 2) ? (gy + 1) : gy;
        long days = 355666 + (365L * gy) + ((gy2 + 3) / 4) - ((gy2 + 99) / 100) + ((gy2 + 399) / 400)
                + gd + gdm[gm - 1];
        long jy = -1595 + (33 * (days / 12053));
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm, jd;
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[]{(int) jy, jm, jd};
    }

    /** The Gregorian date of a Jalali year/month/day. */
    public static LocalDate toGregorian(int jy, int jm, int jd) {
        long y = jy + 1595;
        long days = -355668 + (365 * y) + ((y / 33) * 8) + (((y % 33) + 3) / 4) + jd
                + ((jm < 7) ? (jm - 1) * 31 : ((jm - 7) * 30) + 186);
        long gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            days--;
            gy += 100 * (days / 36524);
            days %= 36524;
            if (days >= 365) days++;
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long gd = days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || (gy % 400 == 0);
        int[] monthDays = {0, 31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm;
        for (gm = 1; gm <= 12 && gd > monthDays[gm]; gm++) gd -= monthDays[gm];
        return LocalDate.of((int) gy, gm, (int) gd);
    }

    /** "1403/02/15" */
    public static String format(LocalDate date) {
        int[] j = fromGregorian(date);
        return String.format("%04d/%02d/%02d", j[0], j[1], j[2]);
    }

    /** 14030215 */
    public static int asInt(LocalDate date) {
        int[] j = fromGregorian(date);
        return j[0] * 10000 + j[1] * 100 + j[2];
    }

    /** 20240504 */
    public static int gregorianInt(LocalDate date) {
        return date.getYear() * 10000 + date.getMonthValue() * 100 + date.getDayOfMonth();
    }

    /** Parses a Gregorian yyyyMMdd int; null when it is not a date. */
    public static LocalDate parseGregorianInt(long value) {
        try {
            return LocalDate.of((int) (value / 10000), (int) (value / 100 % 100), (int) (value % 100));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Parses "1403/02/15" (or 14030215); null when it is not a Jalali date. */
    public static LocalDate parsePersian(String text) {
        try {
            String digits = text.replace("/", "").replace("-", "").trim();
            if (digits.length() != 8) return null;
            int v = Integer.parseInt(digits);
            return toGregorian(v / 10000, v / 100 % 100, v % 100);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String monthName(LocalDate date) {
        return MONTH_NAMES[fromGregorian(date)[1] - 1];
    }

    public static String dayName(LocalDate date) {
        switch (date.getDayOfWeek()) {
            case SATURDAY: return "شنبه";
            case SUNDAY: return "یکشنبه";
            case MONDAY: return "دوشنبه";
            case TUESDAY: return "سه شنبه";
            case WEDNESDAY: return "چهارشنبه";
            case THURSDAY: return "پنجشنبه";
            default: return "جمعه";
        }
    }

    /** First day of the Jalali month that holds the date. */
    public static LocalDate monthStart(LocalDate date) {
        int[] j = fromGregorian(date);
        return toGregorian(j[0], j[1], 1);
    }

    /** Last day of the Jalali month that holds the date. */
    public static LocalDate monthEnd(LocalDate date) {
        int[] j = fromGregorian(date);
        LocalDate nextStart = j[1] == 12 ? toGregorian(j[0] + 1, 1, 1) : toGregorian(j[0], j[1] + 1, 1);
        return nextStart.minusDays(1);
    }

    /** Working days (every day but Friday) from 'from' to 'to', both included. */
    public static int workDays(LocalDate from, LocalDate to) {
        int count = 0;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1))
            if (d.getDayOfWeek() != DayOfWeek.FRIDAY) count++;
        return count;
    }
}
