/*
 * Gives typed, final access to the views of R.layout.fragment_chat2. Both inflate overloads
 * inflate that layout and pass its root to bind. Bind looks up sixteen child views by id in a
 * fixed order and throws a NullPointerException naming the first id that finds nothing; otherwise
 * it calls the private constructor with them. The RelativeLayout root is held both as rootView,
 * returned by getRoot, and as the public parentLayout field.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentChat2Binding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, typed as RelativeLayout instead of
     * ViewBinding's View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout attachmentGrid;

    @NonNull
    public final TextView attachmentName;

    @NonNull
    public final ImageView btnAttachment;

    @NonNull
    public final ImageButton btnSendMessage;

    @NonNull
    public final LinearLayout customToolbar;

    /**
     * Field types such as AppCompatEditText must match the classes in the layout. The generic
     * findViewById result is cast on assignment in bind, and a mismatch throws ClassCastException.
     */
    @NonNull
    public final AppCompatEditText edtMessage;

    /**
     * Material Components FloatingActionButton; bind requires it under fab_chat_scroll like every
     * other child, so the layout cannot leave it out.
     */
    @NonNull
    public final FloatingActionButton fabChatScroll;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CircleImageView imgMessageAvatar;

    @NonNull
    public final LinearLayout linearNoChat;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final RecyclerView messageList;

    /**
     * Refers to the same object as rootView and getRoot; it is not a separate child view.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    /**
     * Per the import, this is the AndroidX appcompat SearchView, and the layout must use that
     * class under search_view_chat_messanger.
     */
    @NonNull
    public final SearchView searchViewChatMessanger;

    /**
     * SwipyRefreshLayout from the imported swipyrefreshlayout library, bound under the camel-case
     * id swipeToRefresh.
     */
    @NonNull
    public final SwipyRefreshLayout swipeToRefresh;

    @NonNull
    public final TextView txtMessageDate;

    @NonNull
    public final TextView txtMessageSender;

    /**
     * Private, so the only way to get an instance is bind, after all sixteen lookups succeed.
     */
    private FragmentChat2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout attachmentGrid,
            @NonNull TextView attachmentName, @NonNull ImageView btnAttachment, @NonNull ImageButton btnSendMessage,
            @NonNull LinearLayout customToolbar, @NonNull AppCompatEditText edtMessage,
            @NonNull FloatingActionButton fabChatScroll, @NonNull ImageView imageView,
            @NonNull CircleImageView imgMessageAvatar, @NonNull LinearLayout linearNoChat,
            @NonNull LinearLayout messageLayout, @NonNull RecyclerView messageList,
            @NonNull RelativeLayout parentLayout, @NonNull SearchView searchViewChatMessanger,
            @NonNull SwipyRefreshLayout swipeToRefresh, @NonNull TextView txtMessageDate,
            @NonNull TextView txtMessageSender) {
        this.rootView = rootView;
        this.attachmentGrid = attachmentGrid;
        this.attachmentName = attachmentName;
        this.btnAttachment = btnAttachment;
        this.btnSendMessage = btnSendMessage;
        this.customToolbar = customToolbar;
        this.edtMessage = edtMessage;
        this.fabChatScroll = fabChatScroll;
        this.imageView = imageView;
        this.imgMessageAvatar = imgMessageAvatar;
        this.linearNoChat = linearNoChat;
        this.messageLayout = messageLayout;
        this.messageList = messageList;
        this.parentLayout = parentLayout;
        this.searchViewChatMessanger = searchViewChatMessanger;
        this.swipeToRefresh = swipeToRefresh;
        this.txtMessageDate = txtMessageDate;
        this.txtMessageSender = txtMessageSender;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent means the root element's layout_ attributes are not turned into layout params and
     * are lost.
     */
    @NonNull
    public static FragmentChat2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChat2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is handed over only so the inflater can build layout params for it. Adding is
        // a separate step below, and asking for it with a null parent fails with
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_chat2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also fits a tree inflated by other means, as long as rootView is a RelativeLayout containing
     * all sixteen ids.
     */
    @NonNull
    public static FragmentChat2Binding bind(@NonNull View rootView) {
        // Each lookup leaves the block on a missing view so the error below names its id.
        int id;
        missingId: {
            id = R.id.attachment_grid;
            // findViewById looks at rootView first and then its descendants and returns the first
            // view with the id, so a duplicated id binds the earliest one found.
            LinearLayout attachmentGrid = rootView.findViewById(id);
            if (attachmentGrid == null) {
                break missingId;
            }

            id = R.id.attachment_name;
            TextView attachmentName = rootView.findViewById(id);
            if (attachmentName == null) {
                break missingId;
            }

            id = R.id.btn_attachment;
            ImageView btnAttachment = rootView.findViewById(id);
            if (btnAttachment == null) {
                break missingId;
            }

            id = R.id.btn_send_message;
            ImageButton btnSendMessage = rootView.findViewById(id);
            if (btnSendMessage == null) {
                break missingId;
            }

            id = R.id.custom_toolbar;
            LinearLayout customToolbar = rootView.findViewById(id);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.edt_message;
            AppCompatEditText edtMessage = rootView.findViewById(id);
            if (edtMessage == null) {
                break missingId;
            }

            id = R.id.fab_chat_scroll;
            FloatingActionButton fabChatScroll = rootView.findViewById(id);
            if (fabChatScroll == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.img_message_avatar;
            CircleImageView imgMessageAvatar = rootView.findViewById(id);
            if (imgMessageAvatar == null) {
                break missingId;
            }

            id = R.id.linear_no_chat;
            LinearLayout linearNoChat = rootView.findViewById(id);
            if (linearNoChat == null) {
                break missingId;
            }

            id = R.id.message_layout;
            LinearLayout messageLayout = rootView.findViewById(id);
            if (messageLayout == null) {
                break missingId;
            }

            id = R.id.message_list;
            RecyclerView messageList = rootView.findViewById(id);
            if (messageList == null) {
                break missingId;
            }

            // Not a lookup: the root is reused and id is left unchanged, so a root of the wrong
            // type throws ClassCastException here instead of the missing-view error.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.search_view_chat_messanger;
            SearchView searchViewChatMessanger = rootView.findViewById(id);
            if (searchViewChatMessanger == null) {
                break missingId;
            }

            id = R.id.swipeToRefresh;
            SwipyRefreshLayout swipeToRefresh = rootView.findViewById(id);
            if (swipeToRefresh == null) {
                break missingId;
            }

            id = R.id.txt_message_date;
            TextView txtMessageDate = rootView.findViewById(id);
            if (txtMessageDate == null) {
                break missingId;
            }

            id = R.id.txt_message_sender;
            TextView txtMessageSender = rootView.findViewById(id);
            if (txtMessageSender == null) {
                break missingId;
            }

            // Reaching this call means all sixteen views were found; the cast of rootView already
            // passed when parentLayout was set.
            return new FragmentChat2Binding((RelativeLayout) rootView, attachmentGrid, attachmentName, btnAttachment,
                    btnSendMessage, customToolbar, edtMessage, fabChatScroll, imageView, imgMessageAvatar,
                    linearNoChat, messageLayout, messageList, parentLayout, searchViewChatMessanger, swipeToRefresh,
                    txtMessageDate, txtMessageSender);
        }
        // Example: with no fab_chat_scroll in the layout, six lookups pass and id is left at
        // R.id.fab_chat_scroll, so the message ends with its package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
