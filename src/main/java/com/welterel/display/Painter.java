package com.welterel.display;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.welterel.engine.assets.SpriteCache;

/**
 * <p>
 * The Painter class contains static utility methods for drawing various textures.
 * </p>
 */
public final class Painter {
	/** The primary LibGDX sprite batcher, used by all draw calls. */
	public static SpriteBatch batch;

	/** Range for jitter, or null for no jitter. */
	private static Vector2 shakeRange = null;

	/** Horizontal jitter displacement. */
	private static float jitterX = 0;

	/** Vertical jitter displacement. */
	private static float jitterY = 0;

	/**
	 * Turns on jitter, with displacement limited to 3 pixels in any direction.
	 */
	public static void enableShake() {
		// Each axis limit is 3, so updateJitter picks offsets strictly between -3 and 3. The range
		// applies from the next draw call on.
		shakeRange = new Vector2(3, 3);
	}

	/**
	 * Passes the given value on to the sprite batcher.
	 * 
	 * @param matrix
	 *            the value handed to the batcher
	 */
	public static void setProjection(final Matrix4 matrix) {
		batch.setProjectionMatrix(matrix);
	}

	/**
	 * Draws a texture at the specified location, scaled for screen resolution.
	 * 
	 * @param image
	 *            the texture to draw
	 * @param x
	 *            screen X position
	 * @param y
	 *            screen Y position
	 */
	public static void drawTexture(final TextureAtlas.AtlasRegion image, final float x,
			final float y) {
		// This goes through drawTextureSized, so the drawn size comes from the image itself, and
		// jitter and scaling both apply.
		drawTextureSized(image, x, y);
	}
	
	/**
	 * Draws a texture at the specified location and size, scaled for screen resolution.
	 */
	public static void drawTextureScaled(final TextureAtlas.AtlasRegion image, final float x,
			final float y, final float width, final float height) {
		// Jitter is rerolled on every draw call, so each texture drawn in a frame shakes
		// independently of the others.
		updateJitter();

		final float newX = x + jitterX;
		final float newY = y + jitterY;

		// Jitter is added before scaling, so it grows with the scale. Example: x 10, jitter 1.5,
		// image.c 4, scale.a 2 and offset.a 16 give (10 + 1.5 + 4) * 2 + 16 = 47.
		batch.draw(image.getTexture(), ((newX + image.offsetX) * Viewport.scale.a) + Viewport.offset.a,
					((newY + image.offsetY) * Viewport.scale.b) + Viewport.offset.b,
					width * Viewport.scale.a, 
					height * Viewport.scale.b,
					image.getRegionX(), 
					image.getRegionY(), 
					image.getRegionWidth(), 
					image.getRegionHeight());
	}

	/**
	 * Draws an image at the specified location, without resolution scaling.
	 * 
	 * @param image
	 *            the image to draw
	 * @param x
	 *            X position
	 * @param y
	 *            Y position
	 */
	public static void drawSprite(final TextureRegion image, final float x,
			final float y) {
		// Jitter applies here too, but the position is passed on with no scale or offset.
		updateJitter();

		final float newX = jitterX + x;
		final float newY = jitterY + y;
		batch.draw(image, newX, newY);
	}

	/**
	 * Draws a texture, scaled for screen resolution.
	 * 
	 * @param image
	 *            the texture to draw
	 * @param x
	 *            screen X position
	 * @param y
	 *            screen Y position
	 */
	public static void drawImage(final Texture image, final float x,
			final float y) {
		updateJitter();

		final float newX = x + jitterX;
		final float newY = y + jitterY;

		// Scale and offset are applied only when setDesignSize found a factor other than exactly
		// 1. Otherwise the jittered position is passed on as is.
		if (!Viewport.isScaled)
			batch.draw(image, newX, newY);
		else
			batch.draw(image, ((newX * Viewport.scale.a) + Viewport.offset.a),
					((newY * Viewport.scale.b) + Viewport.offset.b),
					image.getWidth() * Viewport.scale.a, image.getHeight() * Viewport.scale.b, 0, 0, 
			        image.getWidth(), image.getHeight());
	}

