/*
 * Robolectric tests of skin-type analysis on the camera screen. setUp starts the test server,
 * grants the permissions, builds CameraActivity and switches it to the skin tab. A picture made by
 * picture() then reaches the screen in one of two ways: as the album chooser's result through
 * pickFromAlbum, or as a PictureResult handed to the camera view's engine callback. reportedType
 * takes the intent the screen starts and reads the oil type out of the JSON reply it carries. The
 * failure tests check the toast and the dialogs instead, and check that nothing is shown once the
 * screen has been left.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.elvera.myapplication.R;
import com.elvera.myapplication.TestSupport;
import com.elvera.myapplication.ui.mvp.view.activity.skiptype.SkinTypeTwoActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.size.Size;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;

/** Skin-type analysis from the camera screen's skin tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraSkinTypeTest {
    private CameraActivity camera;
    /**
     * Kept so a test can drive the rest of the lifecycle, as the last test does with pause, stop
     * and destroy.
     */
    private ActivityController<CameraActivity> screen;

    @Before
    public void setUp() {
        TestSupport.startServer();
        // Granted on the application before the activity is built, so they are already held when
        // it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE);
        screen = Robolectric.buildActivity(CameraActivity.class).setup();
        camera = screen.get();
        // Every test assumes the skin tab is the selected one.
        camera.findViewById(R.id.layout_tv_skin).performClick();
    }

    /**
     * A 400 by 300 picture of one colour at quality 100. PNG keeps the colour exact, while JPEG
     * may shift it slightly. For example, rgb(240, 200, 180) sent as PNG reports 轻微干, and rgb(90,
     * 70, 60) sent as JPEG reports 非常干.
     */
    private static byte[] picture(int colour, Bitmap.CompressFormat format) {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }

    private void pickFromAlbum(byte[] content) throws Exception {
        // The same cache file is rewritten on every call.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked");
        Files.write(file.toPath(), content);
        camera.findViewById(R.id.button_photoAlbum).performClick();
        // Robolectric only records the chooser. receiveResult then answers it with RESULT_OK and
        // the file's URI, as if the user had picked the file.
        Intent picker = shadowOf(camera).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        shadowOf(camera).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The oil type of the reply that the camera screen opens the report with. */
    private String reportedType() {
        // A one-element array lets the lambda keep the intent it took. getNextStartedActivity
        // removes each intent it returns, so a second call would not find it again.
        Intent[] next = new Intent[1];
        TestSupport.waitUntil("the report screen", () -> (next[0] = shadowOf(camera).getNextStartedActivity()) != null);
        assertEquals(SkinTypeTwoActivity.class.getName(), next[0].getComponent().getClassName());
        // Id 1 marks a report opened from a fresh analysis; RecordsTest checks that the saved
        // report is opened with Id 2.
        assertEquals(1, next[0].getIntExtra("Id", 0));
        assertTrue(camera.isFinishing());
        // Reads data, detailedReport[0], child[0], title; if any level is missing, the call throws
        // and the test fails.
        JsonObject reply = JsonParser.parseString(next[0].getStringExtra("response")).getAsJsonObject();
        return reply.getAsJsonObject("data").getAsJsonArray("detailedReport").get(0).getAsJsonObject()
                .getAsJsonArray("child").get(0).getAsJsonObject().get("title").getAsString();
    }

    @Test
    public void albumPictureIsAnalysedIntoTheReport() throws Exception {
        pickFromAlbum(picture(Color.rgb(240, 200, 180), Bitmap.CompressFormat.PNG));
        Dialog wait = ShadowDialog.getLatestDialog();
        // The wait dialog shows right after the pick, before the reply arrives, and is hidden once
        // the report screen has been started.
        assertTrue(wait.isShowing());
        assertEquals("轻微干", reportedType());
        assertFalse(wait.isShowing());
    }

    @Test
    public void capturedPictureIsAnalysedIntoTheReport() throws Exception {
        camera.findViewById(R.id.button_course).performClick();
        // The camera engine hands over the taken picture, a dark one (brightness 73): very dry.
        Constructor<PictureResult.Stub> constructor = PictureResult.Stub.class.getDeclaredConstructor();
        // The stub's no-argument constructor is not public, hence setAccessible.
        constructor.setAccessible(true);
        PictureResult.Stub stub = constructor.newInstance();
        stub.data = picture(Color.rgb(90, 70, 60), Bitmap.CompressFormat.JPEG);
        stub.size = new Size(400, 300);
        stub.format = PictureFormat.JPEG;
        // The camera view's private callbacks field is read reflectively, so the picture arrives
        // through the same callback the engine uses.
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        ((CameraEngine.Callback) callbacks.get(camera.findViewById(R.id.camera_view))).dispatchOnPictureTaken(stub);
        // On this path the wait dialog appears only later, so the test waits for it before reading
        // the report.
        TestSupport.waitUntil("the wait dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("非常干", reportedType());
    }

    @Test
    public void unreadablePictureShowsTheFailure() throws Exception {
        // These bytes decode to no picture, so the analysis fails; the wait ends on a dialog other
        // than the wait dialog plus a toast.
        pickFromAlbum("not a picture".getBytes("UTF-8"));
        Dialog wait = ShadowDialog.getLatestDialog();
        TestSupport.waitUntil("the failure", () -> ShadowDialog.getLatestDialog() != wait
                && ShadowToast.getTextOfLatestToast() != null);
        assertFalse(wait.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("网络状态不佳，请检查网络设置", ShadowToast.getTextOfLatestToast());
        // A click on course_gif closes the failure dialog, and the camera screen stays open.
        ShadowDialog.getLatestDialog().findViewById(R.id.course_gif).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(camera.isFinishing());
    }

    @Test
    public void aFailureAfterTheUserLeftShowsNoDialog() throws Exception {
        pickFromAlbum("not a picture".getBytes("UTF-8"));
        // The user leaves before the failure arrives. After 1500 ms of idling, the pxb dialog must
        // still be hidden.
        camera.onBackPressed();
        screen.pause().stop().destroy();
        TestSupport.idleFor(1500);
        assertFalse(camera.getPxbDialogtwo().isShowing());
    }
}
