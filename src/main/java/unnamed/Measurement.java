package unnamed;

/** What TextInputBridge.measurePair gives back; its callers use no member of it. */
public interface Measurement {
}