	/**
	 * Draws a texture, rotated/scaled/flipped as needed, and scaled for screen resolution.
	 * 
	 * @param image
	 *            the texture to draw
	 * @param x
	 *            screen X position
	 * @param y
	 *            screen Y position
	 * @param anchorX
	 *            the X anchor
	 * @param anchorY
	 *            the Y anchor
	 * @param width
	 *            the drawn width
	 * @param height
	 *            the drawn height
	 * @param sourceX
	 *            the source (X position)
	 * @param sourceY
	 *            the source (Y position)
	 * @param w
	 *            the source rectangle width
	 * @param h
	 *            the source rectangle height
	 * @param angle
	 *            rotation, in degrees counterclockwise
	 * @param flipH
	 *            mirror image horizontally
	 * @param flipV
	 *            mirror image vertically
	 * @param shrinkX
	 *            scale coefficient in X direction
	 * @param shrinkY
	 *            scale coefficient in Y direction
	 */
	public static void drawImageFull(final Texture image,
			final float x, final float y, final float anchorX, 
			final float anchorY,
			final float width, final float height, final int sourceX, 
			final int sourceY, final int w, final int h, final float angle, 
			final boolean flipH, final boolean flipV, 
			final float shrinkX,  final float shrinkY) {
		updateJitter();

		final float newX = x + jitterX;
		final float newY = y + jitterY;

		if (!Viewport.isScaled)
			batch.draw(image, newX, newY, anchorX, anchorY, width, 
					height, shrinkX, shrinkY, angle, sourceX, sourceY, w, h, flipH, flipV);
		else {
			// Anchors are scaled with the size so they keep the same place relative to the scaled
			// image. shrinkX, shrinkY, angle and the source rectangle are passed on unscaled.
			batch.draw(image, ((newX * Viewport.scale.a) + Viewport.offset.a),
					((newY * Viewport.scale.b) + Viewport.offset.b), 
					anchorX * Viewport.scale.a,  
					anchorY * Viewport.scale.b,  
					width * Viewport.scale.a,  
					height * Viewport.scale.b, shrinkX, 
			        shrinkY, angle, sourceX, sourceY, 
			        w, h, flipH, flipV);
		}
	}

	/**
	 * Draws a texture, scaled for screen resolution.
	 * 
	 * @param image
	 *            the texture to draw
	 * @param x
	 *            screen X position
	 * @param y
	 *            screen Y position
	 */
	public static void drawImageRect(final Texture image,
			final float x, final float y, final float width, final float height, 
			final int sourceX, final int sourceY, final int w, 
					final int h) {
		updateJitter();

		final float newX = x + jitterX;
		final float newY = y + jitterY;

		if (!Viewport.isScaled)
			batch.draw(image, newX, newY, width, height, sourceX, sourceY, w, h);
		else
			batch.draw(image, ((newX * Viewport.scale.a) + Viewport.offset.a),
					((newY * Viewport.scale.b) + Viewport.offset.b), 
					width * Viewport.scale.a, 
					height * Viewport.scale.b, 
			        sourceX, sourceY, 
			        w, h);
	}

	/**
	 * Draws the indexed image of the given name from a cached sprite sheet,
	 * at the specified location (scaled for screen resolution).
	 * 
	 * @param fontName
	 *            the sprite sheet name
	 * @param text
	 *            the image name
	 * @param index
	 *            the image index
	 * @param position
	 *            the position
	 */
	public static void drawText(final String fontName, final String text,
			final int index, final Vector2 position) {
		final TextureAtlas sprite = SpriteCache.getSprite(fontName);
		final float x = position.a;
		final float y = position.b;
		// The frame is chosen from the named set by index. Going through drawTextureSized gives it
		// jitter and scaling.
		drawTextureSized(sprite.findRegion(text, index), x, y);
	}

