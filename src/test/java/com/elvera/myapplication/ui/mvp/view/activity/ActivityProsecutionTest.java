/*
 * Drives ActivityProsecution end to end against the local server. detect uploads a generated
 * picture and polls examine/task while the code is 60005. start copies that detection into the
 * FavouriteBoolean statics and intent extras the screen reads, then waits for the grids. Tests tap
 * body-part grids and question options through RecyclerView rows. Results are checked on the
 * started intent and, through get and ranking, on the server's stored record. Every start
 * reassigns the shared statics, so each test builds its own detection first.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvera.myapplication.R;
import com.elvera.myapplication.TestSupport;
import com.elvera.myapplication.utils.FavouriteBoolean;
import com.elvera.myapplication.utils.PackagingOkhttp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The symptom questionnaire, started as ComActivity's 继续 starts it: a record uploaded to the
 * stand-in server and detected there, its candidates in FavouriteBoolean, recordId and multi as
 * extras.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityProsecutionTest {
    /**
     * Must match Tokens.NINEUrl so that the test's requests reach the same server as the screen's.
     */
    private static final String API = "https://api.example/goApi/v1/";
    /**
     * The four id arrays are parallel: index g names the grid, header, hint and badge of one body
     * region, in the same order as PARTS.
     */
    private static final int[] GRIDS = {R.id.recucceph_one, R.id.recucceph_one_two, R.id.recucceph_one_three,
            R.id.recucceph_one_four, R.id.recucceph_one_five, R.id.recucceph_one_six, R.id.recucceph_one_seven};
    private static final int[] HEADERS = {R.id.Linear_prosecution_visible, R.id.Linear_prosecution_visible_two,
            R.id.Linear_prosecution_visible_three, R.id.Linear_prosecution_visible_four,
            R.id.Linear_prosecution_visible_five, R.id.Linear_prosecution_visible_six,
            R.id.Linear_prosecution_visible_seven};
    private static final int[] HINTS = {R.id.text_prosecution_visi, R.id.text_prosecution_visi_two,
            R.id.text_prosecution_visi_three, R.id.text_prosecution_visi_four, R.id.text_prosecution_visi_five,
            R.id.text_prosecution_visi_six, R.id.text_prosecution_visi_seven};
    private static final int[] BADGES = {R.id.text_prosecution_number, R.id.text_prosecution_number_two,
            R.id.text_prosecution_number_three, R.id.text_prosecution_number_four,
            R.id.text_prosecution_number_five, R.id.text_prosecution_number_six,
            R.id.text_prosecution_number_seven};
    /** data.json's parts, in the grids 头颈 上肢 手部 下肢 脚部 躯干 盆部. */
    private static final String[][] PARTS = {{"头皮", "面部", "眼周", "口周", "耳部", "颈部"},
            {"上臂", "肘部", "前臂", "腕部"}, {"手掌", "手背", "手指", "指甲"}, {"大腿", "膝部", "小腿", "踝部"},
            {"脚掌", "脚背", "脚趾", "趾甲"}, {"胸部", "腹部", "背部", "腰部"}, {"臀部", "腹股沟", "外阴"}};
    /**
     * Square colours for detect; different colours make the server return different detections. A
     * cell given -1 gets no square.
     */
    private static final int RED = 0xff0000, BLUE = 0x0000ff;

    /**
     * Set by each start and compared with the result intent's id and used in the server lookups.
     */
    private int recordId;

    @Before
    public void server() {
        // Needed by both the test's own calls in detect and the screen's requests.
        TestSupport.startServer();
    }

    @Test
    public void loadsTheSevenGridsWhoseHeadersFoldAndWhoseBadgesCount() {
        ActivityProsecution activity = start(detect(RED, -1), -1);
        for (int g = 0; g < 7; g++) {
            RecyclerView grid = activity.findViewById(GRIDS[g]);
            assertEquals(PARTS[g].length, grid.getAdapter().getItemCount());
            for (int i = 0; i < PARTS[g].length; i++) {
                assertEquals(PARTS[g][i], row(grid, i).getText().toString());
            }
            View hint = activity.findViewById(HINTS[g]);
            // The first header click folds the grid and shows the hint, and the second restores
            // both, so the header toggles.
            activity.findViewById(HEADERS[g]).performClick();
            assertEquals(View.GONE, grid.getVisibility());
            assertEquals(View.VISIBLE, hint.getVisibility());
            activity.findViewById(HEADERS[g]).performClick();
            assertEquals(View.VISIBLE, grid.getVisibility());
            assertEquals(View.GONE, hint.getVisibility());

            TextView badge = activity.findViewById(BADGES[g]);
            // Two part taps show badge "2". Tapping them again counts down to "1" and then hides
            // the badge at zero, so a part tap toggles its selection.
            tapPart(activity, g, PARTS[g][0]);
            tapPart(activity, g, PARTS[g][1]);
            assertEquals(View.VISIBLE, badge.getVisibility());
            assertEquals("2", badge.getText().toString());
            tapPart(activity, g, PARTS[g][0]);
            assertEquals("1", badge.getText().toString());
            tapPart(activity, g, PARTS[g][1]);
            assertEquals(View.GONE, badge.getVisibility());
        }
    }

    @Test
    public void pageOneNeedsAPartAndTheButtonsDoWhatTheirIdsSay() {
        JsonObject detection = detect(RED, -1);
        ActivityProsecution activity = start(detection, -1);
        View one = activity.findViewById(R.id.linear_visible);
        View two = activity.findViewById(R.id.linear_visible_two);
        // With no part selected, next keeps page one showing.
        activity.findViewById(R.id.button_next_step_two).performClick();
        assertEquals(View.VISIBLE, one.getVisibility());
        assertEquals(View.GONE, two.getVisibility());

        tapPart(activity, 0, "面部");
        activity.findViewById(R.id.button_next_step_two).performClick();
        assertEquals(View.GONE, one.getVisibility());
        assertEquals(View.VISIBLE, two.getVisibility());
        assertEquals("2", ((TextView) activity.findViewById(R.id.text_number_one)).getText().toString());
        // button_list_step goes back to page one, and button_list_step_two then finishes the
        // screen.
        activity.findViewById(R.id.button_list_step).performClick();
        assertEquals(View.VISIBLE, one.getVisibility());
        assertEquals(View.GONE, two.getVisibility());
        activity.findViewById(R.id.button_list_step_two).performClick();
        assertTrue(activity.isFinishing());

        // A fresh screen is needed because the previous one is already finishing.
        activity = start(detection, -1);
        activity.findViewById(R.id.text_goback).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theAnswersAreScoredAndTheRankingIsSentWithTheirDescription() throws Exception {
        // Two boxes, 特应性皮炎 then 湿疹; the user picked the first card, so its ranking is the
        // candidates: 特应性皮炎 痤疮 白癜风 体癣 寻常疣 单纯疱疹 湿疹 荨麻疹.
        ActivityProsecution activity = start(detect(BLUE, RED), 0);
        tapPart(activity, 2, "手背");
        tapPart(activity, 5, "背部");
        activity.findViewById(R.id.button_next_step_two).performClick();
        RecyclerView first = activity.findViewById(R.id.recyc_prosecution);
        RecyclerView second = activity.findViewById(R.id.recyc_prosecution_two);
        // Choosing 不清楚 in the first question hides the second question and clears its choice.
        // Picking 风团 again shows it unchecked, and next then refuses with the toast below.
        option(first, "风团").performClick();
        option(second, "逐渐扩大").performClick();
        option(first, "不清楚").performClick();
        assertEquals(View.GONE, second.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.text_prosecution_two).getVisibility());
        option(first, "风团").performClick();
        assertEquals(View.VISIBLE, second.getVisibility());
        assertFalse(option(second, "逐渐扩大").isChecked());
        activity.findViewById(R.id.button_next_step).performClick();
        assertEquals("下面还有一题请您填写", ShadowToast.getTextOfLatestToast());
        option(second, "逐渐扩大").performClick();
        activity.findViewById(R.id.button_next_step).performClick();
        assertOpensTheResult(activity);

        // Level first, then the score (matched weights over the slot's weights, else the box's own
        // score): 荨麻疹 3/5 (its body-part weight is 0), 寻常疣 3/6, 湿疹 3/7 at level 3; 痤疮
        // 3/8 at level 2; 特应性皮炎 (no match: 0.75) and 白癜风 (2+1)/6 lead level 1.
        assertEquals("[荨麻疹 3, 寻常疣 3, 湿疹 3, 痤疮 2, 特应性皮炎 1, 白癜风 1]", ranking());
        // The description is the tapped parts joined by commas, then the first answer, then the
        // second, each segment ending in 。.
        assertEquals("手背,背部。风团。逐渐扩大。",
                get("examine/" + recordId).getAsJsonObject().get("description").getAsString());
    }

    @Test
    public void skipOnEitherPageSendsTheDetectionsOwnRanking() throws Exception {
        JsonObject detection = detect(RED, -1);
        ActivityProsecution activity = start(detection, -1);
        // Skip on page one needs no part. The ranking sent is the detection's candidates in their
        // own order, all with priority 0.
        activity.findViewById(R.id.text_ceph_skip).performClick();
        assertOpensTheResult(activity);
        assertEquals("[湿疹 0, 荨麻疹 0, 寻常型银屑病 0, 接触性皮炎 0, 特应性皮炎 0, 痤疮 0]", ranking());

        activity = start(detection, -1);
        // The page-two skip, text_ceph_skip_two, is reached only after a part has been chosen.
        tapPart(activity, 0, "面部");
        activity.findViewById(R.id.button_next_step_two).performClick();
        activity.findViewById(R.id.text_ceph_skip_two).performClick();
        assertOpensTheResult(activity);
    }

    @Test
    public void aFailedPictureMatchSendsNoResult() {
        ActivityProsecution activity = start(detect(RED, -1), -1);
        // Names the content pictures do not know: examine/picTask answers 60001.
        FavouriteBoolean.out_name.replaceAll(name -> name + "样");
        activity.findViewById(R.id.text_ceph_skip).performClick();
        TestSupport.waitUntil("the screen to close", activity::isFinishing);
        // Another second of wall time gives any late result request or second toast a chance to
        // appear before the negative checks.
        long settle = System.currentTimeMillis() + 1000;
        TestSupport.waitUntil("a moment for a result request", () -> System.currentTimeMillis() > settle);
        assertTrue(ShadowToast.showedToast("检测失败"));
        assertFalse(ShadowToast.showedToast("检测失败，请您重新检测"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutATappedBoxsRankingItOpensAndANetworkFailureSaysSoAndCloses() throws Exception {
        // Two boxes (multi 0) and no card's ranking handed on: the options are asked for the detection's names.
        JsonObject detection = detect(RED, BLUE);
        ActivityProsecution activity = start(detection, -1);
        try {
            // Cut before the tap, so the screen's first request already fails.
            offline(true);
            activity.findViewById(R.id.text_ceph_skip).performClick();
            assertClosesWithTheNetworkToast(activity);
            offline(false);
            // The network goes while the picture match is polled (its first poll answers 60005).
            ActivityProsecution polling = start(detection, -1);
            polling.findViewById(R.id.text_ceph_skip).performClick();
            // A real sleep, not looper time, lets the tap's requests reach the polling stage
            // before the network is cut.
            Thread.sleep(1500);
            offline(true);
            assertClosesWithTheNetworkToast(polling);
        } finally {
            // Runs even when an assertion fails, so later tests are not left offline.
            offline(false);
        }
    }

    /**
     * Read at class load so that offline(false) can put back the configured port.
     */
    private static final String PROXY_PORT = System.getProperty("https.proxyPort");

    /** Cuts the app off the server (a closed proxy port, no pooled connections), or back on. */
    private static void offline(boolean off) {
        // Port 1 makes new proxied connections fail. Evicting the static client's pool stops idle
        // connections from being reused.
        System.setProperty("https.proxyPort", off ? "1" : PROXY_PORT);
        new PackagingOkhttp().getokhttpclient().connectionPool().evictAll();
    }

    private static void assertClosesWithTheNetworkToast(ActivityProsecution activity) {
        TestSupport.waitUntil("the screen to close", activity::isFinishing);
        // getTextOfLatestToast checks only the last toast shown.
        assertEquals("网络状态不佳，请检查网络设置", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Uploads a 300x300 skin-coloured picture with a square in cell 0 and one in cell 1. */
    private JsonObject detect(int cell0, int cell1) {
        // Squares span y 10 to 84 and x offsets 10 to 84 inside each 100-pixel column. Example:
        // pixel (150,40) lies in column 1 and takes cell1, while column 2 (x ≥ 200) always stays
        // background.
        BufferedImage picture = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                boolean square = y >= 10 && y < 85 && x % 100 >= 10 && x % 100 < 85;
                int colour = !square || x >= 200 ? -1 : x < 100 ? cell0 : cell1;
                // -1 doubles as "no square", so that cell is painted the background colour
                // 0xb46e64.
                picture.setRGB(x, y, colour < 0 ? 0xb46e64 : colour);
            }
        }
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(picture, "png", png);
            RequestBody upload = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file",
                    "photo.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray())).build();
            // The upload's data carries recordId, taskId and ossPath, used for polling here and
            // later by start.
            JsonObject task = TestSupport.call(new Request.Builder().url(API + "examine").post(upload)).getAsJsonObject("data");
            // recordId and taskId are inserted in their JSON form, so a string id keeps its
            // quotes.
            String poll = "{\"recordId\":" + task.get("recordId") + ",\"taskId\":" + task.get("taskId") + "}";
            JsonObject reply;
            // Polls without delay. Any code other than 60005, error codes included, ends the loop,
            // and that reply's data is returned.
            do {
                reply = TestSupport.call(new Request.Builder().url(API + "examine/task")
                        .post(RequestBody.create(MediaType.parse("application/json"), poll)));
            } while (reply.get("code").getAsInt() == 60005);
            JsonObject detection = reply.getAsJsonObject("data");
            // ossPath and the Base64 PNG are added so that start can fill ossUrl and pictureBase64
            // from this one object.
            detection.add("ossPath", task.get("ossPath"));
            detection.addProperty("results", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT));
            return detection;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * What ComActivity hands on at 继续: the detection's top eight in out_name and out_double, the
     * tapped box's ranking in rankedNames and rankedScores (one box or none: no tap, multi 1), the upload.
     */
    private ActivityProsecution start(JsonObject detection, int box) {
        recordId = detection.get("recordId").getAsInt();
        FavouriteBoolean.out_name = new ArrayList<>();
        FavouriteBoolean.out_double = new ArrayList<>();
        // out_name and out_double receive the overall top eight, highest score first.
        ranked(detection.getAsJsonObject("top"), FavouriteBoolean.out_name, FavouriteBoolean.out_double);
        // No tapped box is represented by null rankings, not empty lists.
        FavouriteBoolean.rankedNames = box < 0 ? null : new ArrayList<>();
        FavouriteBoolean.rankedScores = box < 0 ? null : new ArrayList<>();
        if (box >= 0) {
            ranked(detection.getAsJsonArray("tops").get(box).getAsJsonObject(), FavouriteBoolean.rankedNames,
                    FavouriteBoolean.rankedScores);
        }
        FavouriteBoolean.ossUrl = detection.get("ossPath").getAsString();
        FavouriteBoolean.pictureBase64 = detection.get("results").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityProsecution.class);
        intent.putExtra("recordId", recordId);
        // Example: detect(RED, BLUE) yields two box names, so multi is 0.
        intent.putExtra("multi", detection.getAsJsonArray("boxName").size() > 1 ? 0 : 1);
        ActivityProsecution activity = Robolectric.buildActivity(ActivityProsecution.class, intent).setup().get();
        // The first frame is drawn before the options come back, as on a device.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Waits until every grid's first row exists, which happens only after the options reply
        // has filled the adapters.
        TestSupport.waitUntil("the seven grids", () -> {
            for (int grid : GRIDS) {
                if (((RecyclerView) activity.findViewById(grid)).findViewHolderForAdapterPosition(0) == null) {
                    return false;
                }
            }
            return true;
        });
        return activity;
    }

    /**
     * Sorts the name-to-score pairs in descending order and appends at most eight. Equal scores
     * keep their insertion order, since List.sort is stable.
     */
    private static void ranked(JsonObject scores, List<String> names, List<Double> values) {
        List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(scores.entrySet());
        entries.sort((a, b) -> Double.compare(b.getValue().getAsDouble(), a.getValue().getAsDouble()));
        for (Map.Entry<String, JsonElement> entry : entries.subList(0, Math.min(8, entries.size()))) {
            names.add(entry.getKey());
            values.add(entry.getValue().getAsDouble());
        }
    }

    /** The text of a grid's or a question's row, scrolled to and laid out. */
    private static TextView row(RecyclerView list, int position) {
        // Scrolling makes the row bind, and waitUntil pumps the looper until its holder exists.
        list.scrollToPosition(position);
        TestSupport.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Grid rows carry a text_button label and question rows a check_text; whichever the row
        // has is returned.
        return row.findViewById(row.findViewById(R.id.text_button) != null ? R.id.text_button : R.id.check_text);
    }

    private static void tapPart(ActivityProsecution activity, int grid, String part) {
        RecyclerView list = activity.findViewById(GRIDS[grid]);
        int position = java.util.Arrays.asList(PARTS[grid]).indexOf(part);
        assertEquals(part, row(list, position).getText().toString());
        // The click goes to the whole row view, not to the label.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static CheckBox option(RecyclerView list, String option) {
        // Each match is looked up again through row, which scrolls once more. The cast requires a
        // question row's check_text to be a CheckBox.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (row(list, i).getText().toString().equals(option)) {
                return (CheckBox) row(list, i);
            }
        }
        throw new AssertionError("no option " + option);
    }

    private void assertOpensTheResult(ActivityProsecution activity) {
        // peek leaves the intent in place, so getNextStartedActivity below still returns it.
        TestSupport.waitUntil("the result page", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityConsequence.class.getName(), next.getComponent().getClassName());
        // Both extras default to 0, so a missing extra fails these checks.
        assertEquals(recordId, next.getIntExtra("id", 0));
        assertEquals(1, next.getIntExtra("apagea", 0));
        assertTrue(activity.isFinishing());
    }

    /** The record's result rows on the server, as "name priority". */
    private String ranking() throws Exception {
        List<String> rows = new ArrayList<>();
        // priority is appended in its JSON form, so a row reads, for example, "湿疹 3".
        for (JsonElement row : get("examineResult?recordId=" + recordId).getAsJsonArray()) {
            rows.add(row.getAsJsonObject().get("name").getAsString() + " " + row.getAsJsonObject().get("priority"));
        }
        return rows.toString();
    }

    private static JsonElement get(String path) throws Exception {
        // Returns only data; the reply's code is not checked.
        return TestSupport.call(new Request.Builder().url(API + path)).get("data");
    }
}
