package com.welterel.display;

import com.badlogic.gdx.utils.ObjectMap;

/**
 * <p>
 * Stopwatch provides basic facilities for measuring elapsed time in the system or game.
 * </p>
 */
public final class Stopwatch {
	
	/** Virtual start times of running elapsed-time timers. */
	private static ObjectMap startTimes = new ObjectMap();
	
	/** Virtual pause times of elapsed-time timers. */
	private static ObjectMap pauseTimes = new ObjectMap();
	
	/**
	 * Pauses the specified timer.
	 * 
	 * @param timerId the timer ID
	 */
	public static void pause(final int timerId) {
		// Pausing a paused or stopped timer does nothing, so a second pause keeps the first pause
		// time.
		if (startTimes.containsKey(timerId) && !pauseTimes.containsKey(timerId)) {
			pauseTimes.put(timerId, System.nanoTime());
		}
	}
	
	/**
	 * Starts the specified timer.
	 * 
	 * @param timerId the ID
	 * @param startFresh if true reset timer
	 */
	public static void start(final int timerId, boolean startFresh) {
		// This runs at most twice. With startFresh, the old timer is stopped once; without it, a
		// running timer keeps its start time.
		while (startTimes.containsKey(timerId)) {
			if (!startFresh)
				return;
			else {
				stop(timerId);
				startFresh = false;
			}
		}
		
		// IDs are shared by all callers, and Viewport's timed checks use 987654321 and 1000.
		startTimes.put(timerId, System.nanoTime());
	}
	
	/**
	 * Resumes the specified timer.
	 * 
	 * @param timerId the ID
	 */
	public static void resume(final int timerId) {
		if (!startTimes.containsKey(timerId) || !pauseTimes.containsKey(timerId))
			return;

		final long paused = (Long) pauseTimes.get(timerId);
		final long started = (Long) startTimes.get(timerId);
		startTimes.remove(timerId);
		// This shifts the start by the paused span. Example: started at 1000, paused at 5000 and
		// resumed at 8000 gives a start of 4000, so at 9000 the elapsed time is 5000, not 8000.
		startTimes.put(timerId, started + System.nanoTime() - paused);
		pauseTimes.remove(timerId);
	}
	
	/**
	 * Returns the number of nanoseconds elapsed interval on the specified timer.
	 * 
	 * @param timerId the ID
	 * @return if not present return 0. The timer will be stopped.
	 */
	public static long stop(final int timerId) {
		if (!startTimes.containsKey(timerId)) {
			return 0;	// not initialized
		}
		
		// Resuming first keeps paused time out of the result.
		resume(timerId);	// remove any paused time
		
		final long elapsed = System.nanoTime() - (Long) startTimes.get(timerId);
		startTimes.remove(timerId);
		if (pauseTimes.containsKey(timerId))
			pauseTimes.remove(timerId);
		return elapsed;
	}
	
	/**
	 * Returns the current number of elapsed nanoseconds for the specified timer.  If the timer never started,
	 * or was already stopped, 0 is returned.
	 * 
	 * @param timerId the ID
	 * @return the interval, in nanoseconds
	 */
	public static long getElapsed(final int timerId) {
		if (pauseTimes.containsKey(timerId)) {
			// While paused, the reading is frozen at the pause time. A pause entry exists only for
			// a started timer, because pause requires a start and stop clears both.
			return (Long) pauseTimes.get(timerId) - (Long) startTimes.get(timerId);
		}
		else if (startTimes.containsKey(timerId)) {
			return System.nanoTime() - (Long) startTimes.get(timerId);
		}
		else {
			return 0;
		}
	}
	
	/**
	 * Returns the elapsed number of milliseconds for the specified timer.  If the
	 * timer never started, or is already stopped, 0 is returned.
	 * 
	 * @param timerId the ID
	 * @return the elapsed milliseconds
	 */
	public static int getElapsedMillis(final int timerId) {
		return Viewport.toMillis(getElapsed(timerId));
	}

	/**
	 * Indicates if the specified timer is running or not.
	 * 
	 * @param timerId the timer ID
	 * @return true if running
	 */
	public static boolean isRunning(final int timerId) {
		return startTimes.containsKey(timerId);
	}
}
