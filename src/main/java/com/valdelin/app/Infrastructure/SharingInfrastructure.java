/*
 * Lets the user send a text to a phone number through a chosen messaging app. ShareText normalises
 * the number and collects the ACTION_SEND text handlers whose package matches WhatsApp, the stock
 * or Samsung SMS apps, or Telegram. It shows them in a dialog through ShareIntentListAdapter. The
 * click handler builds an explicit intent for the picked activity and adds the recipient in the
 * extra that app reads.
 */
package com.valdelin.app.Infrastructure;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.valdelin.app.UI.Adapters.ShareIntentListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SharingInfrastructure {



    public static void ShareText(final Activity activity, final String message, String phoneNumber) {
        // phoneNumber must not be null. For example, "0912 345 6789" becomes "09123456789", loses
        // its one leading zero to give "9123456789", and gains the prefix to give "989123456789".
        // "+98 912 345 6789" already starts with 98 and becomes "989123456789".
        final String mobileNumber =
                phoneNumber.replace("+", "").replace(" ", "");

        String phoneNumberWithoutCountryCode = mobileNumber.startsWith("0")?
                mobileNumber.substring(1) : mobileNumber;
        final String phoneNumber_withCountryCode = phoneNumberWithoutCountryCode.startsWith("98")?
                phoneNumberWithoutCountryCode : "98" + phoneNumberWithoutCountryCode;


        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");

        List<ResolveInfo> resInfo = activity.getPackageManager().queryIntentActivities(whatsappIntent, 0);
        final List<ResolveInfo> resolveInfoList = new ArrayList<>();
        for (final ResolveInfo info : resInfo) {

            // The test uses contains, not equals, so any package whose name includes one of these
            // strings also matches. If nothing matches, the dialog opens with an empty list.
            if (info.activityInfo.packageName.contains("com.whatsapp") ||
                    info.activityInfo.packageName.contains("com.android.mms") ||
                    info.activityInfo.packageName.contains("org.telegram.messenger") ||
                    info.activityInfo.packageName.contains("com.samsung.android.messaging")
            ) {
                resolveInfoList.add(info);
            }
        }


        final ShareIntentListAdapter objShareIntentListAdapter = new ShareIntentListAdapter(activity, resolveInfoList.toArray());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("ارسال با استفاده از ؟");
        builder.setAdapter(objShareIntentListAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ResolveInfo info = (ResolveInfo) objShareIntentListAdapter.getItem(which);
                if (info.activityInfo.packageName.contains("com.whatsapp")) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                    // its direct send to number
                    shareIntent.putExtra("jid", phoneNumber_withCountryCode + "@s.whatsapp.net");
                    shareIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                    activity.startActivity(shareIntent);
                } else if ((info.activityInfo.packageName.contains("com.android.mms") ||
                        info.activityInfo.packageName.contains("com.samsung.android.messaging"))// SMS APP
                ){

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, message);
                    // This branch sets no MIME type and passes the normalised number in the
                    // address extra.
                    intent.putExtra("address", phoneNumber_withCountryCode);
                    //  Then pass the package and activity class to setClassName using the info object

                    intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(intent);
                } else {
                    // The remaining choices, Telegram given the filter above, receive only the
                    // text and no recipient.
                    Intent intent = new Intent(Intent.ACTION_SEND);

                    intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                    intent.setType("text/plain");

                    intent.putExtra(Intent.EXTRA_TEXT, message);

                    activity.startActivity(intent);
                }

            }
        });
        builder.create().show();
    }

}
