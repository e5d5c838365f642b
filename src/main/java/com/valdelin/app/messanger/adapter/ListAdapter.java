package com.valdelin.app.messanger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdelin.app.R;
import com.valdelin.app.firebase.model.ModelNotification;
import com.valdelin.app.firebase.room.NoteDatabase;
import com.valdelin.app.firebase.room.dao.RoomDAO;
import com.valdelin.app.messanger.fragment.FragmentChat;
import com.valdelin.app.messanger.model.chat.ListGroupModel;
import com.valdelin.app.messanger.util.Helper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat list rows (item_list_sender), one per group name: the group's picture, its newest stored
 * message and date, and the unread count as a badge. Each row reads Room when it is bound, so
 * notifyDataSetChanged shows newly stored messages. A tap marks the group read and opens it: on a
 * tablet through the host's Helper.handleClick (the chat pane beside the list), on a phone by
 * putting a FragmentChat in place of the list, reached back with the back key.
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {
    private List<String> list;
    private Context context;

    public ListAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Shows the given names; the adapter keeps its own copy of the list.
     */
    public void UpdateList(List<String> _list) {
        list = new ArrayList<>();
        list.addAll(_list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_sender, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String groupName = list.get(position);
        RoomDAO noteDao = NoteDatabase.getInstance(context).getNoteDao();
        final int groupId = noteDao.getGroupId(groupName);

        holder.txtNamePerson.setText(groupName);

        // The group's rows in server order (notifId); the newest is the last one.
        List<ModelNotification> messages = noteDao.getSpecDataChat(groupId);
        ModelNotification lastMessage = messages.isEmpty() ? null : messages.get(messages.size() - 1);
        if (lastMessage != null) {
            holder.txtLastMessage.setText(lastMessage.getNotifBody());
            holder.txtTimeLastMessage.setText(lastMessage.getNotifDate());
        } else {
            holder.txtLastMessage.setText("");
            holder.txtTimeLastMessage.setText("");
        }

        int countUnread = noteDao.countUnreadMessage(groupId, false);
        if (countUnread > 0) {
            holder.badgeCount.setText(String.valueOf(countUnread));
            holder.badgeCount.setVisibility(View.VISIBLE);
        } else {
            holder.badgeCount.setVisibility(View.GONE);
        }

        // Group type 1 is a chat with one user and gets the person placeholder, as in FragmentChat.
        ListGroupModel groupInfo = noteDao.getGroupInfo(groupName);
        Glide.with(context)
                .load(groupInfo.Image)
                .placeholder(groupInfo.getGroupType() == 1 ? R.drawable.person1_bg_white : R.drawable.group1_bg_white)
                .into(holder.photo);

        holder.itemView.setOnClickListener(v -> {
            // Counted before the group is marked read, so the chat can mark where unread begins.
            int countUnreadMessage = noteDao.countUnreadMessage(groupId, false);
            noteDao.updateRead(true, groupId);
            notifyDataSetChanged();
            if (context.getResources().getBoolean(R.bool.isTablet)) {
                ((Helper) context).handleClick(groupName, groupId, countUnreadMessage);
            } else {
                FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                FragmentChat fragmentChat = new FragmentChat();
                fragmentManager.beginTransaction()
                        .replace(R.id.frame_list, fragmentChat)
                        .addToBackStack(null)
                        .commit();
                // Runs the transaction now, so the chat's views exist before updateText fills them.
                fragmentManager.executePendingTransactions();
                fragmentChat.updateText(groupName, groupId, countUnreadMessage);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView badgeCount, txtLastMessage, txtNamePerson, txtTimeLastMessage;
        CircleImageView photo;

        ViewHolder(View itemView) {
            super(itemView);
            badgeCount = itemView.findViewById(R.id.badge_count);
            photo = itemView.findViewById(R.id.photo);
            txtLastMessage = itemView.findViewById(R.id.txt_last_message);
            txtNamePerson = itemView.findViewById(R.id.txt_name_person);
            txtTimeLastMessage = itemView.findViewById(R.id.txt_time_last_message);
        }
    }
}
