package unnamed;

public class Clock {
	/** The theme flags (SettingsScreenFactory reads them). */
	public currentConfiguration flags;

	/**
	 * Captured once when the class initializes.
	 */
	public static final long startNanos = System.nanoTime();

	public static long elapsedNanos() {
		// nanoTime values only have meaning as differences, and the subtraction stays correct
		// across wraparound.
		return System.nanoTime() - Clock.startNanos;
	}
}
