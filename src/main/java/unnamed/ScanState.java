package unnamed;

public final class ScanState {
}
