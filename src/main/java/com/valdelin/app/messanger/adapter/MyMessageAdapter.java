/*
 * Binds a list of chat notification records to a RecyclerView as incoming or outgoing message
 * bubbles, and shows a full-screen image viewer when an incoming message's picture is tapped. Each
 * row shows the body and an hour:minute time. A date header appears above a row when its day
 * differs from the row before, and that date is converted to Persian form through DateConverter.
 * Tapping an image first stores the message's title, body, time and image URL in adapter fields.
 * showDialog then builds the dialog views and fills them from those fields, in that order.
 */
package com.valdelin.app.messanger.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valdelin.app.Helper.Convertor.DateConverter;
import com.valdelin.app.R;
import com.valdelin.app.firebase.model.ModelNotification;
import com.github.chrisbanes.photoview.PhotoView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * View type comes straight from each record's getMessageType, so one list can mix both bubble
 * layouts.
 */
public class MyMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder inflates the incoming layout only for this value; any other type, not
     * just 2, gets the outgoing layout.
     */
    public static final int MESSAGE_TYPE_IN = 1;
    public static final int MESSAGE_TYPE_OUT = 2;
    private static final String TAG = "tag";

    List<ModelNotification> list;
    private final Context context;
    /**
     * These fields belong to the image dialog, not to rows: initViewDialog reassigns them for each
     * new dialog, and the holders' own txtDate fields shadow this one.
     */
    TextView txtFullDetails, txtTitle, txtDate;
    ConstraintLayout rootToolbar;
    NestedScrollView nestedScrollView;
    ConstraintLayout rootDialog;
    ImageView imgBack;
    PhotoView photoView;
    /**
     * Written by an image's click listener just before showDialog, then read by initDataDialog;
     * they hold only the last tapped message.
     */
    String imageUrl, title, fullDetails, dateText;
    /**
     * Tap counter for the dialog photo; its parity decides whether the next tap hides or shows the
     * text overlay.
     */
    int count = 2;

    public MyMessageAdapter(Context context, List<ModelNotification> list) {
        this.context = context;
        this.list = list;
    }


    /**
     * ts1 is the current row's time and ts2 the previous row's, both in epoch milliseconds; the
     * header hides when they share year, month and day, otherwise it shows the converted date
     * padded with two spaces on each side.
     */
    private void setTimeTextVisibility(long ts1, long ts2, TextView txtMessageDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ts1);

        // Without a previous timestamp the header is left untouched
        if (ts2 != 0) {
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTimeInMillis(ts2);
            boolean isSameDay = (calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                    calendar.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                    calendar.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH));

            if (isSameDay) {
                txtMessageDate.setVisibility(View.GONE);
            } else {
                try {
                    txtMessageDate.setVisibility(View.VISIBLE);
                    // Calendar.getTime().toString() gives the default Date text form, which
                    // sepFarsi parses back into a Date.
                    txtMessageDate.setText("  " + (sepConvertDate(calendar.getTime().toString())) + "  ");
                } catch (Exception e) {
                    Toast.makeText(context, "error date!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Returns sepFarsi's result; an exception from the first call is logged, and the second call
     * can still throw to setTimeTextVisibility's catch, which shows a toast.
     */
    private String sepConvertDate(String date) {
        String[] sepDate = date.split(" ");
        try {
            String s = sepFarsi(date);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "sepConvertDate: " + e.getMessage());
        }
        return sepFarsi(date);

    }

    /**
     * Reformats the date as dd/MM/yyyy and splits it into integer day, month and year for
     * gregorianToPersian, then builds " dayName day monthName " from the converter's fields.
     */
    private String sepFarsi(String date) {
        SimpleDateFormat format1 = new SimpleDateFormat("EEE MMM dd");

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date strDate = new Date(date);
        String formatted = sdf.format(strDate);
        Log.e(TAG, "sepFarsi strDate: " + formatted);
        Calendar cal = Calendar.getInstance();
        cal.setTime(strDate);
        Calendar c = Calendar.getInstance();
        DateFormat fmt = new SimpleDateFormat("EEE dd/MM/yyyy");
        for (int i = 0; i < 7; i++) {
            Log.e(TAG, "sepFarsi New Date: " + fmt.format(cal.getTime()));
            c.add(Calendar.DATE, 1);
        }
        // Calendar numbers weekdays from 1 for Sunday to 7 for Saturday, and this raw number goes
        // to FarsiDay.
        int dayday = cal.get(Calendar.DAY_OF_WEEK);
        Log.e(TAG, "sepFarsi daydayday: " + dayday);
        String[] separated = formatted.split("/");
        int day = Integer.parseInt(separated[0]);
        int month = Integer.parseInt(separated[1]);
        int year = Integer.parseInt(separated[2]);

        DateConverter dateConverter = new DateConverter();
        dateConverter.gregorianToPersian(year, month, day);
        Log.e(TAG, "sepFarsi Convert: " + dateConverter.getDay() + "/" + dateConverter.getMonth() + "/" + dateConverter.getYear());
        try {
            String nameDay = dateConverter.FarsiDay(dayday);
            String nameMonth = dateConverter.FarsiMonth(dateConverter.getMonth());
            return " " + nameDay + " " + dateConverter.getDay() + " " + nameMonth + " ";
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
            // If naming the day or month throws, the row falls back to the plain dd/MM/yyyy text.
            return formatted;
        }

    }

    /**
     * Expects text in the form MM/dd/yyyy HH:mm:ss aa and returns null when parsing fails; callers
     * then hit a NullPointerException on getTime, which their empty catch swallows, leaving the
     * header as it was.
     */
    private Date convertDate(String dateInString) {
        Date date = null;
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss aa");
            date = sdf.parse(dateInString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * Takes the second space-separated token and keeps its first two colon parts, so a token
     * "10:32:07" yields "10:32"; input with no space or no colon throws
     * ArrayIndexOutOfBoundsException.
     */
    private String getLastMessageData(String date) {
        String[] str = date.split(" ");
        String serverTime = str[1];

        String[] strArray = serverTime.split(":");

        String Hour = strArray[0];
        String Minute = strArray[1];

        return Hour + ":" + Minute;
    }

    /**
     * Copies the entries into a fresh ArrayList, so later changes to the caller's list object do
     * not reach the adapter until it is passed in again; every row is then rebound.
     */
    public void UpdateList(List<ModelNotification> _list) {
        list = new ArrayList<>();
        list.addAll(_list);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == MESSAGE_TYPE_IN) {
            return new MessageInViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text_in, parent, false));
        } else {
            return new MessageOutViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text_out, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses the same getMessageType value as getItemViewType, so the holder created for this
        // position always matches the cast.
        if (list.get(position).getMessageType() == MESSAGE_TYPE_IN) {
            ((MessageInViewHolder) holder).bind(position);
        } else {
            ((MessageOutViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getMessageType();
    }

    private class MessageInViewHolder extends RecyclerView.ViewHolder {
        TextView txtMessage, txtDate, messageUsername, txtMessageDate;
        LinearLayout mainLayout, mainUnreadMessage;
        ImageView imgStateMessage, imgImages;
        Drawable unreadStateIcon;
        ColorStateList messageTextColors;

        /**
         * The layout's initial state icon and text colours are saved here so bind can restore them
         * after a row showed the read icon or was tinted blue.
         */
        MessageInViewHolder(@NonNull View itemView) {
            super(itemView);
            txtMessage = itemView.findViewById(R.id.message_text);
            txtDate = itemView.findViewById(R.id.date_text);
            mainLayout = itemView.findViewById(R.id.message_layout);
            imgStateMessage = itemView.findViewById(R.id.img_state_message);
            messageUsername = itemView.findViewById(R.id.message_username);
            txtMessageDate = itemView.findViewById(R.id.txt_message_date);
            imgImages = itemView.findViewById(R.id.chat_imageview);
            mainUnreadMessage = itemView.findViewById(R.id.mainUnreadMessage);
            unreadStateIcon = imgStateMessage.getDrawable();
            messageTextColors = txtMessage.getTextColors();
        }

        @SuppressLint("SetTextI18n")
        void bind(int _position) {
            // Both views are hidden first so a recycled holder does not keep the previous row's
            // unread banner or username, and the message body the banner row hid shows again.
            mainUnreadMessage.setVisibility(View.GONE);
            messageUsername.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            // Undoes the blue tint that a click on an invoice message applies, which a recycled
            // holder would otherwise keep.
            txtMessage.setTextColor(messageTextColors);
            ModelNotification messageModel = list.get(_position);

            //Message Body
            txtMessage.setText(messageModel.getNotifBody());

            //Date Body
            String lastDate = getLastMessageData(messageModel.getNotifDate());
            // The record's notification id is appended after the time.
            txtDate.setText(lastDate + " " + messageModel.getNotifId());
            Log.e(TAG, "bind getClickAction: " + messageModel.getClickAction());
            //Show new Message
            if ("MessageUnread".equals(messageModel.getClickAction())) {
                mainUnreadMessage.setVisibility(View.VISIBLE);
                mainLayout.setVisibility(View.GONE);
            }

            //User Username
            if (messageModel.getGroupType() == 0) {
                messageUsername.setText(messageModel.getSenderusername());
                messageUsername.setVisibility(View.VISIBLE);
            }

            //Mark message as read
            if (messageModel.getIsRead()) {
                imgStateMessage.setImageResource(R.drawable.ic_baseline_done_all_24);
            } else {
                // Unread messages get back the icon captured from the layout in the constructor.
                imgStateMessage.setImageDrawable(unreadStateIcon);
            }


            //set Date Header between Messages
            long cdate = 0, lastDate2 = 0;
            try {
                // Row 0 leaves lastDate2 at 0, so setTimeTextVisibility does not change its
                // header.
                if (_position > 0)
                    lastDate2 = convertDate(list.get(_position - 1).getNotifDate()).getTime();
                // The header is computed from this row's and the previous row's list entries, so
                // inserting or removing rows changes a neighbour's header only after that
                // neighbour is rebound.
                cdate = convertDate(list.get(_position).getNotifDate()).getTime();
                setTimeTextVisibility(cdate, lastDate2, txtMessageDate);
            } catch (Exception e1) {
            }

            //Show Image
            if (messageModel.getDataImage() != null) {
                imgImages.setVisibility(View.VISIBLE);
                // Loads a half-size thumbnail first, crops to fill, and shows no_photo_found if
                // loading fails.
                Glide.with(context)
                        .load(messageModel.getDataImage())
                        .error(R.drawable.no_photo_found)
                        .thumbnail(0.5f)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imgImages);

                imgImages.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Fills the shared dialog fields from this row's record; the title is the
                        // sender's username for group type 0 and getDataSender otherwise, matching
                        // the username rule used for the bubble.
                        fullDetails = messageModel.getNotifBody();
                        if (messageModel.getGroupType() == 0) {
                            title = messageModel.getSenderusername();
                        } else {
                            title = messageModel.getDataSender();
                        }
                        dateText = getLastMessageData(messageModel.getNotifDate());
                        imageUrl = messageModel.getDataImage();
                        showDialog();
                    }
                });

            } else
                imgImages.setVisibility(View.GONE);

            // Returning false leaves the long press unconsumed.
            mainLayout.setOnLongClickListener(v -> {
                return false;
            });
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e(TAG, "onClick: messageModel.getInvoiceId()11 " + messageModel.getInvoiceId());
                    // Only records with a nonzero invoice id react to a tap.
                    if (messageModel.getInvoiceId() != 0) {
                        txtMessage.setTextColor(Color.BLUE);
                        try {
                            Toast.makeText(context, "در حال بارگذاری فاکتور انتخابی", Toast.LENGTH_SHORT).show();

                            // The target activity is looked up by name: the app package, then
                            // ".UI.Activities.", then the record's click action; a name with no
                            // matching class lands in the catch and shows an error toast.
                            Class<?> myClass = Class.forName(context.getPackageName() + ".UI.Activities." + messageModel.getClickAction());
                            Intent i = new Intent(context, myClass);
                            // The invoice id is passed as a String and the no-update flag as
                            // false.
                            i.putExtra("extra_notif_invoice_id", String.valueOf(messageModel.getInvoiceId()));
                            i.putExtra("extra_notif_invoice_id_noUpdate", false);
                            context.startActivity(i);
                        } catch (ClassNotFoundException e) {
                            Log.e(TAG, "mainLayout Exception: " + e.getMessage());
                            Toast.makeText(context, "خطا در بارگزاری فاکتورانتخابی", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

        }
    }

    /**
     * Outgoing rows have no username, unread banner, image or tap action; only the body, time,
     * read state and date header are bound.
     */
    private class MessageOutViewHolder extends RecyclerView.ViewHolder {
        TextView txtMessage, txtDate, txtMessageDate;
        RelativeLayout mainLayout;
        ImageView imgStateMessage;
        Drawable unreadStateIcon;

        MessageOutViewHolder(@NonNull View itemView) {
            super(itemView);
            txtMessage = itemView.findViewById(R.id.message_text);
            txtDate = itemView.findViewById(R.id.date_text);
            mainLayout = itemView.findViewById(R.id.main_layout);
            imgStateMessage = itemView.findViewById(R.id.img_state_message);
            unreadStateIcon = imgStateMessage.getDrawable();
            txtMessageDate = itemView.findViewById(R.id.txt_message_date);
        }

        void bind(int _position) {
            ModelNotification messageModel = list.get(_position);

            //Message Body
            txtMessage.setText(messageModel.getNotifBody());

            //Date Body
            String lastDate = getLastMessageData(messageModel.getNotifDate());
            txtDate.setText(lastDate);

            //Mark message as read
            if (messageModel.getIsRead()) {
                // Uses the white check icon variant.
                imgStateMessage.setImageResource(R.drawable.ic_baseline_done_all_24_white);
            } else {
                imgStateMessage.setImageDrawable(unreadStateIcon);
            }
            //set Date Header between Messages
            long cdate = 0, lastDate2 = 0;
            try {
                // Same date-header rule as incoming rows, comparing with the previous row whatever
                // its direction.
                if (_position > 0)
                    lastDate2 = convertDate(list.get(_position - 1).getNotifDate()).getTime();
                cdate = convertDate(list.get(_position).getNotifDate()).getTime();
                setTimeTextVisibility(cdate, lastDate2, txtMessageDate);
            } catch (Exception e1) {
            }

            //Click Layout
            mainLayout.setOnLongClickListener(v -> {
                return false;
            });

        }
    }


    private void showDialog() {
        // Builds a title-less dialog in PauseDialog style that fills the screen, centred, with the
        // blur-behind flag cleared.
        final Dialog dialog = new Dialog(context, R.style.PauseDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_show_image_chat);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Views must be looked up before initDataDialog, which writes into them.
        initViewDialog(dialog);
        initDataDialog();
        dialog.show();
    }


    /**
     * Rebinds the adapter's dialog view fields to this dialog's views, so an older dialog's
     * listeners stop matching these fields.
     */
    private void initViewDialog(Dialog dialog) {
        txtDate = dialog.findViewById(R.id.txt_date);
        txtFullDetails = dialog.findViewById(R.id.txt_full_details);
        txtTitle = dialog.findViewById(R.id.txt_title);
        imgBack = dialog.findViewById(R.id.img_back);
        photoView = dialog.findViewById(R.id.main_image);
        rootDialog = dialog.findViewById(R.id.root);
        rootToolbar = dialog.findViewById(R.id.constraintLayout);
        nestedScrollView = dialog.findViewById(R.id.nestedscrollview);

        imgBack.setOnClickListener(view -> dialog.dismiss());
        // Reset here so every new dialog starts with the overlay visible and the first tap hiding
        // it.
        count = 2;

        photoView.setOnClickListener(view -> {
            // count starts at 2, so the first tap hides the toolbar and text, and the next tap
            // shows them again. count is reset to 2 each time a dialog is set up.
            if (count % 2 == 0) {
                rootToolbar.setVisibility(View.GONE);
                txtFullDetails.setVisibility(View.GONE);
                nestedScrollView.setVisibility(View.GONE);
            } else {
                rootToolbar.setVisibility(View.VISIBLE);
                txtFullDetails.setVisibility(View.VISIBLE);
                nestedScrollView.setVisibility(View.VISIBLE);
            }
            count++;
        });
    }

    /**
     * Writes the fields set by the image click listener into the dialog and loads the full image
     * into the zoomable PhotoView, falling back to no_photo_found.
     */
    private void initDataDialog() {
        txtTitle.setText(title);
        txtFullDetails.setText(fullDetails);
        txtDate.setText(dateText);
        Glide.with(context)
                .load(imageUrl)
                .error(R.drawable.no_photo_found)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(photoView);
    }
}
