package unnamed;

/** Bit helpers: the change flags a restarted composable passes on, and a thread's identity for logs. */
public final class Bits {
    private Bits() {
    }

    public static int mask(int flags) {
        return BitMaskUtil.updateFlags(flags);
    }

    public static int computeFlags(int flags) {
        return BitMaskUtil.updateFlags(flags);
    }

    /** The thread's id, as crash logs show it beside its name. */
    public static long threadHash(Thread thread) {
        return thread.getId();
    }
}
