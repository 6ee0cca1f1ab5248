package unnamed;

/**
 * Reads the processor count from the runtime once, when the class is initialized. Later changes in
 * the count are not reflected.
 */
public abstract class Processors {
    public static final int AVAILABLE_PROCESSORS;

    static {
        Runtime runtime = Runtime.getRuntime();

        int processors = runtime.availableProcessors();

        AVAILABLE_PROCESSORS = processors;
    }
}
