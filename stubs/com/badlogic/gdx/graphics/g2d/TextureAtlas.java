package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Stand-in for libGDX's TextureAtlas. Reads the text pack format: a blank line, the page
 * image (beside the pack file), header lines "key: value", then per region its name and indented "key: value"
 * lines (xy, size, offset, index; rotate and orig are read past).
 */
public class TextureAtlas {
	private final ArrayList<AtlasRegion> regions = new ArrayList<>();

	public TextureAtlas(FileHandle packFile) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(packFile.read(), StandardCharsets.UTF_8))) {
			Texture page = null;
			AtlasRegion region = null;
			boolean newPage = true;
			for (String line; (line = in.readLine()) != null; ) {
				line = line.trim();
				if (line.isEmpty()) {
					newPage = true;
				} else if (newPage) {
					page = new Texture(packFile.sibling(line));
					region = null;
					newPage = false;
				} else if (line.indexOf(':') < 0) {
					region = new AtlasRegion(page, line);
					regions.add(region);
				} else if (region != null) {
					String key = line.substring(0, line.indexOf(':')).trim();
					String[] v = line.substring(line.indexOf(':') + 1).split(",");
					int v0 = key.equals("rotate") ? 0 : Integer.parseInt(v[0].trim());
					int v1 = v.length > 1 ? Integer.parseInt(v[1].trim()) : 0;
					if (key.equals("xy")) { region.x = v0; region.y = v1; }
					else if (key.equals("size")) { region.width = v0; region.height = v1; }
					else if (key.equals("offset")) { region.offsetX = v0; region.offsetY = v1; }
					else if (key.equals("index")) region.index = v0;
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Error reading pack file: " + packFile.path(), e);
		}
	}

	/** Nothing to free. */
	public void dispose() {
	}

	/** The first region of that name, or null. */
	public AtlasRegion findRegion(String name) {
		for (AtlasRegion region : regions) if (region.name.equals(name)) return region;
		return null;
	}

	/** The region of that name and index, or null. */
	public AtlasRegion findRegion(String name, int index) {
		for (AtlasRegion region : regions) if (region.name.equals(name) && region.index == index) return region;
		return null;
	}

	/** Stand-in for libGDX's TextureAtlas.AtlasRegion. */
	public static class AtlasRegion extends TextureRegion {
		public final String name;
		public int index = -1;
		public float offsetX, offsetY;

		public AtlasRegion(Texture texture, String name) {
			super(texture, 0, 0, 0, 0);
			this.name = name;
		}
	}
}
