package com.welterel.display;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.welterel.engine.assets.SpriteCache;

/**
 * <p>
 * TextLayouter draws text character by character from sprite sheet images,
 * wrapped and horizontally centered within a bounding rectangle. Lines break
 * on line feeds, or as soon as a line fills the rectangle's width (which may
 * split words across lines).
 * </p>
 */
public final class TextLayouter {

	/**
	 * Measure the number of horizontal pixels occupied by a character; return
	 * item width, or zero if the font or the character does not exist.
	 * 
	 * @param character
	 *            the character whose width is to be measured
	 * @param fontName
	 *            the font name
	 * @param frameSetName
	 *            the font's frame set name
	 * @return the number of pixels
	 */
	private static float measureChar(final char character, final String fontName, final String frameSetName) {
		// A missing font or frame counts as width 0, so such characters take no space when
		// spacing.a is 0.
		float width = 0;

		final TextureAtlas sprite = 
			SpriteCache.getSprite(fontName);
		if (sprite != null) {
			final TextureAtlas.AtlasRegion frame = 
				sprite.findRegion (frameSetName, character);
			if (frame != null)
				width = frame.getRegionWidth();
		}

		return width;
	}

	/**
	 * Draws text, wrapped and horizontally centered within a specified
	 * rectangular area, using sprite-based fonts. Text wraps on line feeds or
	 * when a line fills the area's width; carriage returns are ignored.
	 * Clipping is not done on partial lines, so text should not overflow the
	 * target rectangle's height.
	 * 
	 * @param text
	 *            the text to draw
	 * @param textBounds
	 *            rectangle defining limits of text area
	 * @param fontName
	 *            the font name
	 * @param frameSetName
	 *            the font's frame set name
	 * @param spacing
	 *            fixed character width (or 0 to measure each character) and
	 *            line height
	 * @param vertAlign
	 *            1 for center, 2 for bottom, anything else for top
	 */
	public static void drawWrapped(final String text,
			final Rectangle textBounds, final String fontName,
			final String frameSetName, final Vector2 spacing, final int vertAlign) {
		// Null or empty text draws nothing.
		if (null == text || text.equals(""))
			return;

		Array lines = new Array();
		Array offsets = new Array();

		int index;
		char character;
		float pixels = 0;
		boolean startNewLine;
		StringBuffer currentWord = new StringBuffer();

		for (index = 0; index < text.length(); index++) {
			character = text.charAt(index);
			startNewLine = false;

			switch (character) {
			// Code 13 neither takes space nor breaks a line, but the end of the text still ends
			// the pending line.
			case 13: // carriage returns are skipped
				break;

			case '\n': // try to start a new line
				// A line feed ends the line even when the pending text is empty, so two line feeds
				// in a row give an empty line.
				startNewLine = true;
				break;

			default: // accumulate next word
				currentWord.append(character);

				if (spacing.a != 0)
					pixels += spacing.a;
				else
					pixels += measureChar(character, fontName, frameSetName);

				// The character that reaches textBounds.c stays on this line, so a line can exceed
				// textBounds.c by up to one character.
				if (pixels >= textBounds.width)
					startNewLine = true;
				break;
			}

			if (startNewLine || 
					(index == text.length() - 1 &&  currentWord.length() > 0)) {
				lines.a(currentWord.toString());
				currentWord = new StringBuffer();

				final Vector2 offset = new Vector2(textBounds.x, textBounds.y);
				// This centers the line horizontally. Example: textBounds.a 10, textBounds.c 200
				// and a 120-pixel line give 10 + 40 = 50.
				offset.a += (textBounds.width - pixels) / 2;
				offsets.a(offset.a());

				pixels = 0;
			}
		}

		final int count = lines.b;
		float y;
		
		// Example with textBounds.d 100, spacing.b 20 and 3 lines: center gives 20 + 40 = 60, so
		// the lines get 60, 40 and 20; top gives 80, 60 and 40; bottom gives 40, 20 and 0.
		switch (vertAlign) {
		case 1:
			// center
			y = ((textBounds.height - (spacing.b * count)) / 2)
					+ (spacing.b * (count - 1));
			break;
			
		case 2:
			// bottom
			y = spacing.b * (count - 1); 
			break;

		default:
			// top
			y = textBounds.height - spacing.b;
			break;
		}

		for (index = 0; index < count; index++) {
			final Vector2 offset = (Vector2) offsets.a(index);
			// Each y is added to textBounds.b, which the offset already holds, and each line sits
			// spacing.b below the previous one.
			offset.b += y;
			y -= spacing.b;
		}

		for (index = 0; index < count; index++)
			drawLine((String) lines.a(index),
					(Vector2) offsets.a(index), 
					fontName, frameSetName, spacing);
	}

	/**
	 * Draws a single horizontal line of text onscreen at a specified
	 * screen-corrected location.
	 * 
	 * @param line
	 *            the text of the line
	 * @param offset
	 *            the location to begin drawing the line
	 * @param fontName
	 *            the font name
	 * @param frameSetName
	 *            the font's frame set name
	 * @param spacing
	 *            fixed character width, or 0 to measure each character
	 */
	private static void drawLine(final String line, 
			final Vector2 offset, final String fontName,
			final String frameSetName, final Vector2 spacing) {
		int index;
		float x = offset.a;
		final float y = offset.b;

		for (index = 0; index < line.length(); index++) {
			final char character = line.charAt(index);
			// Each character goes through Painter.drawTexture, so it gets its own jitter roll and
			// resolution scaling.
			Painter.drawTexture(
					SpriteCache.getSprite(fontName).findRegion(frameSetName, character), x, y);

			// This advance must match the measurement in drawWrapped, or the centering computed
			// there would be off.
			if (spacing.a != 0)
				x += spacing.a;
			else
				x += measureChar(character, fontName, frameSetName);
		}
	}
}
