// Stand-in for saman.zamani.persiandate.PersianDateFormat (the PersianDate library, which no
// registry serves). Written from the app's callers, which format with the pattern "Y/m/d"; not
// the library's source.
package saman.zamani.persiandate;

import java.util.Locale;

/**
 * Formats a PersianDate by a pattern. Letters understood: Y year, m month with two digits, d day
 * with two digits. Every other character is copied as is.
 */
public class PersianDateFormat {

    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            switch (c) {
                case 'Y':
                    out.append(date.getShYear());
                    break;
                case 'm':
                    out.append(String.format(Locale.US, "%02d", date.getShMonth()));
                    break;
                case 'd':
                    out.append(String.format(Locale.US, "%02d", date.getShDay()));
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }
}
