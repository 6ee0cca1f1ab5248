package unnamed;

/** What writing a step of code reports. */
public enum Outcomes implements Outcome {
    SUCCESS
}
