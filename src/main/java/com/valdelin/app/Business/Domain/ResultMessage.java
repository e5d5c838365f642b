/*
 * Holds user-facing message strings as public static fields that are not final. Any code can
 * reassign one of them, and every later reader across the app then sees the new text.
 */
package com.valdelin.app.Business.Domain;

public class ResultMessage {
    public  static String SuccessMessage = "\u0639\u0645\u0644\u06cc\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f";
    public  static String ErrorMessage = "\u062e\u0637\u0627 \u062f\u0631 \u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a";
    public  static String ErrorUpdateFileMessag = "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0641\u0627\u06cc\u0644";
    public static String CloseMessage="\u0628\u0633\u062a\u0646";

    public  static String ErrorServerAddressMessage = "\u0633\u0631\u0648\u0631 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a!";

}
