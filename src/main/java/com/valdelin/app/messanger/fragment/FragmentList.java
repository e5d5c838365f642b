/*
 * Shows the stored chat groups in a searchable list and tells the host activity which chat to
 * open. The layout is inflated and the list and search views are found in onCreateView, and then
 * onViewCreated loads the group names from the Room DAO into a ListAdapter. From then on, search
 * text filters that stored list. A "NEW_MESSAGE" broadcast redraws the list. A "FlagGroupId" extra
 * on the activity intent opens that chat at once. Opening a chat goes through someMethod to the
 * activity's TextClicked callback, which is set in onAttach and cleared in onDetach.
 */
package com.valdelin.app.messanger.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valdelin.app.R;
import com.valdelin.app.firebase.model.ModelNotification;
import com.valdelin.app.firebase.room.NoteDatabase;
import com.valdelin.app.firebase.room.dao.RoomDAO;
import com.valdelin.app.messanger.adapter.ListAdapter;
import com.valdelin.app.messanger.util.Helper;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Helper, whose handleClick is overridden below, and OnQueryTextListener, so the search
 * view can push each text change to this fragment.
 */
public class FragmentList extends Fragment implements Helper, SearchView.OnQueryTextListener {
    RecyclerView recyclerView;
    ListAdapter adapter;
    LinearLayout root;
    View view;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The host activity, set in onAttach and cleared in onDetach; someMethod dereferences it, so a
     * chat can only be opened while the fragment is attached.
     */
    TextClicked mCallback;
    private static final String TAG = "fragmentListTag";

    SearchView searchViewListSender;
    /**
     * The full, unfiltered group names from the database; every search pass filters this list, not
     * the one the adapter is currently showing.
     */
    List<String> models;

    /**
     * The host activity must implement this; it receives the group name, the group id and the
     * unread count taken before the messages were marked read.
     */
    public interface TextClicked {
        void sendText(String text , int groupChatId,int countUnreadMessage);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_list, container, false);
        intRecyclerView(view);
        Log.e(TAG, "onCreateView");

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paired with unregisterReceiver in onDestroyView, so the receiver lives exactly as long
        // as the view.
        getContext().registerReceiver(myReceiver,   new IntentFilter("NEW_MESSAGE"));
        Log.e(TAG, "onViewCreated" );

        // Must run before the listener is set, since onQueryTextChange reads models and adapter.
        initGetData();
        searchViewListSender.setOnQueryTextListener(this);

        // Runs after the adapter exists and relies on mCallback, which was set earlier in
        // onAttach.
        HandlenNotifOpenChat();


    }

    private void intRecyclerView(View view){

        recyclerView = view.findViewById(R.id.list);

        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        root = view.findViewById(R.id.root);
        searchViewListSender = view.findViewById(R.id.search_view_list_sender);

    }

    private void initGetData() {

        RoomDAO noteDao = NoteDatabase.getInstance(getContext()).getNoteDao();
        // This list object is shared with the adapter and also serves as the source for filtering.
        models =  noteDao.getNewFilterListGroupName() ;

        adapter = new ListAdapter(models,getContext());
        recyclerView.setAdapter(adapter);

        // A second query whose result is only logged; the adapter keeps using models.
        List<String> listgro= noteDao.getNewFilterListGroupName();
        for (String l  : listgro){
            Log.e(TAG, "initGetData Name Group Priority: "+l);
        }


    }

    @Override
    public void handleClick(String text , int chatgroupId ,int countUnreadMessage) {
        someMethod(text,chatgroupId,countUnreadMessage);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Lower-casing both the query and each name makes the match case-insensitive, e.g. "AB"
        // finds "Cabin" because "cabin" contains "ab".
        newText = newText.toLowerCase();
        List<String> mList=new ArrayList<>();

        // An empty query matches every name, since any string contains ""; because the loop reads
        // models, deleting characters widens the results again.
        for(String s:models){
            String title=s.toLowerCase();
            if(title.contains(newText))
                mList.add(s);

        }

        // Returning true marks the change as handled by this listener.
        adapter.UpdateList(mList);
        return true;
    }


    @Override
    public boolean onQueryTextSubmit(String newText) {
        // Returning false leaves submission to the SearchView's default behaviour.
        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mCallback = (TextClicked) activity;
        } catch (ClassCastException e) {
            // Fails at attach time with a message naming the activity, rather than failing later
            // in someMethod.
            throw new ClassCastException(activity.toString()
                    + " must implement TextClicked");
        }
    }

    public void someMethod(String text, int groupChatId,int countUnreadMessage) {
        mCallback.sendText(text,groupChatId,countUnreadMessage);
    }

    @Override
    public void onDetach() {
        mCallback = null;
        super.onDetach();
    }

    // Opens the chat named by the "FlagGroupId" extra (e.g. from a notification) and marks its messages read
    private void HandlenNotifOpenChat(){
        Log.e(TAG, "HandlenNotifOpenChat" );
      Intent intent = getActivity().getIntent();
        try {
            if (intent != null ) {
                // With no extra, parseInt(null) throws NumberFormatException, and non-numeric text
                // throws it too; the catch below logs it and nothing opens.
                int groupId = Integer.parseInt(intent.getStringExtra("FlagGroupId"));
                // Removing the extra stops later calls that read the same activity intent from
                // reopening this chat.
                intent.removeExtra("FlagGroupId");
                Log.e(TAG, "HandlenNotifOpenChat groupId:" +groupId);

                RoomDAO noteDao = NoteDatabase.getInstance(getContext()).getNoteDao();

                String GroupName = noteDao.getGroupName(groupId);

                // An id with no stored group opens nothing and marks nothing read.
                if ((GroupName != null)) {
                    // Counted before the loop marks messages read, so the host receives the count
                    // as it was before the chat opened.
                    int countUnreadMessage = noteDao.countUnreadMessage(groupId, false);
                    Log.e(TAG, "HandlenNotifOpenChat: countUnreadMessage "+countUnreadMessage );

                    List<ModelNotification> lstMessage = noteDao.getGroupChat(groupId);
                    for (ModelNotification mesageNot : lstMessage) {
                        Log.e(TAG, "HandlenNotifOpenChat getIsRead: "+mesageNot.getIsRead());
                        mesageNot.setIsRead(true);
                        // Writes the read flag for the whole group id on each iteration.
                        noteDao.updateRead(mesageNot.getIsRead(),groupId);

                    }


                    someMethod(GroupName, groupId,countUnreadMessage);

                }
            }else {
                Log.e(TAG, "HandlenNotifOpenChat extras :null");
            }
        }catch (Exception e){
            Log.e(TAG, "HandlenNotifOpenChat Exception:" +e.getMessage());
        }

    }
    /**
     * For result "s" a snackbar is shown on root, in white on green when action is non-null; "t"
     * shows a short toast; any other value shows nothing.
     */
    private void showMessage(String message,String result,String action){
        if (result.equals("s")) {
            if (action != null) {
                Snackbar snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG);
                snackbar.setTextColor(Color.WHITE);
                snackbar.setBackgroundTint(Color.GREEN);

                snackbar.show();
            } else {
                Snackbar.make(root, message, Snackbar.LENGTH_LONG)
                        .show();
            }
        } else if (result.equals("t")) {
            Toast.makeText(getContext(), ""+message, Toast.LENGTH_SHORT).show();
        }
    }


    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only redraws the current data; models is not re-queried here, so newly stored groups
            // appear only when the DAO list changes.
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment is still attached during onDestroyView, so getContext is available for
        // unregistering.
        getContext().unregisterReceiver(myReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
