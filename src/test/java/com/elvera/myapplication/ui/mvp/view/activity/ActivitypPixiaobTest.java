/*
 * Drives the home activity ActivitypPixiaob under Robolectric and checks what its tabs show and
 * which screens its clicks open. The first test reads the expected values straight from the BASE
 * endpoints with TestSupport.call. It then waits until the launched activity's views show the same
 * values. The other tests click views and take the next intent from the activity's shadow. That
 * queue returns starts oldest first, so each click is paired with exactly one read. The int extra
 * "a" chooses the tab, both at launch and through onNewIntent.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvera.myapplication.R;
import com.elvera.myapplication.TestSupport;
import com.elvera.myapplication.utils.FavouriteBoolean;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class ActivitypPixiaobTest {
    /**
     * Root of every endpoint path; the tests append examine, statistics and disease to it.
     */
    private static final String BASE = "https://api.example/goApi/v1/";

    @Before
    public void setUp() {
        // Runs before every test and ahead of any launch, so the server is answering before the
        // activity asks for its data.
        TestSupport.startServer();
    }

    private ActivitypPixiaob launch(Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // attached when get() returns.
        return Robolectric.buildActivity(ActivitypPixiaob.class, intent).setup().get();
    }

    /**
     * Returns the oldest intent not yet read from the activity's started-activity queue, or null
     * if the click started nothing; callers then fail on getComponent().
     */
    private Intent clickAndNext(ActivitypPixiaob activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeTabShowsTheServersDiseasesCountAndBanners() throws Exception {
        // A one-part multipart form carrying a single-byte JPEG under the field "file".
        RequestBody picture = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "a.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1}))
                .build();
        // The upload comes before statistics is read, so the count expected is the one after it,
        // and the activity must show that same number.
        TestSupport.call(new Request.Builder().url(BASE + "examine").post(picture));
        int records = TestSupport.call(new Request.Builder().url(BASE + "statistics"))
                .getAsJsonObject("data").get("checkCount").getAsInt();
        // The name of data.disease[0], which the first grid row must show.
        String firstName = TestSupport.call(new Request.Builder().url(BASE + "disease")).getAsJsonObject("data")
                .getAsJsonArray("disease").get(0).getAsJsonObject().get("name").getAsString();

        ActivitypPixiaob activity = launch(new Intent());
        RecyclerView grid = activity.findViewById(R.id.recyclerList);
        TextView count = activity.findViewById(R.id.text_count);
        Banner banner = activity.findViewById(R.id.fragment_banner);
        // The grid, the count and the banner image fill in separately, so all four conditions are
        // awaited together before any of them is asserted.
        TestSupport.waitUntil("the home data", () -> grid.getAdapter() != null && grid.getChildCount() > 0
                && count.getText().toString().equals(String.valueOf(records)) && ((ImageView) banner.getChildAt(0)).getDrawable() != null);
        assertEquals(firstName, ((TextView) grid.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.text_item_list)).getText().toString());
        assertEquals(String.valueOf(records), count.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.appear_layout).getVisibility());

        // Row 0 must open ActivityDetailPage carrying the diseaseId of that same first entry; the
        // default -1 makes a missing extra fail.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityDetailPage.class.getName(), detail.getComponent().getClassName());
        assertEquals(TestSupport.call(new Request.Builder().url(BASE + "disease")).getAsJsonObject("data")
                .getAsJsonArray("disease").get(0).getAsJsonObject().get("diseaseId").getAsInt(),
                detail.getIntExtra("id", -1));

        banner.performClick();
        assertEquals(CameraActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeButtonsOpenSearchAndTheCameraInItsMode() {
        ActivitypPixiaob activity = launch(new Intent());
        assertEquals(ActivitySearch.class.getName(),
                clickAndNext(activity, R.id.edit_search).getComponent().getClassName());
        // Each pair is a button id and the FavouriteBoolean.page value its click must leave;
        // skin_type_Button and iamge_view both give 2.
        int[][] buttons = {{R.id.ai_autognosis_Button, 1}, {R.id.skin_type_Button, 2}, {R.id.iamge_view, 2}};
        for (int[] button : buttons) {
            // Reset before every click so the assertion proves this click set the value, not an
            // earlier one.
            FavouriteBoolean.page = 0;
            assertEquals(CameraActivity.class.getName(),
                    clickAndNext(activity, button[0]).getComponent().getClassName());
            assertEquals(button[1], FavouriteBoolean.page);
        }
    }

    @Test
    public void myRowsOpenTheirScreensAndABackToMyBringsTheTab() {
        // With a = 2 the activity opens on the 我的 tab, so the home grid is hidden.
        ActivitypPixiaob activity = launch(new Intent().putExtra("a", 2));
        View my = activity.findViewById(R.id.fragment_linner_mydisease);
        assertTrue(my.isShown());
        assertTrue(!activity.findViewById(R.id.recyclerList).isShown());

        Intent report = clickAndNext(activity, R.id.fragment_linner_mydisease);
        assertEquals(ActivityReport.class.getName(), report.getComponent().getClassName());
        // The default 0 differs from the expected 2, so a missing extra fails.
        assertEquals(2, report.getIntExtra("apagea", 0));
        assertEquals(ActivityFavourite.class.getName(),
                clickAndNext(activity, R.id.fragment_linear_favourite).getComponent().getClassName());
        assertEquals(ActivityGuide.class.getName(),
                clickAndNext(activity, R.id.fragment_linear_guide).getComponent().getClassName());
        assertEquals(ActivityFeedback.class.getName(),
                clickAndNext(activity, R.id.fragment_linear_feedback).getComponent().getClassName());
        assertEquals(ActivitOurselves.class.getName(),
                clickAndNext(activity, R.id.fragment_linear_agreement).getComponent().getClassName());
        // This row opens a dialog instead of an activity, so it is checked through ShadowDialog.
        activity.findViewById(R.id.fragment_linear_recommend).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Going home from another screen (singleTask) shows 首页; a = 2 brings 我的 back
        activity.onNewIntent(new Intent().putExtra("a", 0));
        // Runs anything the new intent posted to the main looper before the visibility is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.recyclerList).isShown());
        activity.onNewIntent(new Intent().putExtra("a", 2));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(my.isShown());
    }
}
