package unnamed;

/** How the two selection handles lie: start after end (crossed), start before end, or on one spot. */
public enum HandleMode {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
