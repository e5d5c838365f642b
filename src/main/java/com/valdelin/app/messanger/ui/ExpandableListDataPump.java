/*
 * Builds the fixed help content for an expandable list. It maps each question title to a one-item
 * list that holds its answer text.
 */
package com.valdelin.app.messanger.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableListDataPump {

    public static HashMap<String, List<String>> getData() {
        // A HashMap keeps no insertion order, so listing its keySet gives the three questions in
        // hash order, not the order they were put.
        HashMap<String, List<String>> expandableListDetail = new HashMap<>();

        List<String> chat = new ArrayList<String>();
        chat.add("برای دریافت اعلان های سیستمی به صورت نوتیفیکیشن نیاز به ثبت توکن می باشد.توکن  مورد نیاز اپلیکیشن پس از هر بار اولین اجرای برنامه و اتصال به سرور " +
                " ایجاد شده و در قسمت تنظیمات اعلان ها در اپلیکیشن قابل رویت می باشد.");

       List<String> problem = new ArrayList<String>();
        problem.add("برای  حل این مشکل منوی اصلی اپلیکیشن را باز کرده و بر روی گزینه غیر فعال سازی کلیک  کنید.");

        List<String> noToken = new ArrayList<String>();
        noToken.add("اگر با غیرفعال سازی تبلت هم توکن دریافت نکردید.یکبار تبلت خود را ریستارت کرده و مجدد تلاش کنید");


        // Answers are paired with titles here, not by the order they were declared: the second
        // title gets noToken and the third gets problem.
        expandableListDetail.put("چگونگی نحوه  استفاده از توکن برای دریافت نوتیفیکیشن ؟", chat);
        expandableListDetail.put("عدم دریافت نوتیفیکیشن !", noToken);
        expandableListDetail.put("حل مشکل عدم نمایش دادن توکن در صفحه تنظیمات ؟", problem);

        return expandableListDetail;
    }
}
