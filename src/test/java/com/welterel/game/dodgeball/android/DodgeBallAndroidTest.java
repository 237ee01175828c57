package com.welterel.game.dodgeball.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import com.welterel.display.StageTracker;
import com.welterel.game.dodgeball.DodgeballGame;
import com.welterel.game.dodgeball.GameDriver;
import com.welterel.game.dodgeball.LogoAssets;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Foundation: the launcher activity starts DodgeballGame, which renders the logo and leaves for the title. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class DodgeBallAndroidTest {
    @Test
    public void startsTheGameAndPlaysTheLogoThroughToTheTitle() {
        GameDriver driver = new GameDriver();
        driver.run(200);
        assertNotNull(DodgeballGame.instance);
        assertEquals(Integer.valueOf(0), StageTracker.getCurrentStage());
        Bitmap screen = StartGame.screen(driver.activity.getWindow().getDecorView());
        assertEquals(800, screen.getWidth());
        assertEquals(480, screen.getHeight());
        Set<Integer> colours = new HashSet<>();
        for (int y = 0; y < screen.getHeight(); y += 8) {
            for (int x = 0; x < screen.getWidth(); x += 8) {
                colours.add(screen.getPixel(x, y));
            }
        }
        assertTrue("the logo placeholders are drawn", colours.size() > 1);
        driver.reach(0, 1);
        // On a first launch the title opens on its help screen.
        driver.reach(1, 2);
    }

    @Test
    public void skipLeavesTheLogoByTouchAndByKeypad() {
        GameDriver driver = new GameDriver();
        StageTracker.gotoStage(0, 1);
        driver.frame();
        driver.tap(LogoAssets.skipPack, "btnSkip");
        assertEquals(Integer.valueOf(1), StageTracker.getCurrentStage());
        StageTracker.gotoStage(0, 1);
        driver.frame();
        driver.key(66);
        assertEquals(Integer.valueOf(1), StageTracker.getCurrentStage());
    }
}
