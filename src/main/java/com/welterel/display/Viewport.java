package com.welterel.display;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.welterel.engine.assets.TextureCache;

import java.util.Random;

/**
 * <p>
 * Viewport stores essential screen and display data, including the output resolution and scaling factor.
 * </p>
 */
public final class Viewport {
	/** Resolution of image as intended to display on screen. */
	public static Vector2 designSize = null;
	
	/** Scale factor from design resolution to screen resolution. */
	public static Vector2 scale = new Vector2(1, 1);
	
	/** If true, design width is wide enough to fill screen (black horizontal borders). */
	public static boolean bordersTopBottom = false;
	
	/** If true, resolution is custom-set (scaled-resized). */
	public static boolean isScaled = false;
	
	/** Offset affected by centering screen in viewport. */
	public static Vector2 offset = new Vector2();
	
	/** The texture used for blacking out borders. */
	public static Texture blackEdge = null;
	
	/** Random number generator used for jitter. */
	public static Random random = new Random();
	
	/**
	 * Flips a Y position within the design height.
	 * 
	 * @param originalY the original/design Y position
	 * @return the flipped position
	 */
	public static float flipY(final float originalY) {
		// designSize is null until setDesignSize runs, so that must be called first.
		return designSize.b - originalY;
	}
	
	/**
	 * Returns the current time (relative time only), in milliseconds.
	 * 
	 * @return the time
	 */
	public static int currentMillis() {
		// The int cast wraps once the count passes 2,147,483,647 ms, about 24.8 days of nanoTime,
		// so only differences between nearby readings are meaningful.
		return (int)(System.nanoTime() / 1000000);
	}
	
	/**
	 * Converts a nanosecond tick count to milliseconds.
	 * 
	 * @param nanoseconds the nanoseconds to convert
	 * @return the translated interval
	 */
	public static int toMillis(final long nanoseconds) {
		// Division truncates toward zero, so 1,999,999 ns gives 1 ms.
		return (int)(nanoseconds / 1000000);
	}
	
	/**
	 * Returns the rectangle of a specific cell (denoted by cell number) within a grid of equally sized cells.
	 * All cell addressing is done in row-major, zero-based fashion.
	 * 
	 * @param cellSize the size of each cell
	 * @param columns the number of columns in each row
	 * @param cell the cell number
	 * @return the cell rectangle in pixels
	 */
	public static Rectangle getCellRect(final Vector2 cellSize, final int columns, final int cell) {
		// Example: columns 4 and cell 6 give column 2, row 1; with cellSize (32, 16), the
		// rectangle starts at (64, 16). A columns value of 0 throws ArithmeticException.
		final int x = cell % columns;
		final int y = cell / columns;
		return new Rectangle(x * cellSize.a, 
				y * cellSize.b,
				cellSize.a, cellSize.b);
	}
	
	/**
	 * Sets the design resolution and computes the scale factors from it to the screen resolution.
	 * 
	 * @param width the expected design width
	 * @param height the expected design height
	 */
	public static void setDesignSize(final float width, final float height) {
		// The factors differ when the aspect ratios differ, so updateLayout must follow to
		// equalize them and set the offsets.
		Viewport.scale.a = Gdx.graphics.getWidth() / width;
		Viewport.scale.b = Gdx.graphics.getHeight() / height;
		// This is an exact comparison, so drawing stays unscaled only when both factors are
		// exactly 1.
		Viewport.isScaled = (Viewport.scale.a != 1 || Viewport.scale.b != 1);
		Viewport.designSize = new Vector2(width, height);
	}

	/** 
	 * Checks to see if a given coordinate point exists inside a specified rectangle.
	 *  
	 * @param x the X coordinate
	 * @param y the Y coordinate
	 * @param rect the hotspot rectangle
	 * @return true if coordinate is in rectangle
	 */
	public static boolean containsPoint(final float x, final float y, final Rectangle rect) {
		// x and y are taken as screen coordinates, and only the rectangle is transformed. Edges
		// are inclusive.
		final float startX = rect.x * Viewport.scale.a + Viewport.offset.a;
		final float startY = rect.y * Viewport.scale.b + Viewport.offset.b;
		
		return x >= startX && x <= startX + (rect.width * Viewport.scale.a)
				&& y >= startY
				&& y <= startY + (rect.height * Viewport.scale.b);		
	}
	
	/** 
	 * Checks to see if the specified interval has passed. This is useful for temporally sensitive operations.
	 * This method creates a fake timerId of 987654321 to keep track of the time elapsed.
	 * 
	 * @param millis the interval, in milliseconds
	 * @return true if the delay has passed
	 */
	public static boolean isDelayPassed(final int millis) {
		// Starting with false keeps a running timer, so the interval is measured from the first
		// call after the last pass.
		Stopwatch.start(987654321, false);
		final int intervalMillis = Stopwatch.getElapsedMillis(987654321);
		boolean isPassed = false;
		if (intervalMillis >= millis) {
			// Stopping on a pass makes the next call start a new interval. The ID is shared by
			// every caller, whatever millis they pass.
			Stopwatch.stop(987654321);
			isPassed = true;
		}

		return isPassed;
	}
	
