/*
 * Drives the skin-type screens under Robolectric with native graphics. A generated picture is
 * posted to the analysis service through TestSupport, and the polled reply is handed to
 * SkinTypeTwoActivity as its "response" extra. Each shown text is then checked against that reply
 * by dotted path. Questionnaire tests tap option rows, move the main looper's clock on so delayed
 * moves run, and read the score and flags from the intent sent to ReportActivity. Results stored
 * by ReportActivity are checked as they reappear on SkinQualityReportActivity, SkipTypeActivity
 * and the report's sections, and every screen hop is checked by taking the next started intent off
 * the shadow and starting it by hand.
 */
package com.elvera.myapplication.ui.mvp.view.activity.skiptype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvera.myapplication.R;
import com.elvera.myapplication.TestSupport;
import com.elvera.myapplication.ui.mvp.view.activity.ActivityDetailPage;
import com.elvera.myapplication.ui.mvp.view.activity.ActivityReport;
import com.elvera.myapplication.ui.mvp.view.activity.ActivitypPixiaob;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Base64;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Skin-type report, questionnaires and stored results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkinTypeTest {
    /**
     * Both the "skin/type" post and its "skin/type/{taskId}" status requests are built from this
     * prefix.
     */
    private static final String BASE = "https://api.example/goApi/v1/";

    @Before
    public void setUp() {
        TestSupport.startServer();
        // The saved report's file is found through this library's application, kept across tests.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** The server's skin report of a light skin-coloured picture with a red square. */
    private static JsonObject analyse() throws Exception {
        // The picture is 300 by 300 pixels filled with rgb(240, 200, 180), with a red square over
        // pixels 20 to 110 on both axes; NATIVE graphics mode makes these draws set real pixels.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(240, 200, 180));
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(bitmap).drawRect(20, 20, 110, 110, red);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 does not change the bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        String json = "{\"faces\":[[]],\"pics\":[\"" + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"]}";
        JsonObject reply = TestSupport.call(new Request.Builder().url(BASE + "skin/type")
                .post(RequestBody.create(MediaType.parse("application/json"), json)));
        // The first reply only carries the task id under data.taskId; the report itself comes from
        // asking for that task.
        String task = at(reply, "data.taskId");
        // Asks for the task again until a reply's code reads "0"; only that reply is returned, and
        // every test reads its report from under "data".
        do {
            reply = TestSupport.call(new Request.Builder().url(BASE + "skin/type/" + task));
        } while (!at(reply, "code").equals("0"));
        return reply;
    }

    /** The value at a dotted path such as "healthStatus.0.disease.1.name". */
    private static String at(JsonElement json, String path) {
        // Each segment picks an element by its number when the current node is an array, and a
        // member otherwise; "data.overallScore" takes member data, then member overallScore. A
        // missing member gives null and the next step throws.
        for (String key : path.split("\\.")) {
            json = json.isJsonArray() ? json.getAsJsonArray().get(Integer.parseInt(key)) : json.getAsJsonObject().get(key);
        }
        // The end node must be a primitive; getAsString turns a number into its digits, which is
        // why ids below are compared as strings.
        return json.getAsString();
    }

    /** The report as the camera screen opens it with a reply. */
    private static SkinTypeTwoActivity report(JsonObject reply) {
        // The ints for taskId and Id are fixed at 1, and the reply goes in as its JSON text.
        Intent intent = new Intent().putExtra("taskId", 1).putExtra("Id", 1).putExtra("response", reply.toString());
        // setup takes the activity through create, start, resume and visible; the window focus
        // change is then delivered on top of that.
        return Robolectric.buildActivity(SkinTypeTwoActivity.class, intent).setup().windowFocusChanged(true).get();
    }

    /**
     * Takes the screen from creation to resumed and visible with the given intent and returns the
     * instance.
     */
    private static <T extends Activity> T start(Intent intent, Class<T> screen) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Takes the next started intent off the activity's shadow queue, so each call consumes one
     * intent; it fails on a different target class and throws if nothing was started.
     */
    private static Intent next(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The id must belong to a TextView; its current text is returned as a String.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns View.VISIBLE, View.INVISIBLE or View.GONE for the view with this id.
     */
    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Robolectric's main looper runs posted and delayed tasks only as its clock is moved on here;
     * every task due within the given time runs, in order.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The result screen as a finished questionnaire opens it. */
    private static ReportActivity result(int filename, String title, int score) {
        // over true, overNumber 2 and number 1 are passed as a finished questionnaire passes them;
        // filename picks the topic and score is the total.
        Intent intent = new Intent().putExtra("filename", filename).putExtra("score", score).putExtra("title", title)
                .putExtra("over", true).putExtra("overNumber", 2).putExtra("number", 1);
        ReportActivity report = start(intent, ReportActivity.class);
        // The explanation text fills in after creation, so the screen is only returned once it is
        // non-empty; the tests that rely on stored results need this to have happened.
        TestSupport.waitUntil("the result", () -> text(report, R.id.text_report_explain).length() > 0);
        return report;
    }

    private static QuestionnaireActivity questionnaire(Intent intent) {
        QuestionnaireActivity questionnaire = start(intent, QuestionnaireActivity.class);
        // The title bar reads "问卷" until the questions are in; once it changes, the first question
        // is on screen.
        TestSupport.waitUntil("the questions", () -> !text(questionnaire, R.id.title_nume).equals("问卷"));
        return questionnaire;
    }

    /** The check box of an option of the question on screen. */
    private static View option(QuestionnaireActivity questionnaire, int option) {
        RecyclerView options = questionnaire.findViewById(R.id.recyc_prosecution);
        // Measured at an exact 480 by 800 and laid out so the adapter's rows are bound;
        // findViewHolderForAdapterPosition returns null for a position with no laid-out row.
        options.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 480, 800);
        // The click target is the check_text view inside the row, not the row itself.
        return options.findViewHolderForAdapterPosition(option).itemView.findViewById(R.id.check_text);
    }

    private static void tap(QuestionnaireActivity questionnaire, int option) {
        option(questionnaire, option).performClick();
        // Half a second lets the screen's delayed move to the next question run before the next
        // check.
        idle(500);
    }

    @Test
    public void reportShowsTheAnalysisAndIsSavedForTheRecordsMenu() throws Exception {
        // The records menu's skin-type entry is the way in; its intent is kept so the screen can
        // be reopened without a reply at the end.
        ActivityReport menu = start(new Intent(), ActivityReport.class);
        menu.findViewById(R.id.fragment_skin_type).performClick();
        Intent savedIntent = next(menu, SkinTypeTwoActivity.class);
        // Opened without a reply and before any report is stored, the screen shows
        // linearLayout_favourite and hides the report's scroll view.
        SkinTypeTwoActivity none = start(savedIntent, SkinTypeTwoActivity.class);
        assertEquals(View.VISIBLE, visibility(none, R.id.linearLayout_favourite));
        assertEquals(View.GONE, visibility(none, R.id.Scrollview_visiblity));

        JsonObject reply = analyse();
        SkinTypeTwoActivity report = report(reply);
        // Scores, state cells, health status, diseases and the six sections; with no questionnaire
        // answered, spots and fine lines say 未知.
        Object[][] shown = {{R.id.tv_nuameber, "overallScore"}, {R.id.tv_year, "muscleAgeScore"},
                {R.id.tv_skin, "skinColour"}, {R.id.tv_face_one, "overallState.0.content"},
                {R.id.tv_face_four, "overallState.3.content"}, {R.id.tv_face_seven, "overallState.6.content"},
                {R.id.tv_healthStatus, "healthStatus.0.content"}, {R.id.tv_sick, "healthStatus.1.content"},
                {R.id.tv_skindisease_item_one, "healthStatus.0.disease.0.name"},
                {R.id.tv_skindisease_three, "healthStatus.1.disease.0.name"},
                {R.id.tv_dryoil, "detailedReport.0.child.0.title"}, {R.id.tv_dryoil_jie, "detailedReport.0.child.0.content"},
                {R.id.tv_spotsissues_jie, "detailedReport.1.child.0.content"}, {R.id.tv_composure, null},
                {R.id.tv_microgroove_jie, "detailedReport.2.child.0.content"}, {R.id.tv_microgroove_weizhi, null},
                {R.id.tv_blackhead, "detailedReport.3.child.0.specialWord.0"},
                {R.id.tv_blackhead_jie, "detailedReport.3.child.0.content"},
                {R.id.tv_blackhead_pimple, "detailedReport.3.child.1.specialWord.0"},
                {R.id.tv_evendegree_jie, "detailedReport.3.child.1.content"},
                {R.id.tv_periocular_darkcircle, "detailedReport.4.child.0.specialWord.0"},
                {R.id.tv_periocular_jie, "detailedReport.4.child.0.content"},
                {R.id.tv_periocular_pouch, "detailedReport.4.child.1.specialWord.0"},
                {R.id.tv_periocular_pouch_jie, "detailedReport.4.child.1.content"},
                {R.id.tv_tolerance_sensitivity, "detailedReport.5.title"},
                {R.id.tv_tolerance_jie, "detailedReport.5.child.0.content"}};
        // Each row pairs a view id with its path under "data"; a null path expects "未知".
        for (Object[] view : shown) {
            assertEquals(view[1] == null ? "未知" : at(reply, "data." + view[1]), text(report, (Integer) view[0]));
        }
        // The fourth disease cell is the second disease of the second status, and the second cell
        // is the second disease of the first; each opens ActivityDetailPage with that diseaseId as
        // its int "id".
        report.findViewById(R.id.tv_skindisease_item_four).performClick();
        assertEquals(at(reply, "data.healthStatus.1.disease.1.diseaseId"),
                "" + next(report, ActivityDetailPage.class).getIntExtra("id", 0));
        report.findViewById(R.id.tv_skindisease_item_two).performClick();
        assertEquals(at(reply, "data.healthStatus.0.disease.1.diseaseId"),
                "" + next(report, ActivityDetailPage.class).getIntExtra("id", 0));
        ImageView oil = report.findViewById(R.id.iv_glycerinis_lightdry);
        // The picture can arrive after setup, so the test waits for a drawable before scrolling.
        TestSupport.waitUntil("the dry or oil picture", () -> oil.getDrawable() != null);

        // The tab row follows the scroll, and a tab scrolls to its section.
        NestedScrollView scroll = report.findViewById(R.id.scrollview_tab);
        TabLayout tabs = report.findViewById(R.id.tab_layout);
        // One pixel past the top of tv_microgroove puts the scroll inside the third section, so
        // tab 2 becomes selected.
        scroll.scrollTo(0, report.findViewById(R.id.tv_microgroove).getTop() + 1);
        idle(100);
        assertEquals(2, tabs.getSelectedTabPosition());
        // Selecting tab 1 starts a smooth scroll; after a second of looper time, computeScroll
        // applies the scroller's position, which must land on the top of tv_colourspot.
        tabs.getTabAt(1).select();
        idle(1000);
        scroll.computeScroll(); // as the next frame's drawing does
        assertEquals(report.findViewById(R.id.tv_colourspot).getTop(), scroll.getScrollY());

        report.findViewById(R.id.layout_wx).performClick();
        // The share dialog's fourth item is picked; the started intent wraps an ACTION_SEND intent
        // in its EXTRA_INTENT extra, as a chooser does.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        Intent share = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // understand hands over to ActivitypPixiaob and closes the report.
        report.findViewById(R.id.understand).performClick();
        next(report, ActivitypPixiaob.class);
        assertTrue(report.isFinishing());

        // The same menu intent now finds the stored report: the scroll view is shown and the
        // overall score matches the reply.
        SkinTypeTwoActivity saved = start(savedIntent, SkinTypeTwoActivity.class);
        assertEquals(View.VISIBLE, visibility(saved, R.id.Scrollview_visiblity));
        assertEquals(at(reply, "data.overallScore"), text(saved, R.id.tv_nuameber));
    }

    @Test
    public void reportLaysTheStoredResultsOverItsSections() throws Exception {
        // Two results are stored first, file 0 scoring 10 ("非常油") and file 2 scoring 6 ("易色沉"), so
        // the report has results to lay over its sections.
        result(0, "干性 or 油性", 10);
        result(2, "是否易色沉", 6);
        // A reply with one disease per status, one eye-area item, no fine-lines item and no
        // tolerance item.
        JsonObject reply = analyse();
        JsonObject data = reply.getAsJsonObject("data");
        JsonArray report = data.getAsJsonArray("detailedReport");
        // Dropping disease 1 from both statuses leaves one disease each, which hides the second
        // disease cells.
        for (int status = 0; status < 2; status++) {
            data.getAsJsonArray("healthStatus").get(status).getAsJsonObject().getAsJsonArray("disease").remove(1);
        }
        // Section 2's first child is replaced by JSON null rather than removed, so that array
        // keeps its length.
        report.get(2).getAsJsonObject().getAsJsonArray("child").set(0, JsonNull.INSTANCE);
        report.get(4).getAsJsonObject().getAsJsonArray("child").remove(1);
        report.get(5).getAsJsonObject().getAsJsonArray("child").remove(0);
        SkinTypeTwoActivity screen = report(reply);

        assertEquals(View.GONE, visibility(screen, R.id.tv_skindisease_two));
        assertEquals(View.GONE, visibility(screen, R.id.tv_skindisease_item_four));
        assertEquals(View.GONE, visibility(screen, R.id.tv_periocular_pouch_ti));
        // tv_dryoil shows the stored result instead of the reply's title, and tv_composure shows
        // the pigment result with its explanation visible.
        assertEquals("非常油", text(screen, R.id.tv_dryoil));
        assertEquals("易色沉", text(screen, R.id.tv_composure));
        assertEquals(View.VISIBLE, visibility(screen, R.id.tv_composure_jie));
        // at works on the array itself here, so "2.content" reads section 2's own content.
        assertEquals(at(report, "2.content"), text(screen, R.id.tv_microgroove_text_two));
        // Fine lines and tolerance have no stored result of their own topic (pink, green).
        assertEquals("未知", text(screen, R.id.tv_microgroove_weizhi));
        assertEquals("未知", text(screen, R.id.tv_tolerance_sensitivity));

        // Test buttons: an answered topic shows its result, another starts its questionnaire.
        screen.findViewById(R.id.tv_test_one).performClick();
        // The file 0 topic has a result, so its test button opens ReportActivity with number 5 and
        // that title; the fine-lines topic has none, so its button opens questionnaire file 3.
        Intent stored = next(screen, ReportActivity.class);
        assertEquals(5, stored.getIntExtra("number", 0));
        assertEquals("干性 or 油性", stored.getStringExtra("title"));
        screen.findViewById(R.id.tv_microgroove_test).performClick();
        assertEquals(3, next(screen, QuestionnaireActivity.class).getIntExtra("filename", -1));
    }

    @Test
    public void questionnaireScoresEachAnswerIntoTheResult() {
        // With no result stored the page shows layout_null; its button leads to the topic list,
        // and the yellow topic opens its questionnaire.
        SkinQualityReportActivity mine = start(new Intent(), SkinQualityReportActivity.class);
        assertEquals(View.VISIBLE, visibility(mine, R.id.layout_null));
        mine.findViewById(R.id.button_detection).performClick();
        SkipTypeActivity topics = start(next(mine, SkipTypeActivity.class), SkipTypeActivity.class);
        topics.findViewById(R.id.skip_type_yellow_Button).performClick();
        QuestionnaireActivity questionnaire = questionnaire(next(topics, QuestionnaireActivity.class));
        String first = "洗脸后不涂护肤品，1小时后脸部感觉如何？";
        assertEquals(first, text(questionnaire, R.id.title_text));

        // Going back on the first question leaves it on screen; answering option 1 moves on, and
        // going back then returns to the first question.
        questionnaire.findViewById(R.id.button_list_step).performClick();
        idle(500);
        assertEquals(first, text(questionnaire, R.id.title_text));
        tap(questionnaire, 1);
        assertEquals("中午时额头、鼻子出油情况如何？", text(questionnaire, R.id.title_text));
        questionnaire.findViewById(R.id.button_list_step).performClick();
        idle(500);
        assertEquals(first, text(questionnaire, R.id.title_text));
        // Re-answering replaces the earlier answer: the three answers 1, 4 and 4 total 9, so the
        // answer given before going back is not counted.
        tap(questionnaire, 0);    // 1
        tap(questionnaire, 0);    // 满脸油光, 4
        assertEquals("你的毛孔状况如何？", text(questionnaire, R.id.title_text));
        tap(questionnaire, 3);    // 4, on the last question: marked, not moved on
        // After the last answer layout_android_visibiity is shown, and button_next_step sends the
        // score with over true to ReportActivity.
        assertEquals(View.VISIBLE, visibility(questionnaire, R.id.layout_android_visibiity));
        questionnaire.findViewById(R.id.button_next_step).performClick();
        Intent result = next(questionnaire, ReportActivity.class);
        assertEquals(9, result.getIntExtra("score", 0));
        assertTrue(result.getBooleanExtra("over", false));

        ReportActivity report = start(result, ReportActivity.class);
        TestSupport.waitUntil("the result", () -> text(report, R.id.text_report_explain).length() > 0);
        // A score of 9 on this topic reads as "轻微油".
        assertEquals("你的肌肤：轻微油", text(report, R.id.text_report));
    }

    @Test
    public void backOnTheQuestionnaireAsksToStayOrSubmit() {
        // Opened directly on file 0 with number 1; option 2 on the first question is the only
        // answer given.
        QuestionnaireActivity questionnaire = questionnaire(new Intent().putExtra("filename", 0).putExtra("number", 1));
        tap(questionnaire, 2);
        questionnaire.findViewById(R.id.text_goback).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Confirm closes the dialog and keeps the questionnaire open; cancel, on the second try,
        // submits the answers so far.
        ask.findViewById(R.id.button_atonce_confirm).performClick();
        assertFalse(ask.isShowing());
        assertFalse(questionnaire.isFinishing());
        questionnaire.findViewById(R.id.text_goback).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_atonce_cancel).performClick();
        Intent result = next(questionnaire, ReportActivity.class);
        // The single answer scores 3, and over is false because the questionnaire was left before
        // its end.
        assertEquals(3, result.getIntExtra("score", 0));
        assertFalse(result.getBooleanExtra("over", true));
    }

    @Test
    public void resultIsStoredUnderItsTopicAndItsButtonsWork() {
        // File 2 at 6 and file 0 at 10 are stored; the file 0 result screen hides the yellow
        // button of its own topic.
        ReportActivity pigment = result(2, "是否易色沉", 6);
        assertEquals("你的肌肤：易色沉", text(pigment, R.id.text_report));
        ReportActivity oily = result(0, "干性 or 油性", 10);
        assertEquals("你的肌肤：非常油", text(oily, R.id.text_report));
        assertEquals(View.GONE, visibility(oily, R.id.button_yellow));
        // Blue, holding the pigment result, opens ReportActivity with number 5 and that topic's
        // title instead of a questionnaire.
        oily.findViewById(R.id.button_blue).performClick();
        Intent blue = next(oily, ReportActivity.class);
        assertEquals(5, blue.getIntExtra("number", 0));
        assertEquals("是否易色沉", blue.getStringExtra("title"));
        // text_my opens the page listing stored results: the yellow and blue titles are shown, and
        // green, still without a result, is hidden.
        oily.findViewById(R.id.text_my).performClick();
        SkinQualityReportActivity mine = start(next(oily, SkinQualityReportActivity.class), SkinQualityReportActivity.class);
        assertEquals("非常油", text(mine, R.id.text_title_yellow));
        assertEquals("易色沉", text(mine, R.id.text_title_blue));
        assertEquals(View.GONE, visibility(mine, R.id.skip_type_layout_result_green));
        // Blue, which holds a result, tapped before a new result's reply is handled.
        ReportActivity tolerant = Robolectric.buildActivity(ReportActivity.class, new Intent().putExtra("filename", 1)
                .putExtra("score", 3).putExtra("title", "敏感 or 耐受").putExtra("number", 1)).create().get();
        // The screen was only created, not resumed, when blue is tapped; after the wait the blue
        // title is unchanged and the file 1 result is stored, so green is now shown.
        tolerant.findViewById(R.id.button_blue).performClick();
        TestSupport.waitUntil("the result", () -> text(tolerant, R.id.text_report_explain).length() > 0);
        SkinQualityReportActivity again = start(new Intent(), SkinQualityReportActivity.class);
        assertEquals("易色沉", text(again, R.id.text_title_blue));
        assertEquals(View.VISIBLE, visibility(again, R.id.skip_type_layout_result_green));

        SkipTypeActivity topics = start(new Intent(), SkipTypeActivity.class);
        // With a yellow result stored, the topic list's yellow button opens that result with
        // number 5; My_Report_Button on it starts questionnaire file 0 again.
        topics.findViewById(R.id.skip_type_yellow_Button).performClick();
        Intent storedIntent = next(topics, ReportActivity.class);
        assertEquals(5, storedIntent.getIntExtra("number", 0));
        ReportActivity stored = start(storedIntent, ReportActivity.class);
        assertEquals("你的肌肤：非常油", text(stored, R.id.text_report));
        stored.findViewById(R.id.My_Report_Button).performClick();
        assertEquals(0, next(stored, QuestionnaireActivity.class).getIntExtra("filename", -1));

        // Retaken: no yellow result now, so yellow opens its own questionnaire from another topic.
        pigment.findViewById(R.id.button_yellow).performClick();
        assertEquals(0, next(pigment, QuestionnaireActivity.class).getIntExtra("filename", -1));
        // text_goback on a result screen opens SkinTypeTwoActivity, here with Id 2 for the pigment
        // result.
        pigment.findViewById(R.id.text_goback).performClick();
        assertEquals(2, next(pigment, SkinTypeTwoActivity.class).getIntExtra("Id", 0));
    }
}
