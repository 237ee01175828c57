package com.badlogic.gdx.utils;

import java.util.LinkedHashMap;

/** Stand-in for libGDX's utils.ObjectMap; iterates in insertion order. */
public class ObjectMap {
	private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

	public Iterable values() {
		return map.values();
	}

	public Object get(Object key) {
		return map.get(key);
	}

	/**
	 * A null key is stored here, where libGDX's ObjectMap rejects it.
	 */
	public Object put(Object key, Object value) {
		return map.put(key, value);
	}

	public Object remove(Object key) {
		return map.remove(key);
	}

	public boolean containsKey(Object key) {
		return map.containsKey(key);
	}
}
