/*
 * Turns each LogInfoModel in list into one item_log_info row. onBindViewHolder builds the body
 * from message and exception, formats the date through getDate, and joins title, body and date
 * into the text handed to the share chooser. The list starts as the reference passed to the
 * constructor and is swapped by UpdateList, which redraws every row.
 */
package com.valdelin.app.loginfo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.loginfo.model.LogInfoModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Shows one log row per item (item_log_info): id, user id, title, message with the exception
 * text under it, and the Persian date and time. The share image sends the row as plain text.
 */
public class LogAdapter extends RecyclerView.Adapter<LogAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference as passed in; only UpdateList replaces it with a private copy.
     */
    private List<LogInfoModel> list;

    public LogAdapter(Context context, List<LogInfoModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Shows the given rows; the adapter keeps its own copy of the list.
     */
    public void UpdateList(List<LogInfoModel> _list) {
        list = new ArrayList<>();
        list.addAll(_list);
        // Redraws all rows, since nothing tells which ones changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_log_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LogInfoModel logInfo = list.get(position);
        holder.txtItemIdLog.setText(String.valueOf(logInfo.getId()));
        holder.txtItemUserId.setText(String.valueOf(logInfo.getUserId()));
        holder.txtItemActionName.setText(logInfo.getTitle());
        String body = logInfo.getMessage();
        // The exception goes on its own line only when present: message "timeout" with exception
        // "IOException" shows as "timeout\nIOException".
        if (logInfo.getException() != null) {
            body = body + "\n" + logInfo.getException();
        }
        holder.txtItemBody.setText(body);
        final String date = getDate(logInfo);
        holder.txtItemDate.setText(date);
        final String text = logInfo.getTitle() + "\n" + body + "\n" + date;
        // The listener is set again on every bind, so a recycled holder shares the row it now
        // shows, not an earlier one.
        holder.imgItemShare.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            context.startActivity(Intent.createChooser(intent, "ارسال گزارش"));
        });
    }

    /**
     * Persian date as year/month/day, then the 24-hour time; empty for a row without a date.
     */
    private String getDate(LogInfoModel logInfo) {
        // A row without a date shows a blank date, and its shared text ends with an empty line.
        if (logInfo.getActionDate() == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(logInfo.getActionDate());
        // The pattern pads month and day to two digits, so a month of 5 and a day of 3 print as 05
        // and 03; one space then separates the time, such as 17:04:09.
        return Utility.getIranianDate(calendar, "%d/%02d/%02d") + " "
                + new SimpleDateFormat("HH:mm:ss").format(logInfo.getActionDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtItemIdLog, txtItemUserId, txtItemActionName, txtItemBody, txtItemDate;
        ImageView imgItemShare;

        ViewHolder(View itemView) {
            super(itemView);
            txtItemIdLog = itemView.findViewById(R.id.txt_item_id_log);
            txtItemUserId = itemView.findViewById(R.id.txt_item_user_id);
            txtItemActionName = itemView.findViewById(R.id.txt_item_action_name);
            txtItemBody = itemView.findViewById(R.id.txt_item_body);
            txtItemDate = itemView.findViewById(R.id.txt_item_date);
            imgItemShare = itemView.findViewById(R.id.img_item_share);
        }
    }
}
