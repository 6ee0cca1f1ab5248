package unnamed;

/** A snapshot state a scan screen reads (getValue) and writes (setValue). */
public interface ScanState extends MutableState {
}
