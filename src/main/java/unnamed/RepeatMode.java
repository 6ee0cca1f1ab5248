package unnamed;

/** How a repeated animation starts each iteration: from the start again, or backwards. */
public enum RepeatMode {
    Restart,
    Reverse
}
