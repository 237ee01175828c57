package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;

/** Stand-in for libGDX's utils.Array. b and size are both the size, kept equal. */
public class Array<T> implements Iterable<T> {
	public int b, size;
	private final ArrayList<T> items = new ArrayList<>();

	private void sized() {
		b = size = items.size();
	}

	/** add(value). */
	public void a(T value) {
		items.add(value);
		sized();
	}

	public void add(T value) {
		a(value);
	}

	/** get(index). */
	public T a(int index) {
		return items.get(index);
	}

	public T get(int index) {
		return a(index);
	}

	/** contains(value, identity). */
	public boolean a(T value, boolean identity) {
		for (T item : items) {
			if (identity ? item == value : value == null ? item == null : value.equals(item)) return true;
		}
		return false;
	}

	/** clear(). */
	public void b() {
		items.clear();
		sized();
	}

	public void clear() {
		b();
	}

	/** removeValue(value). */
	public boolean b(T value) {
		// Matches by equals, as ArrayList.remove does, where libGDX's removeValue also takes an
		// identity flag.
		boolean removed = items.remove(value);
		sized();
		return removed;
	}

	/** removeIndex(index). */
	public T b(int index) {
		T removed = items.remove(index);
		sized();
		return removed;
	}

	/** sort(): natural order. */
	public void c() {
		items.sort(null);
	}

	@Override
	public Iterator<T> iterator() {
		return items.iterator();
	}
}
