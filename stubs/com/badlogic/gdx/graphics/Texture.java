package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for libGDX's graphics.Texture: the decoded image of a PNG asset. */
public class Texture {
	public final Bitmap bitmap;

	public Texture(FileHandle file) {
		try (InputStream in = file.read()) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inScaled = false;
			bitmap = BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load file: " + file.path(), e);
		}
		if (bitmap == null) throw new RuntimeException("Couldn't decode image: " + file.path());
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}

	/** Stand-in for libGDX's Texture.TextureFilter; the batch always filters. */
	public enum TextureFilter {
		Linear
	}

	/** Stand-in for libGDX's Texture.TextureWrap; nothing draws past a texture's edge. */
	public enum TextureWrap {
		Repeat
	}
}