	/**
	 * Draws the named image from a cached sprite sheet at the specified
	 * location (scaled for screen resolution).
	 * 
	 * @param fontName
	 *            the sprite sheet name
	 * @param text
	 *            the image name
	 * @param center
	 *            the position
	 */
	public static void drawTextAt(final String fontName, final String text, final Vector2 center) {
		drawTextureSized(SpriteCache.getSprite(fontName).findRegion(text), center.a,
				center.b);
	}

	/**
	 * Turns off jitter (if enabled) for rendered textures.
	 */
	public static void shakeOff() {
		// The jitter fields keep their last values until the next draw call, where updateJitter
		// sets them back to 0.
		shakeRange = null;
	}

	/**
	 * Draws an image for one frame, with a specific position (scaled for screen
	 * resolution).
	 * 
	 * @param image
	 *            the texture to draw
	 * @param x
	 *            screen X position
	 * @param y
	 *            screen Y position
	 */
	private static void drawTextureSized(final TextureAtlas.AtlasRegion image,
			final float x, final float y) {
		updateJitter();

		final float newX = x + jitterX;
		final float newY = y + jitterY;

		batch.draw(image.getTexture(), ((newX + image.offsetX) * Viewport.scale.a) + Viewport.offset.a,
				((newY + image.offsetY) * Viewport.scale.b) + Viewport.offset.b,
				image.getRegionWidth() * Viewport.scale.a,
				image.getRegionHeight() * Viewport.scale.b, image.getRegionX(),
				image.getRegionY(), image.getRegionWidth(), image.getRegionHeight());
	}

	/**
	 * Flushes the sprite batcher.
	 */
	public static void flushBatch() {
		batch.flush();
	}

	/**
	 * Paints the black-edge texture over the borders left around the scaled
	 * viewport.
	 */
	public static void drawBlackEdges() {
		// blackEdge is non-null only after updateLayout found unequal scale factors, so an exact
		// fit draws nothing here.
		if (Viewport.blackEdge != null) {
			if (Viewport.bordersTopBottom) {
				// Strips are drawn at raw coordinates, with no jitter or scaling, so the borders
				// never shake. Each strip is offset.b tall, and the second one starts at
				// Gdx.graphics.getHeight() minus offset.b.
				batch.draw(Viewport.blackEdge, 0, 0,
						Gdx.graphics.getWidth(),
						Viewport.offset.b, 0, 0,
						Viewport.blackEdge.getWidth(),
						Viewport.blackEdge.getHeight());

				batch.draw(Viewport.blackEdge, 0,
						Gdx.graphics.getHeight()
								- Viewport.offset.b,
						Gdx.graphics.getWidth(), Viewport.offset.b,
						0, 0, Viewport.blackEdge.getWidth(),
						Viewport.blackEdge.getHeight());
			} else {
				// For side borders, the two strips are offset.a wide, at 0 and at
				// Gdx.graphics.getWidth() minus offset.a.
				batch.draw(Viewport.blackEdge, 0, 0,
						Viewport.offset.a,
						Gdx.graphics.getHeight(), 0, 0,
						Viewport.blackEdge.getWidth(),
						Viewport.blackEdge.getHeight());

				batch.draw(Viewport.blackEdge,
						Gdx.graphics.getWidth()
								- Viewport.offset.a, 0,
						Viewport.offset.a,
						Gdx.graphics.getHeight(), 0, 0,
						Viewport.blackEdge.getWidth(),
						Viewport.blackEdge.getHeight());
			}
		}
	}

	/**
	 * If jittering is enabled, update the roll.
	 */
	private static void updateJitter() {
		if (shakeRange != null) {
			// nextFloat returns a value in [0, 1), so each magnitude stays below the range limit.
			jitterX = Viewport.random.nextFloat() * shakeRange.a;
			jitterY = Viewport.random.nextFloat() * shakeRange.b;

			// A separate coin flip for each sign lets each axis shake both ways.
			if (Viewport.random.nextFloat() > 0.5f)
				jitterX = -jitterX;

			if (Viewport.random.nextFloat() > 0.5f)
				jitterY = -jitterY;
		} else {
			// Zeroing here is what makes shakeOff take effect on the next draw call.
			jitterX = jitterY = 0;
		}
	}
}
