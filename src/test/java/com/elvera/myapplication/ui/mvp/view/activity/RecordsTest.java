/*
 * Robolectric tests of the records menu, the detection records list and the result page, each
 * screen started with the extras its callers put. Records are made directly on the test server:
 * upload() posts a picture, and record() adds its result with POST examineResult. When ranked
 * scores are given, record() also sends a PUT with those scores and a description. Helpers read
 * the screens back: ids() the adapter's record ids, gridTexts() each grid item's name and level,
 * popup() views in attached popup windows, and next() the intent an activity started. Several
 * screens load after a delay, so tests idle the main looper or wait on a view before asserting.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvera.myapplication.R;
import com.elvera.myapplication.TestSupport;
import com.elvera.myapplication.adapter.EasmineAdapter;
import com.elvera.myapplication.bean.BaseExamine;
import com.elvera.myapplication.ui.mvp.view.activity.skiptype.SkinTypeTwoActivity;
import com.elvera.myapplication.utils.DeleteDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The records menu (ActivityReport), the detection records (ActivityMyeasmine) and the
 * result page (ActivityConsequence), against the stand-in server. Records are made as detection
 * makes them: an upload through POST examine, then its result through POST examineResult (and,
 * after the questions, PUT examineResult with ranks and a description).
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * The base URL of the detection API; call() appends each path to it.
     */
    private static final String BASE = "https://api.example/goApi/v1/";
    /**
     * Scores written as name: [score, level]. Levels 3, 2 and 1 show in the grid as 高, 中 and 低, in
     * the order given.
     */
    private static final String RANKED = "\"湿疹\":[0.9,3],\"荨麻疹\":[0.5,2],\"体癣\":[0.2,1]";

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    // The records menu: 我的 → 我的自诊, one row to the records, the other to the saved skin report.
    @Test
    public void recordsMenuOpensRecordsAndSavedSkinReport() {
        // Opened with a=2, as the back buttons do; its fragment_linner_mydisease row opens the
        // menu.
        Activity home = Robolectric.buildActivity(ActivitypPixiaob.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivitypPixiaob.class).putExtra("a", 2)).setup().get();
        home.findViewById(R.id.fragment_linner_mydisease).performClick();
        Intent menu = next(home, ActivityReport.class);

        Activity report = Robolectric.buildActivity(ActivityReport.class, menu).setup().get();
        report.findViewById(R.id.fragment_linner_mydisease).performClick();
        next(report, ActivityMyeasmine.class);
        // The menu finishes once it has opened the records, so it is built again for the second
        // row.
        assertTrue(report.isFinishing());

        report = Robolectric.buildActivity(ActivityReport.class, menu).setup().get();
        report.findViewById(R.id.fragment_skin_type).performClick();
        Intent skin = next(report, SkinTypeTwoActivity.class);
        // Id 2 asks the report screen for the saved report, whereas the camera screen opens it
        // with Id 1.
        assertEquals(2, skin.getIntExtra("Id", 0));
        // No skin test was saved in this app yet: the report screen shows its empty state.
        Activity saved = Robolectric.buildActivity(SkinTypeTwoActivity.class, skin).setup().get();
        // Lets the report screen's startup work run before its views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, saved.findViewById(R.id.linearLayout_favourite).getVisibility());
        assertEquals(View.GONE, saved.findViewById(R.id.Scrollview_visiblity).getVisibility());
    }

    // The records list: it loads by itself, newest first, and a row opens its result page.
    @Test
    public void recordsListNewestFirstAndARowOpensItsResult() throws IOException {
        // A type 2 record with ranked scores and a description, as detection leaves it after the
        // questions.
        int id = record(2, "\"湿疹\":0.9", RANKED, "头颈。瘙痒。");
        ActivityMyeasmine records = openRecords();
        RecyclerView list = records.findViewById(R.id.recyc_detection);
        // The list's ids must match the server's first page in the same order.
        assertEquals(serverIds(1), ids(records));
        assertEquals(View.GONE, records.findViewById(R.id.linearLayout_detection).getVisibility());
        View row = row(list, 0);
        assertEquals("头颈。瘙痒。", text(row, R.id.text_zhusu));
        String time = call("GET", "examine?page=1&count=10", null).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("diagnosisTime").getAsString();
        // The row's time is the first 11 characters of the server's diagnosisTime.
        assertEquals(time.substring(0, 11), text(row, R.id.easmine_text_assignTime));
        ImageView picture = row.findViewById(R.id.easmine_text_picturePath);
        // The picture loads after the row is bound, so the test waits for it.
        TestSupport.waitUntil("the row's picture", () -> picture.getDrawable() != null);

        row.performClick();
        Intent result = next(records, ActivityConsequence.class);
        assertEquals(id, result.getIntExtra("id", 0));
        // apagea 2 marks the records list as the caller.
        assertEquals(2, result.getIntExtra("apagea", 0));
        ActivityConsequence page = openResult(result);
        // The description appears after the prefix 主诉信息：.
        assertEquals("主诉信息：头颈。瘙痒。", text(page.getWindow().getDecorView(), R.id.text_zhusu));

        records.findViewById(R.id.text_goback).performClick();
        // Back from the records goes to the main screen with a=2 and closes the list.
        assertEquals(2, next(records, ActivitypPixiaob.class).getIntExtra("a", 0));
        assertTrue(records.isFinishing());
    }

    // The result page after detection of a skin disease: picture, description, ranked grid, the
    // enlarged picture, a disease page, and Back asks whether the result was accurate.
    @Test
    public void resultPageShowsTheRecordAndAsksOnBack() throws IOException {
        int id = record(2, "\"湿疹\":0.9", RANKED, "头颈。瘙痒。");
        // apagea 1 is what detection puts; this is the caller whose Back asks the question below.
        ActivityConsequence page = openResult(id, 1);
        ImageView picture = page.findViewById(R.id.image_photograph);
        TestSupport.waitUntil("the record's picture", () -> picture.getDrawable() != null);
        assertEquals("主诉信息：头颈。瘙痒。", text(page.getWindow().getDecorView(), R.id.text_zhusu));
        // text_zhankai and text_zhankai_two swap the two layouts back and forth.
        page.findViewById(R.id.text_zhankai).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.linear_button_kg).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.linear_button_kg_two).getVisibility());
        page.findViewById(R.id.text_zhankai_two).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.linear_button_kg).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.linear_button_kg_two).getVisibility());

        RecyclerView grid = page.findViewById(R.id.recyc_consequence);
        // The grid follows RANKED: levels 3, 2 and 1 give 高, 中 and 低.
        assertEquals("[湿疹 高, 荨麻疹 中, 体癣 低]", gridTexts(grid).toString());
        // Each item loads its picture after binding, so the test waits on the last one.
        TestSupport.waitUntil("the grid's pictures", () ->
                ((ImageView) row(grid, 2).findViewById(R.id.image_bingtu)).getDrawable() != null);
        row(grid, 0).performClick();
        // The 湿疹 item opens disease page 1.
        assertEquals(1, next(page, ActivityDetailPage.class).getIntExtra("id", 0));

        // Tapping the picture shows it enlarged in a popup, and tapping the enlarged picture
        // closes it.
        picture.performClick();
        View large = popup(page, R.id.Enlargement_image);
        assertNotNull(large);
        large.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(popup(page, R.id.Enlargement_image));

        // Back first shows the question popup and starts nothing.
        page.findViewById(R.id.text_goback).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        // Both answers are tapped before any delay passes. After one second, exactly one start of
        // the main screen with a=1 must have happened.
        popup(page, R.id.popu_button_yes).performClick();
        popup(page, R.id.popu_button_no).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Both taps answered, and the next screen starts once.
        assertEquals(1, next(page, ActivitypPixiaob.class).getIntExtra("a", 0));
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(page.isFinishing());
    }

    // Ten a page, the list's end loads the next page, and pulling down loads page 1 again.
    @Test
    public void listPagesAtItsEndAndReloadsOnPull() throws IOException {
        // Eleven uploads make sure page 2 holds at least one record, whatever the server held
        // before.
        for (int i = 0; i < 11; i++) {
            upload();
        }
        ActivityMyeasmine records = openRecords();
        RecyclerView list = records.findViewById(R.id.recyc_detection);
        // both starts as page 1, whose ten ids the list shows first. Page 2 is then appended,
        // matching what the list should hold after paging.
        List<Integer> both = serverIds(1);
        assertEquals(10, both.size());
        assertEquals(both, ids(records));
        both.addAll(serverIds(2));

        // Dragging from near the bottom up to y -3000 takes the list to its end, which loads page
        // 2; the idle covers the load's delay.
        drag(list, list.getHeight() - 10, -3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.waitUntil("page 2", () -> ids(records).size() == both.size());
        assertEquals(both, ids(records));

        // The new upload becomes the newest record. After pulling down from y 10 to 3000, page 1
        // must hold ten rows again and start with it.
        int newest = upload();
        drag(list, 10, 3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.waitUntil("page 1 again", () -> ids(records).size() == 10 && ids(records).get(0) == newest);
        assertEquals(serverIds(1), ids(records));
    }

    // A long press asks before deleting and opens nothing; 取消 keeps the record, 确定 deletes it.
    @Test
    public void longPressAsksAndConfirmDeletes() throws IOException {
        int id = upload();
        ActivityMyeasmine records = openRecords();
        RecyclerView list = records.findViewById(R.id.recyc_detection);
        assertEquals(id, (int) ids(records).get(0));

        // longPress holds for one second, past the long-press timeout, so the delete dialog opens
        // and no result page starts.
        longPress(row(list, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DeleteDialog && dialog.isShowing());
        assertNull(shadowOf(records).getNextStartedActivity());
        dialog.findViewById(R.id.button_atonce_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog, and the record still answers with code 0.
        assertEquals(0, call("GET", "examine/" + id, null).get("code").getAsInt());

        longPress(row(list, 0));
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定", ((TextView) dialog.findViewById(R.id.button_atonce_confirm)).getText().toString());
        // Confirm starts the records screen again with a new intent and finishes this one. The
        // delete may reach the server later, hence the wait.
        dialog.findViewById(R.id.button_atonce_confirm).performClick();
        Intent again = next(records, ActivityMyeasmine.class);
        assertTrue(records.isFinishing());
        TestSupport.waitUntil("the delete", () -> !serverIds(1).contains(id));
        ActivityMyeasmine reloaded = openRecords(again);
        assertFalse(ids(reloaded).contains(id));
    }

    @Test
    public void noRecordsShowsTheEmptyState() throws IOException {
        // A GET returns at most ten records, so page 1 is fetched and emptied again until it comes
        // back empty.
        for (List<Integer> ids = serverIds(1); !ids.isEmpty(); ids = serverIds(1)) {
            for (int id : ids) {
                call("DELETE", "examine/" + id, null);
            }
        }
        ActivityMyeasmine records = openRecords();
        assertEquals(View.VISIBLE, records.findViewById(R.id.linearLayout_detection).getVisibility());
        assertTrue(ids(records).isEmpty());
    }

    // Labels by record type, kept when the grid binds again; Back from detection without asking
    // returns to 首页, from the records it only closes.
    @Test
    public void labelsFollowTheRecordTypeAndBackFollowsTheCaller() throws IOException {
        // Four scores without ranked levels, so each level comes from the score and the record
        // type. Type 0 gives all 低, and type 1 gives 中 only to 0.9. Type 2 gives 高 to 0.9, 中 to
        // 0.5 and 0.3, and 低 to 0.1.
        String top = "\"湿疹\":0.9,\"荨麻疹\":0.5,\"体癣\":0.3,\"痤疮\":0.1";
        String[][] cases = {{"0", "[湿疹 低, 荨麻疹 低, 体癣 低, 痤疮 低]"},
                {"1", "[湿疹 中, 荨麻疹 低, 体癣 低, 痤疮 低]"},
                {"2", "[湿疹 高, 荨麻疹 中, 体癣 中, 痤疮 低]"}};
        for (String[] one : cases) {
            int type = Integer.parseInt(one[0]);
            // Type 2 records are opened as from the records list (apagea 2), the others as from
            // detection (apagea 1).
            ActivityConsequence page = openResult(record(type, top, null, null), type == 2 ? 2 : 1);
            RecyclerView grid = page.findViewById(R.id.recyc_consequence);
            assertEquals(one[1], gridTexts(grid).toString());
            // Binding again must keep the labels the first bind showed.
            grid.getAdapter().notifyDataSetChanged();
            assertEquals(one[1], gridTexts(grid).toString());

            page.findViewById(R.id.text_goback).performClick();
            // No question popup opens here. Back from apagea 1 starts the main screen with a=1,
            // and from apagea 2 it starts nothing; either way the page finishes.
            assertNull(popup(page, R.id.popu_button_yes));
            Intent started = shadowOf(page).getNextStartedActivity();
            if (type == 2) {
                assertNull(started);
            } else {
                assertEquals(1, started.getIntExtra("a", 0));
            }
            assertTrue(page.isFinishing());
        }
    }

    // A record with no result rows (an unreadable or reshot picture) shows its picture and an
    // empty grid; its reply handler throws nothing.
    @Test
    public void recordWithoutResultRowsShowsAnEmptyGrid() throws IOException {
        // Exceptions thrown on any thread are collected instead of ending the run, and the
        // previous handler is restored in finally.
        List<Throwable> thrown = new ArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            // Built directly, because openResult waits for a non-empty grid, which this record
            // never gets.
            ActivityConsequence page = Robolectric.buildActivity(ActivityConsequence.class,
                    new Intent(RuntimeEnvironment.getApplication(), ActivityConsequence.class)
                            .putExtra("id", upload()).putExtra("apagea", 2)).setup().get();
            ImageView picture = page.findViewById(R.id.image_photograph);
            TestSupport.waitUntil("the record's picture", () -> picture.getDrawable() != null);
            // Extra idling lets the reply handler run to its end before the collected exceptions
            // are checked.
            TestSupport.idleFor(500);
            assertEquals("[]", thrown.toString());
            assertEquals(0, ((RecyclerView) page.findViewById(R.id.recyc_consequence)).getAdapter().getItemCount());

            // A record deleted meanwhile (an error status without data): the page stays empty, and
            // a tap on its picture enlarges nothing.
            int gone = upload();
            call("DELETE", "examine/" + gone, null);
            // The number of ActivityConsequences log lines before opening; a new line shows that
            // the reply was handled.
            int logs = ShadowLog.getLogsForTag("ActivityConsequences").size();
            ActivityConsequence empty = Robolectric.buildActivity(ActivityConsequence.class,
                    new Intent(RuntimeEnvironment.getApplication(), ActivityConsequence.class)
                            .putExtra("id", gone).putExtra("apagea", 2)).setup().get();
            TestSupport.waitUntil("the answer", () -> ShadowLog.getLogsForTag("ActivityConsequences").size() > logs);
            TestSupport.idleFor(200);
            // With no record data there is nothing to enlarge, so no popup opens.
            empty.findViewById(R.id.image_photograph).performClick();
            assertNull(popup(empty, R.id.Enlargement_image));
            assertEquals("[]", thrown.toString());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    // The enlarged picture closed with Back opens again on the next tap.
    @Test
    public void enlargedPictureClosedWithBackOpensAgain() throws IOException {
        ActivityConsequence page = openResult(record(0, "\"湿疹\":0.9", null, null), 2);
        page.findViewById(R.id.image_photograph).performClick();
        View large = popup(page, R.id.Enlargement_image);
        // Back is sent as a key down and up to the popup's own root view, which closes the popup;
        // the next tap must open it again.
        View window = large.getRootView();
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(popup(page, R.id.Enlargement_image));
        page.findViewById(R.id.image_photograph).performClick();
        assertNotNull(popup(page, R.id.Enlargement_image));
    }

    private static Intent next(Activity from, Class<?> to) {
        // Takes the next started intent, which Robolectric then drops, and checks that it targets
        // the given class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static ActivityMyeasmine openRecords() {
        return openRecords(new Intent(RuntimeEnvironment.getApplication(), ActivityMyeasmine.class));
    }

    /** Starts the records as their callers do; its first load comes by itself after its delay. */
    private static ActivityMyeasmine openRecords(Intent intent) {
        // Idling for two seconds lets the delayed first load begin. The wait then ends on either
        // rows or the empty layout, so this also works when there are no records.
        ActivityMyeasmine records = Robolectric.buildActivity(ActivityMyeasmine.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View empty = records.findViewById(R.id.linearLayout_detection);
        TestSupport.waitUntil("the records", () -> !ids(records).isEmpty() || empty.getVisibility() == View.VISIBLE);
        return records;
    }

    /** Starts the result page with the extras its callers put: the record's id and apagea. */
    private static ActivityConsequence openResult(int id, int apagea) {
        return openResult(new Intent(RuntimeEnvironment.getApplication(), ActivityConsequence.class)
                .putExtra("id", id).putExtra("apagea", apagea));
    }

    private static ActivityConsequence openResult(Intent intent) {
        // Waits for at least one grid item, so it only suits records that have result rows.
        ActivityConsequence page = Robolectric.buildActivity(ActivityConsequence.class, intent).setup().get();
        RecyclerView grid = page.findViewById(R.id.recyc_consequence);
        TestSupport.waitUntil("the result", () -> grid.getAdapter().getItemCount() > 0);
        return page;
    }

    private static List<Integer> ids(ActivityMyeasmine records) {
        // The ids in the adapter's data, in list order, whether or not their rows are laid out.
        List<Integer> ids = new ArrayList<>();
        RecyclerView list = records.findViewById(R.id.recyc_detection);
        for (BaseExamine.DataBean item : ((EasmineAdapter) list.getAdapter()).getData()) {
            ids.add(item.getRecordId());
        }
        return ids;
    }

    private static View row(RecyclerView list, int position) {
        // Runs pending layout and binding first. A position with no holder fails with its number.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static List<String> gridTexts(RecyclerView grid) {
        // Each item as its name and level joined by a space, for example "湿疹 高".
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View item = row(grid, i);
            texts.add(text(item, R.id.text_bingci) + " " + text(item, R.id.text_priority));
        }
        return texts;
    }

    /** The view with this id in a popup window now showing over the activity, or null. */
    private static View popup(Activity activity, int id) {
        // Searches every window view the shadow window manager holds and returns a match only from
        // one still attached, so a dismissed popup counts as gone.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        for (View window : windows.getViews()) {
            View view = window.findViewById(id);
            if (view != null && window.isAttachedToWindow()) {
                return view;
            }
        }
        return null;
    }

    private static void drag(View view, float fromY, float toY) {
        // Sends one DOWN, ten MOVEs 50 ms apart along a straight line, and an UP at 600 ms.
        // Dragging from y 10 to 3000, each move goes 299 pixels further.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x,
                    fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, toY, 0));
    }

    private static void longPress(View view) {
        // Sends DOWN at (10, 10), idles for one second so the long-press timeout runs out, then
        // sends UP and idles so the click handlers finish.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server's reply to one request, made from the test as the app makes it. */
    private JsonObject call(String method, String path, RequestBody body) {
        // Sends one request to BASE + path through TestSupport.call; the body is null for GET and
        // DELETE.
        return TestSupport.call(new Request.Builder().url(BASE + path).method(method, body));
    }

    private JsonObject json(String method, String path, String json) {
        return call(method, path, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }

    private List<Integer> serverIds(int page) {
        List<Integer> ids = new ArrayList<>();
        // The record ids of one page of ten, in the server's order.
        for (JsonElement item : call("GET", "examine?page=" + page + "&count=10", null).getAsJsonArray("data")) {
            ids.add(item.getAsJsonObject().get("recordId").getAsInt());
        }
        return ids;
    }

    /** A new record: a picture uploaded through POST examine (multipart part "file"). */
    private int upload() throws IOException {
        // A 60 by 60 picture of one colour, encoded as PNG and sent as the multipart part "file".
        // The reply's data.recordId is the new record's id.
        BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 60; y++) {
            for (int x = 0; x < 60; x++) {
                image.setRGB(x, y, 0xF0C8B4);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file",
                "photo.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray())).build();
        return call("POST", "examine", body).getAsJsonObject("data").get("recordId").getAsInt();
    }

    /**
     * A record with its result as detection stores it (POST examineResult with top and the
     * record type), and after the questions ranked ({name: [score, level]}) with a description.
     */
    private int record(int recordType, String top, String ranked, String description) throws IOException {
        // The JSON is built by joining strings. top and ranked go inside braces as written, and
        // description goes between quotes, so description must hold no quote or backslash. When
        // ranked is null, the PUT is skipped and description is not used.
        int id = upload();
        json("POST", "examineResult", "{\"recordId\":" + id + ",\"top\":{" + top + "},\"pics\":{},\"recordType\":"
                + recordType + "}");
        if (ranked != null) {
            json("PUT", "examineResult/" + id, "{\"top\":{" + ranked + "},\"pics\":{},\"description\":\""
                    + description + "\"}");
        }
        return id;
    }
}