	/**
	 * Checks to see if these two rectangles overlap in any way.
	 * 
	 * @param rectA a block
	 * @param rectB another block
	 * @return returns true if the rectangles overlap
	 */
	public static boolean overlaps(final Rectangle rectA, final Rectangle rectB) {
		// This tests each rectangle's four corners against the other, so containment in either
		// direction counts, and then the points where one's left edge meets the other's bottom
		// edge, so rectangles that cross like a plus sign count too. Edges are inclusive, so
		// rectangles that only touch count as overlapping.
		return Viewport.containsTransformedPoint(rectA.x, rectA.y + rectA.height, rectB)
				|| Viewport.containsTransformedPoint(rectA.x + rectA.width,
						rectA.y + rectA.height, rectB)
				|| Viewport.containsTransformedPoint(rectA.x, rectA.y, rectB)
				|| Viewport.containsTransformedPoint(rectA.x + rectA.width, rectA.y,
						rectB)
				|| Viewport.containsTransformedPoint(rectB.x, rectB.y + rectB.height,
						rectA)
				|| Viewport.containsTransformedPoint(rectB.x + rectB.width,
						rectB.y + rectB.height, rectA)
				|| Viewport.containsTransformedPoint(rectB.x, rectB.y, rectA)
				|| Viewport.containsTransformedPoint(rectB.x + rectB.width, rectB.y,
						rectA)
				|| (Viewport.containsTransformedPoint(rectB.x, rectA.y, rectA)
						&& Viewport.containsTransformedPoint(rectB.x, rectA.y, rectB))
				|| (Viewport.containsTransformedPoint(rectA.x, rectB.y, rectA)
						&& Viewport.containsTransformedPoint(rectA.x, rectB.y, rectB));
	}
	
	/**
	 * Converts from the screen resolution to the original design resolution
	 * by factoring out scaling and offset.
	 * 
	 * @param screenX screen X position
	 * @param screenY screen Y position
	 * @return design position
	 */
	public static Vector2 screenToDesign(final float screenX, final float screenY) {
		final Vector2 desp = new Vector2();
		// This inverts the drawing transform. Example: offset.a 16, scale.a 2 and screenX 47 give
		// 15.5.
		desp.a = (screenX - Viewport.offset.a) / Viewport.scale.a;
		desp.b = (screenY - Viewport.offset.b) / Viewport.scale.b;
		return desp;
	}
	
	/**
	 * Checks to see if the 100ms interval timer has passed. This method creates a fake timerId of 1000
	 * to keep track of the time elapsed.
	 * 
	 * @return true if a new interval has started
	 */
	public static boolean isIntervalPassed() {
		// This uses the same scheme as isDelayPassed but with its own ID, 1000, so the two checks
		// don't disturb each other.
		Stopwatch.start(1000, false);
		final int intervalMillis = Stopwatch.getElapsedMillis(1000);
		boolean isPassed = false;
		if (intervalMillis >= 100) {
			Stopwatch.stop(1000);
			isPassed = true;
		}

		return isPassed;
	}
	
	/**
	 * Checks to see if a given design coordinate point exists inside a specified rectangle, after
	 * both are transformed to screen coordinates.
	 * 
	 * @param x the X coordinate
	 * @param y the Y coordinate
	 * @param rect the hotspot rectangle
	 * @return true if coordinate is in rectangle
	 */
	private static boolean containsTransformedPoint(final float x, final float y, final Rectangle rect) {
		// Unlike containsPoint, which takes the point as already transformed, this puts both the
		// point and the rectangle through the same transform.
		final float startX = rect.x * Viewport.scale.a + Viewport.offset.a;
		final float startY = rect.y * Viewport.scale.b + Viewport.offset.b;
		final float transX = x * Viewport.scale.a + Viewport.offset.a;
		final float transY = y * Viewport.scale.b + Viewport.offset.b;

		return transX >= startX
				&& transX <= startX + (rect.width * Viewport.scale.a)
				&& transY >= startY
				&& transY <= startY + (rect.height * Viewport.scale.b);
	}
	
	/**
	 * Checks the delay timer against the current frame's delta time, in milliseconds.
	 * 
	 * @return true if the delay has passed
	 */
	public static boolean rollChance() {
		float averageDeltaTime = Gdx.graphics.getDeltaTime();
		// This shares the isDelayPassed timer, so calling both shares one interval. The value is
		// multiplied by 1000 and truncated, so 0.0166 becomes 16.
		return Viewport.isDelayPassed((int) (averageDeltaTime * 1000));
	}
	
	/**
	 * Equalizes the scale factors to keep the aspect ratio, centers the design area on screen and
	 * loads the black-edge texture for the borders.
	 */
	public static void updateLayout() {
		// The texture is loaded on every call, even when no border turns out to be needed.
		TextureCache.loadTexture("blackedge.png");
		
		// The smaller factor wins so the whole design area fits, and the space left on the other
		// axis becomes two equal borders.
		if (Viewport.scale.a > Viewport.scale.b) {
			Viewport.bordersTopBottom = false;
			Viewport.scale.a = Viewport.scale.b;
			// Example: scale.a 1.6, scale.b 1.5, designSize.a 800 and Gdx.graphics.getWidth()
			// returning 1280 give a scale.a of 1.5 and an offset.a of (1280 - 1200) / 2 = 40.
			Viewport.offset.a = (Gdx.graphics.getWidth() - Viewport.designSize.a
					* Viewport.scale.a) / 2;
			Viewport.offset.b = 0;
			Viewport.blackEdge = 
					TextureCache.getTexture("blackedge.png");
		} else if (Viewport.scale.b > Viewport.scale.a) {
			Viewport.bordersTopBottom = true;
			Viewport.scale.b = Viewport.scale.a;
			Viewport.offset.a = 0;
			Viewport.offset.b = (Gdx.graphics.getHeight() - Viewport.designSize.b
					* Viewport.scale.b) / 2;
			Viewport.blackEdge = 
					TextureCache.getTexture("blackedge.png");
		} else {
			// Equal factors need no border, so drawBlackEdges then draws nothing, and the design
			// area starts at the screen's corner.
			Viewport.offset.a = 0;
			Viewport.offset.b = 0;
			Viewport.blackEdge = null;
		}
	}
}
