package com.elvera.myapplication.ui.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import com.elvera.myapplication.R;
import com.elvera.myapplication.TestSupport;
import com.elvera.myapplication.ui.mvp.view.activity.skiptype.SkinTypeTwoActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.otaliastudios.cameraview.CameraView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Skin-type analysis from the camera screen's skin tab (issue 12). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraSkinTypeTest {
    private CameraActivity camera;

    @Before
    public void setUp() {
        TestSupport.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE);
        camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        camera.findViewById(R.id.layout_tv_skin).performClick();
    }

    /** Skin-coloured (240,200,180) with a red square: light dry skin with red spots. */
    static Bitmap skin() {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(240, 200, 180));
        Paint red = new Paint();
        red.setColor(Color.RED);
        canvas.drawRect(20, 20, 110, 110, red);
        return bitmap;
    }

    private void pickFromAlbum(File file) {
        camera.findViewById(R.id.button_photoAlbum).performClick();
        Intent picker = shadowOf(camera).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        shadowOf(camera).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private Intent report() {
        Intent[] next = new Intent[1];
        TestSupport.waitUntil("the report screen", () -> (next[0] = shadowOf(camera).getNextStartedActivity()) != null);
        assertEquals(SkinTypeTwoActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(1, next[0].getIntExtra("Id", 0));
        assertTrue(camera.isFinishing());
        return next[0];
    }

    private static String type(Intent report) {
        JsonObject reply = JsonParser.parseString(report.getStringExtra("response")).getAsJsonObject();
        assertEquals(0, reply.get("code").getAsInt());
        return reply.getAsJsonObject("data").getAsJsonArray("detailedReport").get(0).getAsJsonObject()
                .getAsJsonArray("child").get(0).getAsJsonObject().get("title").getAsString();
    }

    @Test
    public void albumPictureIsAnalysedIntoTheReport() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            skin().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickFromAlbum(file);
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        Intent report = report();
        assertEquals("轻微干", type(report));
        assertFalse(wait.isShowing());
    }

    @Test
    public void capturedPictureIsAnalysedIntoTheReport() throws Exception {
        camera.findViewById(R.id.button_course).performClick();
        // The camera hands over a taken picture (a JPEG) the way its engine does.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap dark = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        dark.eraseColor(Color.rgb(90, 70, 60));
        dark.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        Class<?> stubClass = Class.forName("com.otaliastudios.cameraview.PictureResult$Stub");
        Constructor<?> constructor = stubClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object stub = constructor.newInstance();
        stubClass.getField("data").set(stub, jpeg.toByteArray());
        stubClass.getField("size").set(stub, new com.otaliastudios.cameraview.size.Size(400, 300));
        stubClass.getField("format").set(stub, com.otaliastudios.cameraview.controls.PictureFormat.JPEG);
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        Object engineCallback = callbacks.get(camera.findViewById(R.id.camera_view));
        Method dispatch = engineCallback.getClass().getMethod("dispatchOnPictureTaken", stubClass);
        dispatch.setAccessible(true);
        dispatch.invoke(engineCallback, stub);
        TestSupport.waitUntil("the wait dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        // A dark picture (brightness 73) reads as very dry.
        assertEquals("非常干", type(report()));
    }

    @Test
    public void unreadablePictureShowsTheFailure() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not a picture".getBytes("UTF-8"));
        }
        pickFromAlbum(file);
        Dialog wait = ShadowDialog.getLatestDialog();
        TestSupport.waitUntil("the failure dialog", () -> ShadowDialog.getLatestDialog() != wait);
        assertFalse(wait.isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.course_gif));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("网络状态不佳，请检查网络设置", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().findViewById(R.id.course_gif).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(camera.isFinishing());
    }
}
