package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;

/** Stand-in for libGDX's utils.Array under its real name (not generic; unrelated to utils.a). b and size are both the size. */
public class Array implements Iterable {
	public int b, size;
	private final ArrayList<Object> items = new ArrayList<>();

	private void sized() {
		b = size = items.size();
	}

	/** add(value). */
	public void a(Object value) {
		items.add(value);
		sized();
	}

	/** get(index). */
	public Object a(int index) {
		return items.get(index);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(int index) {
		return (T) items.get(index);
	}

	/** clear(). */
	public void b() {
		items.clear();
		sized();
	}

	/** removeValue(value). */
	public boolean b(Object value) {
		boolean removed = items.remove(value);
		sized();
		return removed;
	}

	/** removeIndex(index). */
	public Object b(int index) {
		Object removed = items.remove(index);
		sized();
		return removed;
	}

	@Override
	public Iterator iterator() {
		return items.iterator();
	}
}
