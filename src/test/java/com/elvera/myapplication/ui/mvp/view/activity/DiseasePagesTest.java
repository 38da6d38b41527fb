/*
 * Robolectric tests that open several screens with the intents their callers build: the disease
 * page, the follows list, search, feedback, the usage guide, the about screen and the recommend
 * row. Each test drives its screen through clicks and checks the views, the started intents and
 * the server's state. Follows are changed and read directly on the test server through server()
 * and follows(), using the app's own OkHttp client. This lets a test clear them first and then
 * wait until a click has reached the server. row() and rowText() lay a RecyclerView out at full
 * screen before looking up a holder. sharedText() walks the share board through to Android's share
 * sheet.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvera.myapplication.R;
import com.elvera.myapplication.TestSupport;
import com.elvera.myapplication.utils.PackagingOkhttp;
import com.elvera.myapplication.utils.Tokens;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The disease page, follows, search, feedback, usage guide, about and sharing the app,
 * each started with the intent its caller in the app builds.
 */
@RunWith(RobolectricTestRunner.class)
public class DiseasePagesTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void diseasePageShowsFollowsFeedbackSharesAndCloses() {
        // Share on a page whose disease the server does not hold opens no board.
        detail(99).get().findViewById(R.id.detail_page_image_share).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Follows left by earlier requests are deleted, so the follow state starts empty.
        for (int id : follows()) {
            server("DELETE", "favorite/" + id);
        }
        ActivityDetailPage page = detail(1).get();
        TextView name = page.findViewById(R.id.detail_page_text_name);
        TabLayout tabs = page.findViewById(R.id.detail_page_tableLayout);
        TextView text = page.findViewById(R.id.detail_page_text);
        // The page fills in only after the server answers: the name, three section tabs and the
        // first section's text.
        TestSupport.waitUntil("the disease and its sections", () -> name.getText().toString().equals("湿疹")
                && tabs.getTabCount() == 3 && text.length() > 0);
        assertEquals("Eczema", ((TextView) page.findViewById(R.id.detail_page_text_textyw)).getText().toString());
        assertEquals("湿疮", ((TextView) page.findViewById(R.id.detail_page_text_textzw)).getText().toString());
        assertEquals("概述", tabs.getTabAt(0).getText().toString());
        assertTrue(text.getText().toString().startsWith("湿疹是由多种内外因素"));
        // Selecting the third tab replaces the text with that section's text.
        tabs.getTabAt(2).select();
        assertTrue(text.getText().toString().startsWith("避免搔抓"));

