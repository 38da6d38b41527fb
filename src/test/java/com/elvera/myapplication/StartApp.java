/*
 * Boots the launcher activity under Robolectric with native graphics and a fixed 360x720 dp xhdpi
 * screen, and waits until the home grid has rows and the count text is filled. It then pumps the
 * main looper a while longer, draws the decor view into an ARGB bitmap and writes it as a PNG.
 */
package com.elvera.myapplication;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvera.myapplication.ui.mvp.view.activity.ActivitypPixiaob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start command (README): runs the launcher under Robolectric, the host here, with the
 * stand-in server, lets the home tab load and saves a picture of the screen to
 * target/screen-home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started before the activity is built, so anything its setup() requests has a server to
        // reach.
        TestSupport.startServer();
        ActivitypPixiaob activity = Robolectric.buildActivity(ActivitypPixiaob.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerList);
        TextView count = activity.findViewById(R.id.text_count);
        // The adapter is null-checked before its rows are counted, and the count text must also be
        // non-empty before the capture.
        TestSupport.waitUntil("the home tab's data", () -> grid.getAdapter() != null
                && grid.getAdapter().getItemCount() > 0 && count.getText().length() > 0);
        // An extra 1.5 s of looper time lets remaining posted work finish before the frame is
        // drawn.
        TestSupport.idleFor(1500);
        View root = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view, so the picture covers the whole configured screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so it resolves against the test's working directory. The target
        // folder must already exist, or FileOutputStream throws.
        File file = new File("target/screen-home.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
