/*
 * Gives typed, final access to the views of R.layout.fragment_chat11. The inflate overloads
 * inflate that layout and hand its root to bind. Bind looks up fifteen child views by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find; otherwise it
 * passes them all to the private constructor. The RelativeLayout root is stored twice: privately
 * as rootView behind getRoot, and publicly as parentLayout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentChat11Binding implements ViewBinding {
    /**
     * Returned by getRoot, typed as RelativeLayout rather than the plain View that ViewBinding
     * declares.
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
     * AppCompatEditText rather than EditText, because the field type has to match the class in the
     * layout. Bind's findViewById result is cast on assignment, and a mismatch throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatEditText edtMessage;

    @NonNull
    public final ImageView imageView;

    /**
     * Comes from the de.hdodenhof circleimageview library, so the layout must use that class or a
     * subclass under img_message_avatar.
     */
    @NonNull
    public final CircleImageView imgMessageAvatar;

    @NonNull
    public final LinearLayout linearNoChat;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final RecyclerView messageList;

    /**
     * Same object as rootView; bind assigns the root itself here instead of looking up a child.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    /**
     * This is androidx.appcompat.widget.SearchView, per the import, so the layout must declare the
     * appcompat class, not android.widget.SearchView.
     */
    @NonNull
    public final SearchView searchViewChatMessanger;

    /**
     * Its id is swipeToRefresh in camel case, unlike the snake-case ids of the other views, and
     * bind looks it up under exactly that name.
     */
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    @NonNull
    public final TextView txtMessageDate;

    @NonNull
    public final TextView txtMessageSender;

    /**
     * Private, so instances only come from bind once every lookup has returned a view.
     */
    private FragmentChat11Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout attachmentGrid,
            @NonNull TextView attachmentName, @NonNull ImageView btnAttachment, @NonNull ImageButton btnSendMessage,
            @NonNull LinearLayout customToolbar, @NonNull AppCompatEditText edtMessage, @NonNull ImageView imageView,
            @NonNull CircleImageView imgMessageAvatar, @NonNull LinearLayout linearNoChat,
            @NonNull LinearLayout messageLayout, @NonNull RecyclerView messageList,
            @NonNull RelativeLayout parentLayout, @NonNull SearchView searchViewChatMessanger,
            @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView txtMessageDate,
            @NonNull TextView txtMessageSender) {
        this.rootView = rootView;
        this.attachmentGrid = attachmentGrid;
        this.attachmentName = attachmentName;
        this.btnAttachment = btnAttachment;
        this.btnSendMessage = btnSendMessage;
        this.customToolbar = customToolbar;
        this.edtMessage = edtMessage;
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
     * Inflates with no parent, so layout_ attributes on the root element have no container to
     * apply to and are dropped.
     */
    @NonNull
    public static FragmentChat11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChat11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent goes to the inflater only for building fitting layout params. The view is added
        // in the next step, only when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_chat11, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can bind a tree inflated elsewhere, provided rootView is a RelativeLayout that holds all
     * fifteen ids.
     */
    @NonNull
    public static FragmentChat11Binding bind(@NonNull View rootView) {
        // Each lookup leaves the block on a missing view so the error below names its id.
        int id;
        missingId: {
            id = R.id.attachment_grid;
            // findViewById searches rootView and its descendants and returns the first match, so
            // if an id appears twice the field gets whichever is found first.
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

            // No lookup and no change to id: the root is reused, so a wrong root type fails on
            // this cast with ClassCastException rather than the missing-view message.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.search_view_chat_messanger;
            SearchView searchViewChatMessanger = rootView.findViewById(id);
            if (searchViewChatMessanger == null) {
                break missingId;
            }

            id = R.id.swipeToRefresh;
            SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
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

            // By now every lookup has succeeded; this cast repeats the one made for parentLayout
            // and cannot fail at this point.
            return new FragmentChat11Binding((RelativeLayout) rootView, attachmentGrid, attachmentName, btnAttachment,
                    btnSendMessage, customToolbar, edtMessage, imageView, imgMessageAvatar, linearNoChat,
                    messageLayout, messageList, parentLayout, searchViewChatMessanger, swipeToRefresh, txtMessageDate,
                    txtMessageSender);
        }
        // Example: if txt_message_date were missing, thirteen lookups pass and id holds
        // R.id.txt_message_date. getResourceName turns it into the full package:type/entry name
        // shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