        // The two buttons take turns: attentionone follows and attentiontwo unfollows, and the
        // test expects only one of them to be visible at a time.
        Button follow = page.findViewById(R.id.button_attentionone);
        Button unfollow = page.findViewById(R.id.button_attentiontwo);
        follow.performClick();
        TestSupport.waitUntil("the follow on the server", () -> follows().contains(1));
        // A second page for the same disease learns the follow from the server's follows list. It
        // therefore shows the unfollow button and hides the follow one.
        ActivityDetailPage again = detail(1).get();
        Button againUnfollow = again.findViewById(R.id.button_attentiontwo);
        TestSupport.waitUntil("已关注 from the follows list", () -> againUnfollow.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.button_attentionone).getVisibility());
        // The first page's follow button comes back at once, before the server has handled the
        // delete; only then does the test wait for the server.
        unfollow.performClick();
        assertEquals(View.VISIBLE, follow.getVisibility());
        TestSupport.waitUntil("the unfollow on the server", () -> !follows().contains(1));

        page.findViewById(R.id.detail_page_image_feedback).performClick();
        Intent feedback = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityFeedback.class.getName(), feedback.getComponent().getClassName());
        // A feedback extra of 1 marks a disease page as the caller;
        // feedbackRefusesEmptyTextSendsTextAndGoesBack shows that Back then only closes the
        // feedback screen.
        assertEquals(1, feedback.getIntExtra("feedback", 0));

        page.findViewById(R.id.detail_page_image_share).performClick();
        // The shared link ends with the disease id.
        assertEquals("https://app.example/disease/1", sharedText(page));

        page.findViewById(R.id.text_goback).performClick();
        assertTrue(page.isFinishing());

        // Disease 4 has no other name, so its other-name layout, layout_visibi, is hidden.
        ActivityDetailPage noOtherName = detail(4).get();
        TextView name4 = noOtherName.findViewById(R.id.detail_page_text_name);
        TestSupport.waitUntil("a disease without another name", () -> name4.getText().toString().equals("接触性皮炎"));
        assertEquals(View.GONE, noOtherName.findViewById(R.id.layout_visibi).getVisibility());
    }

    @Test
    public void followsListUnfollowsFollowsOpensReloadsAndGoesBack() {
        for (int id : follows()) {
            server("DELETE", "favorite/" + id);
        }
        // An intent with no extras, as the 我的 screen builds it; the same intent is reused for both
        // lists below.
        Intent fromMy = new Intent(RuntimeEnvironment.getApplication(), ActivityFavourite.class);
        ActivityFavourite empty = Robolectric.buildActivity(ActivityFavourite.class, fromMy).setup().get();
        // With no follows, the list shows its empty layout instead of rows.
        TestSupport.waitUntil("the empty state", () -> empty.findViewById(R.id.linearLayout_favourite).getVisibility() == View.VISIBLE);

        // Following 1 and 4 directly on the server gives the list two rows, with disease 1 at
        // position 0.
        server("POST", "favorite/1");
        server("POST", "favorite/4");
        ActivityController<ActivityFavourite> controller = Robolectric.buildActivity(ActivityFavourite.class, fromMy).setup();
        ActivityFavourite list = controller.get();
        RecyclerView rows = list.findViewById(R.id.recyclerView_favourite);
        TestSupport.waitUntil("two follows", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("湿疹", rowText(rows, 0, R.id.favouriter_text_name));
        assertEquals("湿疮", rowText(rows, 0, R.id.favouriter_text_oname));

        // The row button changes its text at once and sends its request. Each wait checks that the
        // server has caught up before the next tap. After three taps, disease 1 ends up
        // unfollowed.
        Button first = row(rows, 0).findViewById(R.id.button_attention);
        first.performClick();
        assertEquals("关注", first.getText().toString());
        TestSupport.waitUntil("the unfollow on the server", () -> !follows().contains(1));
        first.performClick();
        assertEquals("已关注", first.getText().toString());
        TestSupport.waitUntil("the follow on the server", () -> follows().contains(1));
        first.performClick();
        TestSupport.waitUntil("the unfollow on the server", () -> !follows().contains(1));

        // The second row, disease 4, still opens its page with id 4 although the list has not
        // reloaded yet.
        View second = row(rows, 1);
        second.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityDetailPage.class.getName(), opened.getComponent().getClassName());
        assertEquals(4, opened.getIntExtra("id", 0));
        // Pausing and resuming makes the list load again; per the next step, its data is emptied
        // until the reply comes.
        controller.pause().resume();
        // Tapped before the reload answers: the emptied list opens nothing.
        second.performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        // Only disease 4 is left, because disease 1 was unfollowed above.
        TestSupport.waitUntil("the reloaded list", () -> rows.getAdapter().getItemCount() == 1
                && "接触性皮炎".equals(rowText(rows, 0, R.id.favouriter_text_name)));
        // Disease 4 has no other name, so the row's other-name layout is hidden and its button
        // shows the followed state.
        assertFalse(row(rows, 0).findViewById(R.id.visible_layout).isShown());
        assertEquals("已关注", rowText(rows, 0, R.id.button_attention));

        list.findViewById(R.id.text_goback).performClick();
        Intent back = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivitypPixiaob.class.getName(), back.getComponent().getClassName());
        // The list goes back to the main screen with a=2, the same extra the feedback and records
        // screens use.
        assertEquals(2, back.getIntExtra("a", 0));
        assertTrue(list.isFinishing());
    }

    @Test
    public void followsRowsBoundAgainShowOnlyTheirOwnOtherNames() {
        // Following diseases 1 to 10 gives ten rows, far more than fit in the 150-pixel-high list
        // below.
        for (int id = 1; id <= 10; id++) {
            server("POST", "favorite/" + id);
        }
        Intent fromMy = new Intent(RuntimeEnvironment.getApplication(), ActivityFavourite.class);
        RecyclerView rows = Robolectric.buildActivity(ActivityFavourite.class, fromMy).setup().get().findViewById(R.id.recyclerView_favourite);
        TestSupport.waitUntil("ten follows", () -> rows.getAdapter().getItemCount() == 10);
        // A 150-pixel viewport keeps only a few rows attached, so scrolling recycles holders and
        // binds them to other diseases.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 150);
        // Steps -30 to -1 scroll down by 100 pixels each and steps 0 to 29 scroll back up, so rows
        // rebind in both directions. After every step, each attached row must hide visible_layout
        // exactly when it shows 接触性皮炎, the disease without another name. This catches a recycled
        // row that keeps a previous row's visibility.
        for (int step = -30; step < 30; step++) {
            rows.scrollBy(0, step < 0 ? 100 : -100);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                boolean none = ((TextView) row.findViewById(R.id.favouriter_text_name)).getText().toString().equals("接触性皮炎");
                assertEquals(none, row.findViewById(R.id.visible_layout).getVisibility() == View.GONE);
            }
        }
    }

    @Test
    public void searchListsMatchesOpensOneAndCancels() {
        Intent fromHome = new Intent(RuntimeEnvironment.getApplication(), ActivitySearch.class);
        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class, fromHome).setup().get();
        EditText field = search.findViewById(R.id.edit_search);
        TextView button = search.findViewById(R.id.text_search);
        RecyclerView results = search.findViewById(R.id.search_recycler);
        View hints = search.findViewById(R.id.search1_layout);

        // With the field empty, the button only toggles the hint layout: the first tap shows it
        // and the second hides it.
        button.performClick();
        assertTrue(hints.isShown());
        button.performClick();
        assertFalse(hints.isShown());

        field.setText("皮炎");
        // With text entered, the same button searches and turns into 取消.
        button.performClick();
        assertEquals("取消", button.getText().toString());
        TestSupport.waitUntil("the results", () -> results.getAdapter().getItemCount() == 2);
        assertTrue(results.isShown());
        assertEquals("接触性皮炎", rowText(results, 0, R.id.item_search_text));
        assertEquals("特应性皮炎", rowText(results, 1, R.id.item_search_text));
        // The second result, 特应性皮炎, opens its disease page with id 5.
        row(results, 1).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(ActivityDetailPage.class.getName(), opened.getComponent().getClassName());
        assertEquals(5, opened.getIntExtra("id", 0));

        // The button now cancels: it clears the field, shows 搜索 again and empties the results.
        button.performClick();
        assertEquals("", field.getText().toString());
        assertEquals("搜索", button.getText().toString());
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void feedbackRefusesEmptyTextSendsTextAndGoesBack() {
        Intent fromMy = new Intent(RuntimeEnvironment.getApplication(), ActivityFeedback.class);
        ActivityFeedback feedback = Robolectric.buildActivity(ActivityFeedback.class, fromMy).setup().get();
        EditText field = feedback.findViewById(R.id.feedback_edittext_import);
        View submit = feedback.findViewById(R.id.feedback_button_submit);
        // An empty submit is refused with a toast and sends nothing.
        submit.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        field.setText("希望增加更多疾病");
        // Sent text is thanked with a toast and the field is cleared at once; codes() then shows
        // that the server answered with code 0.
        submit.performClick();
        assertEquals("谢谢您提出的宝贵意见", ShadowToast.getTextOfLatestToast());
        assertEquals("", field.getText().toString());
        TestSupport.waitUntil("the server's answer", () -> !codes().isEmpty());
        assertEquals("[0]", codes().toString());

        feedback.findViewById(R.id.text_goback).performClick();
        Intent back = shadowOf(feedback).getNextStartedActivity();
        assertEquals(ActivitypPixiaob.class.getName(), back.getComponent().getClassName());
        assertEquals(2, back.getIntExtra("a", 0));

        // Extra 1 is what the disease page puts, so Back starts nothing and only finishes this
        // screen.
        Intent fromPage = new Intent(RuntimeEnvironment.getApplication(), ActivityFeedback.class).putExtra("feedback", 1);
        ActivityFeedback fromDetail = Robolectric.buildActivity(ActivityFeedback.class, fromPage).setup().get();
        fromDetail.findViewById(R.id.text_goback).performClick();
        assertNull(shadowOf(fromDetail).getNextStartedActivity());
        assertTrue(fromDetail.isFinishing());
    }

    @Test
    public void guideShowsFiveSections() {
        Intent fromMy = new Intent(RuntimeEnvironment.getApplication(), ActivityGuide.class);
        ActivityGuide guide = Robolectric.buildActivity(ActivityGuide.class, fromMy).setup().get();
        TextView fifth = guide.findViewById(R.id.rex_text_five);
        // The wait ends once the fifth section is filled, and then all five are checked.
        TestSupport.waitUntil("the guide", () -> fifth.length() > 0);
        assertTrue(((TextView) guide.findViewById(R.id.rex_text)).getText().toString().startsWith("光线充足"));
        assertTrue(((TextView) guide.findViewById(R.id.rex_text_two)).getText().toString().startsWith("对准患处"));
        assertTrue(((TextView) guide.findViewById(R.id.rex_text_three)).getText().toString().startsWith("一次一处"));
        assertTrue(((TextView) guide.findViewById(R.id.rex_text_four)).getText().toString().startsWith("补充主诉"));
        assertTrue(fifth.getText().toString().startsWith("结果说明"));
    }

    @Test
    public void aboutRowsOpenTheirPagesAndSettings() {
        Intent fromMy = new Intent(RuntimeEnvironment.getApplication(), ActivitOurselves.class);
        ActivitOurselves about = Robolectric.buildActivity(ActivitOurselves.class, fromMy).setup().get();
        // Each about row opens a page whose web_text_xy WebView loads the listed URL.
        assertEquals("https://app.example/privacy.html", pageOf(about, R.id.fragment_linear_agreement));
        assertEquals("https://app.example/userAgreement.html", pageOf(about, R.id.fragment_linear_user_agreement));
        assertEquals("https://app.example/childPolicy.html", pageOf(about, R.id.fragment_linear_childrens_policy));
        // The permission management row opens the system's app details settings for this package.
        about.findViewById(R.id.fragment_linear_authority_management).performClick();
        Intent settings = shadowOf(about).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + RuntimeEnvironment.getApplication().getPackageName(), settings.getDataString());
    }

    @Test
    public void recommendRowSharesTheDownloadLink() {
        // The main screen is opened with a=2, the same extra the back buttons use.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ActivitypPixiaob.class).putExtra("a", 2);
        ActivitypPixiaob main = Robolectric.buildActivity(ActivitypPixiaob.class, start).setup().get();
        main.findViewById(R.id.fragment_linear_recommend).performClick();
        // The check uses endsWith because sharedText keeps everything from the first "http", and
        // the link may be followed by nothing else.
        assertTrue(sharedText(main).endsWith("https://share-app.example/app_h5/app_share.html"));
    }

    /** Picks MORE on the open share board; the text that Android's share sheet is given. */
    private static String sharedText(Activity activity) {
        // The board must list four items, and item 3 is clicked. The chooser it starts must wrap
        // an ACTION_SEND intent. The text is cut from its first "http"; if there is no link,
        // indexOf gives -1, substring throws and the test fails.
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(4, board.getListView().getCount());
        shadowOf(board).clickOnItem(3);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        return text.substring(text.indexOf("http"));
    }

    private static String pageOf(ActivitOurselves about, int row) {
        // Builds the activity that the row starts, using the class named in its intent, and
        // returns the last URL its WebView loaded.
        about.findViewById(row).performClick();
        Intent intent = shadowOf(about).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) classOf(intent);
        Activity page = Robolectric.buildActivity(type, intent).setup().get();
        return shadowOf((WebView) page.findViewById(R.id.web_text_xy)).getLastLoadedUrl();
    }

    private static Class<?> classOf(Intent intent) {
        // Turns a missing class into an AssertionError, so the test fails without needing a throws
        // clause.
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static ActivityController<ActivityDetailPage> detail(int id) {
        // Opens the disease page the way its callers do, with the disease id in the "id" extra,
        // and returns the controller after setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDetailPage.class).putExtra("id", id);
        return Robolectric.buildActivity(ActivityDetailPage.class, intent).setup();
    }

    private static View row(RecyclerView recycler, int position) {
        // Measures and lays out the list at 1080 by 1920, so holders exist for the positions that
        // fit. A position outside that area has no holder, and reading itemView then throws.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView recycler, int position, int id) {
        return ((TextView) row(recycler, position).findViewById(id)).getText().toString();
    }

    private static List<String> codes() {
        // Collects the messages logged under the tag "codes", skipping those that start with 成功;
        // after one feedback the test expects only "0".
        List<String> codes = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("codes")) {
            if (!item.msg.startsWith("成功")) {
                codes.add(item.msg);
            }
        }
        return codes;
    }

    /** The disease ids the server holds as followed. */
    private static List<Integer> follows() {
        List<Integer> ids = new ArrayList<>();
        // Reads diseaseId from every entry of the reply's data array.
        for (JsonElement row : JsonParser.parseString(server("GET", "favorite")).getAsJsonObject().getAsJsonArray("data")) {
            ids.add(row.getAsJsonObject().get("diseaseId").getAsInt());
        }
        return ids;
    }

    private static String server(String method, String path) {
        // Sends one request to Tokens.NINEUrl + path with the client PackagingOkhttp builds.
        // OkHttp requires a body for POST and forbids one for GET, so POST gets "{}" while GET and
        // DELETE get none. The try block closes the response, and an IOException fails the test.
        Request request = new Request.Builder().url(Tokens.NINEUrl + path)
                .method(method, method.equals("POST") ? okhttp3.RequestBody.create(null, "{}") : null).build();
        try (Response response = new PackagingOkhttp().getokhttpclient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
