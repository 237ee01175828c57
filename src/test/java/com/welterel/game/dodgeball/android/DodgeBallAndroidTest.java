/*
 * Starts the launcher activity through GameDriver and checks logo stage 0: DodgeballGame.instance
 * exists, the drawn screen matches the 800x480 landscape mdpi qualifiers, and play moves on to the
 * title. It also leaves the logo by Skip and by ENTER. It then checks StageTracker with a high
 * step and Viewport's offset after resizing the content view.
 */
package com.welterel.game.dodgeball.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import com.welterel.display.StageTracker;
import com.welterel.display.Viewport;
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
        // StartGame.screen draws the decor view into a bitmap; at mdpi one dp is one pixel, so
        // 800dp by 480dp gives 800x480.
        Bitmap screen = StartGame.screen(driver.activity.getWindow().getDecorView());
        assertEquals(800, screen.getWidth());
        assertEquals(480, screen.getHeight());
        Set<Integer> colours = new HashSet<>();
        // Every eighth pixel on both axes is sampled, 100 by 60 points; more than one colour means
        // more than a single fill was drawn.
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
        // The stage is set to logo step 1 and a frame run so the skip pack is in place; Skip and
        // ENTER must each move straight to stage 1.
        StageTracker.gotoStage(0, 1);
        driver.frame();
        driver.tap(LogoAssets.skipPack, "btnSkip");
        assertEquals(Integer.valueOf(1), StageTracker.getCurrentStage());
        StageTracker.gotoStage(0, 1);
        driver.frame();
        driver.key(66);
        assertEquals(Integer.valueOf(1), StageTracker.getCurrentStage());
    }

    /** Steps above 127 are found; a new screen size lays the design out afresh. */
    @Test
    public void highStepsAreFoundAndResizingCentresTheDesignAfresh() {
        GameDriver driver = new GameDriver();
        StageTracker.addStage(9);
        // 200 is above 127, the largest signed byte, so this checks that a step past that range is
        // kept and found.
        StageTracker.addStep(9, 200);
        StageTracker.gotoStage(9, 200);
        assertEquals(Integer.valueOf(200), StageTracker.getCurrentStep());
        View screen = ((ViewGroup) driver.activity.findViewById(android.R.id.content)).getChildAt(0);
        // Laying out the content's first view at a new size reaches the stub view's onSizeChanged
        // and so the game's resize. At 960x480 the height fits and 160 spare pixels of width give
        // 80 on each side; 800x480 fits exactly, so the offset is 0.
        screen.layout(0, 0, 960, 480);
        assertEquals("borders left and right", 80, Viewport.offset.a, 0);
        screen.layout(0, 0, 800, 480);
        assertEquals("no border", 0, Viewport.offset.a, 0);
    }
}
