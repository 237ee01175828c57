package com.badlogic.gdx.utils;

import java.util.LinkedHashMap;

/** Stand-in for libGDX's utils.ObjectMap; iterates in insertion order. */
public class ObjectMap {
	private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

	/** values(). */
	public Iterable a() {
		return map.values();
	}

	/** get(key). */
	public Object a(Object key) {
		return map.get(key);
	}

	/** put(key, value). */
	public Object a(Object key, Object value) {
		return map.put(key, value);
	}

	/** remove(key). */
	public Object b(Object key) {
		return map.remove(key);
	}

	/** containsKey(key). */
	public boolean c(Object key) {
		return map.containsKey(key);
	}
}
