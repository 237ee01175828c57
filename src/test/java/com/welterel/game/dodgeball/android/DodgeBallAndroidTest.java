package com.welterel.game.dodgeball.android;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import com.welterel.display.StageTracker;
import com.welterel.game.dodgeball.DodgeballGame;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Foundation: the launcher activity starts, creates DodgeballGame and renders the logo stage. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class DodgeBallAndroidTest {
    @Test
    public void startsTheGameAndRendersTheLogo() {
        DodgeBallAndroid activity = Robolectric.buildActivity(DodgeBallAndroid.class).setup().get();
        for (int frame = 0; frame < 10; frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertNotNull(DodgeballGame.instance);
        assertEquals(Integer.valueOf(0), StageTracker.getCurrentStage());
        Bitmap screen = StartGame.screen(activity.getWindow().getDecorView());
        assertEquals(800, screen.getWidth());
        assertEquals(480, screen.getHeight());
        Set<Integer> colours = new HashSet<>();
        for (int y = 0; y < screen.getHeight(); y += 8) {
            for (int x = 0; x < screen.getWidth(); x += 8) {
                colours.add(screen.getPixel(x, y));
            }
        }
        assertTrue("the logo placeholders are drawn", colours.size() > 1);
    }
}
