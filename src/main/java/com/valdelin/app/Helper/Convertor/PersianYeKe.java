package com.valdelin.app.Helper.Convertor;

/**
 * Unifies the Arabic and Persian forms of yeh and kaf, so text typed with either keyboard matches
 * the same stored rows.
 */
public class PersianYeKe {

    private static final char ARABIC_YEH = '\u064A';   // ي
    private static final char PERSIAN_YEH = '\u06CC';  // ی
    private static final char ARABIC_KAF = '\u0643';   // ك
    private static final char PERSIAN_KEHEH = '\u06A9'; // ک

    /**
     * With toPersian true, Arabic yeh and kaf become the Persian letters; with false the other way
     * round. Null stays null.
     */
    public static String ApplyUnifiedPersianYeKe(String text, boolean toPersian) {
        if (text == null)
            return null;
        if (toPersian)
            return text.replace(ARABIC_YEH, PERSIAN_YEH).replace(ARABIC_KAF, PERSIAN_KEHEH);
        return text.replace(PERSIAN_YEH, ARABIC_YEH).replace(PERSIAN_KEHEH, ARABIC_KAF);
    }

    /**
     * An SQL expression giving the column's text with Persian yeh and kaf, to compare against
     * text passed through ApplyUnifiedPersianYeKe(text, true). For "productName":
     * REPLACE(REPLACE(productName,'ي','ی'),'ك','ک').
     */
    public static String SqlReplacePersianYeKe(String column) {
        return "REPLACE(REPLACE(" + column + ",'" + ARABIC_YEH + "','" + PERSIAN_YEH + "'),'"
                + ARABIC_KAF + "','" + PERSIAN_KEHEH + "')";
    }
}
