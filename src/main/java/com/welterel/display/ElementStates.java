package com.welterel.display;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.ObjectMap;
import com.zenvinex.NavFlags;

/**
 * <p>
 * ElementStates tracks per-element touch state: whether the element is touched, was just touched or just
 * released, and the touch position.
 * </p>
 */
public final class ElementStates {
	/** Stores activation Booleans for the elements. */
	private static ObjectMap activated = new ObjectMap();
	
	/** Stores whether the user was touching at the last refresh. */
	private static ObjectMap wasActive = new ObjectMap();
	
	/** Stores whether the user started touching at the last refresh. */
	private static ObjectMap entering = new ObjectMap();
	
	/** Stores whether the user released a touch at the last refresh. */
	private static ObjectMap exiting = new ObjectMap();
	
	/** Stores X screen positions of elements. */
	private static ObjectMap screenX = new ObjectMap();
	
	/** Stores Y screen positions of elements. */
	private static ObjectMap screenY = new ObjectMap();
	
	/** The current origin point. */
	private static Vector2 origin = null;
	
	
	/**
	 * Marks the specified element as activated or ready for action.
	 * 
	 * @param id the element ID
	 */
	public static void activate(final int id) {
		// A first activation stores false only so that a value is present; it is set to true just
		// below.
		if (!activated.containsKey(id))
			activated.put(id, false);
		else if ((Boolean) activated.get(id))
			return;	// already active
		
		activated.put(id, true);
		// Refreshing at once records the touch state and position on the frame of activation.
		refreshState(id);
	}
	
	/**
	 * Installs an origin point. While set, refreshing treats elements as released at this point
	 * instead of reading the touch input.
	 * 
	 * @param point the origin point, or null to clear
	 */
	public static void setOrigin(final Vector2 point) {
		origin = point;
	}
	
	/**
	 * Clears all storage for the specified element, and clears the origin point.
	 * 
	 * @param id the ID to reset
	 */
	@SuppressWarnings("boxing")
	public static void reset(final int id) {
		if (activated.containsKey(id))
			activated.remove(id);
		
		if (wasActive.containsKey(id))
			wasActive.remove(id);
		
		if (entering.containsKey(id))
			entering.remove(id);
		
		if (exiting.containsKey(id))
			exiting.remove(id);
		
		if (screenX.containsKey(id))
			screenX.remove(id);
		
		if (screenY.containsKey(id))
			screenY.remove(id);
		
		// The origin is shared, so resetting any one element clears it for all of them.
		origin = null;
	}
	
	/**
	 * Recalculates the selected state for the given element. For use in update loops. If the
	 * element ID is not currently activated, nothing is done.
	 * 
	 * @param id the element ID
	 */
	@SuppressWarnings("boxing")
	public static void refreshState(final int id) {
		// Elements that were never activated, or were reset, keep no state and get none here.
		if (!activated.containsKey(id) || !(Boolean) activated.get(id))
			return;
		
		if (origin == null) {
			// The previous value must be read before it is overwritten. Reading it afterwards
			// would compare the new value with itself, and both edge flags would stay false.
			final boolean wasActiveAlready = wasActive.containsKey(id) && (Boolean) wasActive.get(id);
			wasActive.put(id, Gdx.input.isTouched());
			
			// if the user wasn't already touching the element last frame and is now...
			entering.put(id, !wasActiveAlready && (Boolean) wasActive.get(id));
			
			// if the user was touching the element last frame and is now lifting his finger...
			exiting.put(id, wasActiveAlready && !(Boolean) wasActive.get(id));
			
			screenX.put(id, Gdx.input.getX());
			screenY.put(id, Gdx.input.getY());
		}
		else {
			// With an origin set, every refresh reports a release: exiting stays true and entering
			// stays false until the origin is cleared.
			wasActive.put(id, true);
			entering.put(id, false);
			exiting.put(id, true);
			
			screenX.put(id, (int) ((origin.a * Viewport.scale.a) + Viewport.offset.a));
			// Y is flipped against designSize.b before scaling. Example: designSize.b 480,
			// origin.b 100, scale.b 2 and offset.b 0 give (480 - 100) * 2 = 760. The int cast
			// truncates.
			screenY.put(id, (int)(((Viewport.designSize.b - origin.b) * Viewport.scale.b) + Viewport.offset.b));
		}
	}
	
	/**
	 * Indicates if the user is controlling an element, and actively letting go of it. Always false
	 * while the cursor flag is off.
	 * 
	 * @param id the element ID
	 * @return true if departing
	 */
	public static boolean isDeparting(final int id) {
		// With the cursor flag off, this returns false without reading any stored state. Unknown
		// IDs read as false, as in the sibling queries.
		if (!NavFlags.cursorVisible)
			return false;
		
		return wasActive.containsKey(id) && (Boolean) wasActive.get(id) && (Boolean) exiting.get(id);
	}
	
	/**
	 * Indicates if the user was touching an element but now has stopped.
	 * 
	 * @param id the element ID
	 * @return true if elements stopped being actively touched this frame
	 */
	@SuppressWarnings("boxing")
	public static boolean isExiting(final int id) {
		// Unknown IDs read as false.
		return exiting.containsKey(id) ? (Boolean) exiting.get(id) : false;
	}
	
	/**
	 * Indicates if the user was not touching a certain element but now is.
	 * 
	 * @param id the element ID
	 * @return true is the user started touching this frame
	 */
	@SuppressWarnings("boxing")
	public static boolean isEntering(final int id) {
		return entering.containsKey(id) ? (Boolean) entering.get(id) : false;
	}
	
	/**
	 * Gets the screen position recorded for an element at its last refresh. The data updates only
	 * if {@link #refreshState(int)} is called.
	 * 
	 * @param id the element ID
	 * @return the position, or null if none is recorded for the element ID
	 */
	public static Vector2 getScreenPosition(final int id) {
		// A new object is built on each call, so changing it does not affect the stored positions.
		return screenX.containsKey(id) && screenY.containsKey(id) ?
				new Vector2((Integer) screenX.get(id), (Integer) screenY.get(id)) : null;
	}

	/**
	 * Indicates if an element has been activated. This just checks <code>activated.c(ElementID)</code>.
	 * 
	 * @param id the element ID
	 * @return true if activated.
	 */
	public static boolean isActivated(final int id) {
		return activated.containsKey(id);
	}
}
