package com.welterel.game.dodgeball.android;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.welterel.display.StageTracker;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (not run by a plain {@code mvn test}):
 * {@code mvn test -Dtest=StartGame -Dseconds=3} runs the game for that many seconds of real time on an
 * 800x480 landscape screen, writes the screen to target/screen.png and prints the stage and step reached.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartGame {
    @Test
    public void run() throws Exception {
        double seconds = Double.parseDouble(System.getProperty("seconds", "3"));
        DodgeBallAndroid activity = Robolectric.buildActivity(DodgeBallAndroid.class).setup().get();
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (System.nanoTime() < end) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(16);
        }
        File png = new File("target/screen.png");
        save(activity.getWindow().getDecorView(), png);
        System.out.println("StartGame: after " + seconds + " s stage " + StageTracker.getCurrentStage()
                + " step " + StageTracker.getCurrentStep() + ", screen written to " + png.getAbsolutePath());
    }

    public static Bitmap screen(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void save(View view, File png) throws Exception {
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen(view).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
