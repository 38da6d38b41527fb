/*
 * Runs the AI check from end to end. CameraActivity opens in the mode held in
 * FavouriteBoolean.page and gets a picture either from a capture fed into its camera callbacks or
 * from the album picker. ComActivity then uploads the picture, shows its boxes as cards and starts
 * ActivityConsequence or ActivityProsecution. The pictures are JPEGs drawn in the cache directory;
 * their background colour and coloured squares decide what the server reports. FavouriteBoolean
 * and DataFactory hold static results between screens, so the tests read them after each step and
 * seed the values they depend on. Native graphics mode makes drawn pixels readable for the outline
 * checks.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvera.myapplication.R;
import com.elvera.myapplication.TestSupport;
import com.elvera.myapplication.bean.BeanCom;
import com.elvera.myapplication.bean.ConsequenceBase;
import com.elvera.myapplication.utils.DataFactory;
import com.elvera.myapplication.utils.FavouriteBoolean;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.size.Size;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The AI self-check: the camera screen, a picture picked from the album, its upload and
 * detection in ComActivity against the stand-in server, and the ways on to the result page and the
 * questions. The pictures follow the stand-in's rule (stubs/com/elvera/stubserver/Vision.java).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiDetectionTest {

    /**
     * Background of the pictures whose checks go on to the result page, set against DISEASED.
     */
    private static final int NORMAL = Color.rgb(240, 200, 180);
    /** skin_disease with a top score of 0.7. */
    private static final int DISEASED = Color.rgb(180, 110, 100);

    /**
     * Used to grant permissions, to find the cache directory and to reach the latest popup window.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the instance is built; JUnit builds one per test, so tearDown restores the
     * default that test started with.
     */
    private final Locale locale = Locale.getDefault();
    /**
     * Controller of the last ComActivity built by pick; it lets a test drive that screen through
     * pause, stop and destroy.
     */
    private ActivityController<ComActivity> comScreen;

    @Before
    public void setUp() {
        TestSupport.startServer();
        // Granted up front so the activities' permission checks pass without any request screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE);
    }

    @After
    public void tearDown() {
        // Resets the Glide singleton, which also drops the custom options one test installs with
        // Glide.init.
        Glide.tearDown();
        Locale.setDefault(locale);
    }

    private Uri picture(String name, int background, int... cellColours) throws Exception {
        // A square 600 x 600 picture.
        return picture(600, name, background, cellColours);
    }

    /**
     * A width x 600 JPEG (larger than the 300 px copy the screen draws on, as a photo is) of the
     * background with a 150 px square in each cell given: cell, colour, ...
     */
    private Uri picture(int width, String name, int background, int... cellColours) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        Paint paint = new Paint();
        for (int i = 0; i < cellColours.length; i += 2) {
            // Cells are numbered 0 to 8, row by row, in a 3 x 3 grid; the column offset is (cell %
            // 3) * width / 3 and the row offset is (cell / 3) * 200, each inset by 24. For width
            // 900 and cell 4 this gives left 300 + 24 = 324 and top 200 + 24 = 224, so the square
            // spans 324..474 by 224..374.
            int left = cellColours[i] % 3 * width / 3 + 24, top = cellColours[i] / 3 * 200 + 24;
            paint.setColor(cellColours[i + 1]);
            canvas.drawRect(left, top, left + 150, top + 150, paint);
        }
        File file = new File(app.getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps the drawn colours close after JPEG compression, so the server
            // still sees them.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // A file Uri, handed back as the picker's result data.
        return Uri.fromFile(file);
    }

    /** The camera screen on the mode that the home buttons put in FavouriteBoolean.page. */
    private CameraActivity camera(int page) {
        // Set before the build so the mode is already in place when setup() creates the activity.
        FavouriteBoolean.page = page;
        return Robolectric.buildActivity(CameraActivity.class).setup().get();
    }

    /** Picks the picture from the album and opens ComActivity. */
    private ComActivity pick(Uri uri) {
        CameraActivity camera = camera(1);
        camera.findViewById(R.id.button_photoalbum).performClick();
        // The album button starts a picker for result; the test answers it with RESULT_OK and the
        // Uri as data, as a gallery would.
        Intent picker = shadowOf(camera).getNextStartedActivityForResult().intent;
        shadowOf(camera).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        // ComActivity is built from the very intent CameraActivity started, so whatever extras it
        // passes arrive unchanged.
        comScreen = Robolectric.buildActivity(ComActivity.class, started(camera, ComActivity.class)).setup();
        return comScreen.get();
    }

    /** Picks the picture and waits for its detection. */
    private ComActivity detect(Uri uri) {
        ComActivity com = pick(uri);
        // A hidden lay_preview is the sign that the detection has come back.
        TestSupport.waitUntil("the detection", () -> com.findViewById(R.id.lay_preview).getVisibility() == View.GONE);
        return com;
    }

    /** Waits until activity has started an activity of the class given, and returns its intent. */
    private static Intent started(Activity activity, Class<?> type) {
        // A one-element array, because the lambda cannot assign to a local variable.
        Intent[] found = new Intent[1];
        TestSupport.waitUntil(type.getSimpleName(), () -> {
            // Takes intents off the queue until one matches; non-matching ones and those without a
            // component are consumed and lost. If none matches yet, the next poll tries again.
            for (Intent i; found[0] == null && (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private static List<BeanCom> cards(ComActivity com) {
        // The adapter's data list, read afresh on each call so later reads see replaced cards.
        return ((BaseQuickAdapter<BeanCom, ?>) ((RecyclerView) com.findViewById(R.id.recyclerView_item)).getAdapter()).getData();
    }

    private static void tapCard(ComActivity com, int position) {
        RecyclerView strip = com.findViewById(R.id.recyclerView_item);
        // Measured and laid out at 1080 x at most 400 so view holders exist; without a layout,
        // findViewHolderForAdapterPosition returns null.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        strip.layout(0, 0, 1080, 400);
        BeanCom before = cards(com).get(position);
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Compares by identity, so the wait ends once the tap has put a new bean at that position,
        // even an equal one.
        TestSupport.waitUntil("the tapped card", () -> cards(com).get(position) != before);
    }

    /** The rows ActivityConsequence shows for the intent that ComActivity started. */
    @SuppressWarnings("unchecked")
    private static List<ConsequenceBase.DataBean> resultRows(ComActivity com) {
        Intent intent = started(com, ActivityConsequence.class);
        // The result page must get the record id the detection stored, along with apagea 1.
        assertEquals(FavouriteBoolean.recordId, intent.getIntExtra("id", 0));
        assertEquals(1, intent.getIntExtra("apagea", 0));
        ActivityConsequence consequence = Robolectric.buildActivity(ActivityConsequence.class, intent).setup().get();
        RecyclerView rows = consequence.findViewById(R.id.recyc_consequence);
        // The rows arrive after setup() returns, so the adapter is awaited until it holds at least
        // one row.
        TestSupport.waitUntil("the result rows", () -> rows.getAdapter().getItemCount() > 0);
        return ((BaseQuickAdapter<ConsequenceBase.DataBean, ?>) rows.getAdapter()).getData();
    }

    @Test
    public void cameraOpensOnItsModeSwitchesTabsTurnsAndGoesHome() {
        // Mode 2 opens on the skin tab with the AI tab hidden; tapping the AI tab label then swaps
        // which one is shown.
        CameraActivity camera = camera(2);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.layout_skin).getVisibility());
        assertEquals(View.GONE, camera.findViewById(R.id.layout_ai).getVisibility());
        camera.findViewById(R.id.layout_tv_ai).performClick();
        assertEquals(View.VISIBLE, camera.findViewById(R.id.layout_ai_visibile).getVisibility());
        assertEquals(View.GONE, camera.findViewById(R.id.layout_skintype_visibile).getVisibility());
        CameraView view = camera.findViewById(R.id.camera_view);
        Object facing = view.getFacing();
        camera.findViewById(R.id.button_frintandback).performClick();
        // The front/back button must change the facing to any other value.
        assertNotEquals(facing, view.getFacing());
        camera.findViewById(R.id.camera_goback).performClick();
        started(camera, ActivitypPixiaob.class);
    }

    @Test
    public void eachCaptureIsCroppedSavedAndOpensComActivityOnce() throws Exception {
        CameraActivity camera = camera(1);
        // Reflection reaches CameraView's private callback field and the private Stub constructor,
        // so a picture can be delivered the way the engine delivers one.
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        Constructor<PictureResult.Stub> constructor = PictureResult.Stub.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        // A wide shot, then a square one: each is cropped anew.
        for (int width : new int[]{900, 600}) {
            // Cleared so the isFile check proves that this capture saved a file.
            FavouriteBoolean.picturePath = null;
            Bitmap before = DataFactory.INSTANCE.getBmp();
            camera.findViewById(R.id.camera_capture_button).performClick();
            // The camera engine hands over the taken picture, as a device's would.
            PictureResult.Stub stub = constructor.newInstance();
            stub.data = Files.readAllBytes(new File(picture(width, "shot", NORMAL, 4, Color.RED).getPath()).toPath());
            stub.size = new Size(width, 600);
            stub.format = PictureFormat.JPEG;
            ((CameraEngine.Callback) callbacks.get(camera.findViewById(R.id.camera_view))).dispatchOnPictureTaken(stub);
            started(camera, ComActivity.class);
            // Leaves 300 ms for any second start to appear; the assertNull then proves one start
            // per shot.
            TestSupport.idleFor(300);
            assertNull("one start a shot", shadowOf(camera).getNextStartedActivity());
            assertNotSame(before, DataFactory.INSTANCE.getBmp());
            assertEquals(DataFactory.INSTANCE.getBmp().getWidth(), DataFactory.INSTANCE.getBmp().getHeight());
            assertTrue(new File(FavouriteBoolean.picturePath).isFile());
        }
    }

    @Test
    public void pickedNormalPictureWithOneBoxOutlinesItsCardAndEndsOnTheResultPage() throws Exception {
        // Width 900 with a red square in cell 4, spanning x 324..474 and y 224..374.
        ComActivity com = detect(picture(900, "normal-one", NORMAL, 4, Color.RED));
        // The card is cut from the centre of the wide picture; its outline's left edge lies on the patch.
        TestSupport.waitUntil("the card", () -> !cards(com).isEmpty());
        Bitmap card = cards(com).get(0).getBitmap();
        int x = 0;
        // Scans row 200 of the card from the left for a green outline pixel (green above 200, red
        // below 80). It stops 6 short of the edge so that x + 5 stays inside the bitmap.
        while (x < card.getWidth() - 6 && !(Color.green(card.getPixel(x, 200)) > 200 && Color.red(card.getPixel(x, 200)) < 80)) {
            x++;
        }
        // Five pixels to the right of the outline must be red, which puts that edge on the red
        // square.
        assertTrue("outline on the patch", Color.red(card.getPixel(x + 5, 200)) > 200 && Color.green(card.getPixel(x + 5, 200)) < 80);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The no button must close the popup and let the flow go on to ActivityConsequence.
        popup.getContentView().findViewById(R.id.popu_button_no).performClick();
        List<ConsequenceBase.DataBean> rows = resultRows(com);
        assertEquals(6, rows.size());
        assertEquals("湿疹", rows.get(0).getName());
    }

    @Test
    public void cardTapsOutlineAndRankTheTappedCardsBoxes() throws Exception {
        // Boxes 特应性皮炎, 荨麻疹, 湿疹, 湿疹, 寻常型银屑病: the repeat is dropped, leaving a card for each name.
        // No memory cache: each card tap's picture then arrives after the tap has returned
        Glide.init(app, new GlideBuilder().setDefaultRequestOptions(RequestOptions.skipMemoryCacheOf(true)));
        // Cells 0, 1 and 2 fill the first row and cells 3 and 4 the second. On the 300 px copy
        // that halves the 600 px picture, row 50 crosses the first-row squares and row 150 the
        // second-row ones.
        ComActivity com = detect(picture("normal-repeat", NORMAL, 0, Color.BLUE, 1, Color.YELLOW, 2, Color.RED,
                3, Color.RED, 4, Color.GREEN));
        TestSupport.waitUntil("the cards", () -> cards(com).size() == 4);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.popu_button_no).performClick();
        assertTrue(!popup.isShowing() && !com.isFinishing());
        ImageView image = com.findViewById(R.id.image);
        // Before any tap, a cyan outline crosses row 50.
        assertTrue(cyanInRow(image, 50));
        // Card 3 is the last name, from cell 4 in the second row; tapping it ranks it first and
        // clears the cyan from row 50.
        tapCard(com, 3);
        assertEquals("寻常型银屑病", FavouriteBoolean.rankedNames.get(0));
        assertTrue("only the tapped card's box is outlined", !cyanInRow(image, 50));
        // Card 2 is the repeated name, whose boxes are cells 2 and 3, one in each row, so rows 50
        // and 150 both turn cyan.
        tapCard(com, 2);
        assertTrue(cards(com).get(2).getChosed());
        assertTrue("both boxes of the tapped name are outlined", cyanInRow(image, 50) && cyanInRow(image, 150));
        // The tapped card's ranking holds eight names, in falling score order.
        assertEquals(8, FavouriteBoolean.rankedNames.size());
        assertEquals(List.of("湿疹", "荨麻疹"), FavouriteBoolean.rankedNames.subList(0, 2));
        assertTrue(FavouriteBoolean.rankedScores.get(0) > FavouriteBoolean.rankedScores.get(1));
        Button button = com.findViewById(R.id.button_goback);
        assertEquals("查看结果", button.getText().toString());
        button.performClick();
        List<ConsequenceBase.DataBean> rows = resultRows(com);
        // The result page's first two rows must follow the ranking left by the last tap.
        assertEquals(FavouriteBoolean.rankedNames.subList(0, 2), List.of(rows.get(0).getName(), rows.get(1).getName()));
    }

    /** Whether row y of the picture shown holds an outline in CYAN, the third box's colour. */
    private static boolean cyanInRow(ImageView image, int y) {
        // Assumes ComActivity shows a BitmapDrawable; any other drawable makes the cast fail.
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        for (int x = 0; x < shown.getWidth(); x++) {
            int pixel = shown.getPixel(x, y);
            // Cyan is taken as green and blue above 200 with red below 80; one such pixel anywhere
            // in the row is enough.
            if (Color.green(pixel) > 200 && Color.blue(pixel) > 200 && Color.red(pixel) < 80) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void skinDiseaseBelowPointNineContinuesToTheQuestions() throws Exception {
        // An earlier check's card tap left its ranking; this new check does not hand it on.
        ArrayList<String> earlier = new ArrayList<>(List.of("寻常疣"));
        // Seeds an earlier ranking so the test can show this check replaces it instead of reusing
        // it.
        FavouriteBoolean.rankedNames = earlier;
        FavouriteBoolean.rankedScores = new ArrayList<>(List.of(0.8));
        ComActivity com = detect(picture("disease-one", DISEASED, 4, Color.RED));
        TestSupport.waitUntil("the box", () -> !cards(com).isEmpty());
        Button button = com.findViewById(R.id.button_goback);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("继续", button.getText().toString());
        button.performClick();
        Intent intent = started(com, ActivityProsecution.class);
        assertEquals(FavouriteBoolean.recordId, intent.getIntExtra("recordId", 0));
        // This single-box case must pass multi 1; the two-card test expects 0.
        assertEquals(1, intent.getIntExtra("multi", 0));
        assertNotSame(earlier, FavouriteBoolean.rankedNames);
        assertEquals("湿疹", FavouriteBoolean.out_name.get(0));
        // The top name stays below 0.9, which is why the button leads to the questions.
        assertTrue(FavouriteBoolean.out_double.get(0) < 0.9);
    }

    @Test
    public void skinDiseaseCardTapsReplaceTheirCardAndRankThatBox() throws Exception {
        // On a device whose numbers take a decimal comma.
        Locale.setDefault(Locale.GERMANY);
        ComActivity com = detect(picture("disease-two", DISEASED, 0, Color.RED, 2, Color.BLUE));
        TestSupport.waitUntil("the cards", () -> cards(com).size() == 2);
        // Each tap replaces its own card, so the count stays at 2 after both taps.
        tapCard(com, 1);
        tapCard(com, 0);
        assertEquals(2, cards(com).size());
        assertEquals("湿疹", FavouriteBoolean.rankedNames.get(0));
        Button button = com.findViewById(R.id.button_goback);
        assertEquals("继续", button.getText().toString());
        button.performClick();
        Intent intent = started(com, ActivityProsecution.class);
        assertEquals(FavouriteBoolean.recordId, intent.getIntExtra("recordId", 0));
        // The default -1 makes a missing extra fail instead of matching 0.
        assertEquals(0, intent.getIntExtra("multi", -1));
    }

    @Test
    public void skinDiseaseWithARepeatedNameLabelsItsButtonByTheTopScore() throws Exception {
        // Boxes 湿疹, 湿疹, 特应性皮炎. Below 0.9 the button offers 继续 (to the questions, after a card tap);
        ComActivity below = detect(picture("disease-repeat", DISEASED, 0, Color.RED, 1, Color.RED, 2, Color.BLUE));
        TestSupport.waitUntil("the cards", () -> cards(below).size() == 2);
        assertEquals("继续", ((Button) below.findViewById(R.id.button_goback)).getText().toString());
        // from 0.9 on, 查看结果 goes to the result page at once, on the whole picture's ranking.
        ComActivity com = detect(picture("disease-repeat-high", Color.rgb(150, 80, 70), 0, Color.RED, 1, Color.RED,
                2, Color.BLUE));
        TestSupport.waitUntil("the cards", () -> cards(com).size() == 2);
        Button button = com.findViewById(R.id.button_goback);
        assertEquals("查看结果", button.getText().toString());
        button.performClick();
        assertEquals("湿疹", resultRows(com).get(0).getName());
    }

    @Test
    public void natureShowsItsPopupAndReshootReturnsToTheCamera() throws Exception {
        // A plain picture with no squares: no cards appear and the popup shows.
        ComActivity com = detect(picture("nature", Color.rgb(0, 90, 200)));
        assertEquals(0, cards(com).size());
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The yes button must reopen the camera and finish ComActivity.
        popup.getContentView().findViewById(R.id.popu_button_yes).performClick();
        started(com, CameraActivity.class);
        assertTrue(com.isFinishing());
    }

    @Test
    public void leavingBeforeTheDetectionArrivesStopsItsPolling() throws Exception {
        // Only picks the picture, without waiting, so the screen is left while the detection is
        // still pending.
        ComActivity com = pick(picture("left", NORMAL, 4, Color.RED));
        com.findViewById(R.id.text_goback).performClick();
        comScreen.pause().stop().destroy();
        // Two seconds of idling with the screen destroyed; the preview still showing proves no
        // late result was applied.
        TestSupport.idleFor(2000);
        assertEquals(View.VISIBLE, com.findViewById(R.id.lay_preview).getVisibility());
    }

    @Test
    public void aDownloadsPictureWithANonNumericIdOpensTheDetection() throws Exception {
        // Newer devices name a Downloads document "msf:<n>".
        ResolveInfo downloads = new ResolveInfo();
        // Registers a provider for the downloads authority; without it
        // DocumentsContract.isDocumentUri returns false for this Uri.
        downloads.providerInfo = new ProviderInfo();
        downloads.providerInfo.authority = "com.android.providers.downloads.documents";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
        Uri uri = DocumentsContract.buildDocumentUri(downloads.providerInfo.authority, "msf:42");
        assertTrue(DocumentsContract.isDocumentUri(app, uri));
        // Passes only if ComActivity gets started, because started() inside pick waits for that
        // start.
        pick(uri);
    }

    @Test
    public void aPictureTheDetectionCannotReadEndsInAToast() throws Exception {
        File file = new File(app.getCacheDir(), "broken.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Plain text saved under a .jpg name.
            out.write("not a picture".getBytes());
        }
        ComActivity com = pick(Uri.fromFile(file));
        // The screen must report the failure through this toast text.
        TestSupport.waitUntil("the toast", () -> "网络状态不佳，请检查网络设置".equals(ShadowToast.getTextOfLatestToast()));
        // The preview stays up and no card is added.
        assertEquals(View.VISIBLE, com.findViewById(R.id.lay_preview).getVisibility());
        assertEquals(0, cards(com).size());
    }
}
