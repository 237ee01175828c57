package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import com.badlogic.gdx.backends.android.AndroidApplication;

/**
 * Stand-in for libGDX's SpriteBatch. Draws at once onto a Canvas over the activity's frame
 * bitmap, in screen pixels with libGDX's bottom-left origin (turned into Android's top-left one here).
 * begin() clears the frame to black; draws outside begin()/end() fail as in libGDX.
 */
public class SpriteBatch {
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final Rect src = new Rect();
	private final RectF dst = new RectF();
	private Canvas canvas;
	private int frameHeight;

	public void begin() {
		if (canvas != null) throw new IllegalStateException("SpriteBatch.end must be called before begin.");
		Bitmap frame = ((AndroidApplication) Gdx.graphics).frame;
		canvas = new Canvas(frame);
		frameHeight = frame.getHeight();
		canvas.drawColor(Color.BLACK);
	}

	public void end() {
		if (canvas == null) throw new IllegalStateException("SpriteBatch.begin must be called before end.");
		canvas = null;
	}

	public void dispose() {
	}

	/** The stand-in always draws in screen pixels. */
	public void setProjectionMatrix(Matrix4 matrix) {
	}

	/** Drawing is immediate, so nothing is pending. */
	public void flush() {
	}

	public void draw(TextureRegion region, float x, float y) {
		draw(region.texture, x, y, region.width, region.height, region.x, region.y, region.width, region.height);
	}

	public void draw(Texture texture, float x, float y) {
		draw(texture, x, y, texture.getWidth(), texture.getHeight(), 0, 0, texture.getWidth(), texture.getHeight());
	}

	/** src is in texture pixels, top-left origin. */
	public void draw(Texture texture, float x, float y, float width, float height, int srcX, int srcY, int srcWidth, int srcHeight) {
		draw(texture, x, y, 0, 0, width, height, 1, 1, 0, srcX, srcY, srcWidth, srcHeight, false, false);
	}

	/** Scaled and rotated (degrees, counterclockwise) about (x + originX, y + originY). */
	public void draw(Texture texture, float x, float y, float originX, float originY, float width, float height, float scaleX,
			float scaleY, float rotation, int srcX, int srcY, int srcWidth, int srcHeight, boolean flipX, boolean flipY) {
		if (canvas == null) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
		canvas.save();
		// Pivot at the origin point, in Android coordinates; the quad spans y-up [-originY, height - originY].
		canvas.translate(x + originX, frameHeight - (y + originY));
		canvas.rotate(-rotation);
		canvas.scale(scaleX, scaleY);
		dst.set(-originX, originY - height, width - originX, originY);
		if (flipX || flipY) canvas.scale(flipX ? -1 : 1, flipY ? -1 : 1, dst.centerX(), dst.centerY());
		src.set(srcX, srcY, srcX + srcWidth, srcY + srcHeight);
		canvas.drawBitmap(texture.bitmap, src, dst, paint);
		canvas.restore();
	}
}
