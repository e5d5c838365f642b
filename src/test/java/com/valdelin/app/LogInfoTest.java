/*
 * Logs in, runs a full update so the log table holds rows, opens the log screen from the menu's
 * report button, and checks its list, title filter, text search, local file export and server send
 * in one sequence. The row count read from the log database before the screen opens is the
 * reference for every later count. Each UI change is followed by MessengerTest.settle before
 * asserting. The send step waits until the server from AppFlow.server() has stored a new log body,
 * then idles the main looper until the table is emptied.
 */
package com.valdelin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.valdelin.app.UI.Activities.LogInfoActivity;
import com.valdelin.app.UI.Modal.MenuModal;
import com.valdelin.app.loginfo.room.NoteDatabaseLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The log screen over the rows the app writes, its filter, search, file and sending. */
@RunWith(RobolectricTestRunner.class)
public class LogInfoTest {

    @Test
    public void logScreenListsFiltersSearchesWritesTheFileAndSendsThenClears() throws Exception {
        Activity main = AppFlow.loggedIn();
        AppFlow.update(main, R.id.btnFullUpdate);
        // Read after the update, so it counts the rows written by login and the update requests.
        int rows = NoteDatabaseLog.getInstance(main).getNoteDao().getAllLog().size();
        MenuModal menu = new MenuModal(main);
        menu.show();
        menu.findViewById(R.id.report_phone_btn).performClick();
        // The report button starts LogInfoActivity; AppFlow.next returns that started activity.
        LogInfoActivity log = (LogInfoActivity) AppFlow.next(main);
        MessengerTest.settle();

        RecyclerView list = log.findViewById(R.id.log_recyclerview);
        assertEquals(rows, list.getAdapter().getItemCount());
        // The counter label is the fixed text followed by the total, for example ":" then 5 for
        // five rows.
        assertEquals("تعداد کل گزارش ها :" + rows, text(log, R.id.txt_filter_report_count));
        assertTrue(MessengerTest.contains(list, "لاگین"));
        assertTrue(MessengerTest.contains(list, "کانکشن تست"));

        // The spinner filters by title; a title nothing wrote shows the empty view.
        Spinner filter = log.findViewById(R.id.spinner_filter_report);
        // Entry 1 is the login title, which the login wrote exactly once.
        filter.setSelection(1);
        MessengerTest.settle();
        assertEquals("لاگین", filter.getSelectedItem());
        assertEquals(1, list.getAdapter().getItemCount());
        // Entry 2 is a title with no rows, so the empty view replaces the list, which becomes
        // GONE.
        filter.setSelection(2);
        MessengerTest.settle();
        assertEquals(View.VISIBLE, log.findViewById(R.id.log_nothings).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        // Back to entry 0, the unfiltered list, so the search below starts from all rows.
        filter.setSelection(0);
        MessengerTest.settle();

        // The search matches the message text.
        SearchView search = log.findViewById(R.id.search_view);
        // Passing false sets the query without submitting it; the list still filters as the text
        // changes.
        search.setQuery("ورود", false);
        MessengerTest.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        // An empty query restores the full list, which again matches the reference count.
        search.setQuery("", false);
        MessengerTest.settle();
        assertEquals(rows, list.getAdapter().getItemCount());

        // The local text file: one line per row.
        log.findViewById(R.id.btn_send_report_local).performClick();
        // The export writes to this fixed path under external storage.
        File file = new File(Environment.getExternalStorageDirectory(), "Valdelin/FdcoTabletApp/fdco_tablet_log.txt");
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        assertTrue(lines.get(0).startsWith("(,'1','"));
        // Only lines with the row prefix are counted, so any other lines in the file leave the
        // count unchanged.
        assertEquals(rows, lines.stream().filter(l -> l.startsWith("(,'")).count());

        // Sent to the stand-in in one body, then the table is emptied.
        int before = AppFlow.server().store().logs().size();
        log.findViewById(R.id.btn_send_report_server).performClick();
        AppFlow.await(() -> AppFlow.server().store().logs().size() > before);
        JsonElement sent = AppFlow.server().store().logs().get(before);
        // UserId 7 and the login message text show that the stored rows went out in one body.
        assertEquals(7, sent.getAsJsonObject().get("UserId").getAsInt());
        assertTrue(sent.getAsJsonObject().get("Exception").getAsString().contains("کنترل  ورود به برنامه"));
        MessengerTest.settle();
        // Until the table is emptied, the answer's row is listed under the send-report title.
        filter.setSelection(23);
        MessengerTest.settle();
        assertEquals("ارسال گزارش", filter.getSelectedItem());
        assertEquals(1, list.getAdapter().getItemCount());
        filter.setSelection(0);
        MessengerTest.settle();
        // Three seconds of idle time let the delayed clearing of the table run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The database is empty and the screen agrees: zero in the counter and the empty view
        // shown.
        assertEquals(0, NoteDatabaseLog.getInstance(log).getNoteDao().getAllLog().size());
        assertEquals("تعداد کل گزارش ها :0", text(log, R.id.txt_filter_report_count));
        assertEquals(View.VISIBLE, log.findViewById(R.id.log_nothings).getVisibility());
    }

    /**
     * Reads the current text of a TextView by id.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
