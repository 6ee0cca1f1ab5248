package unnamed;

public final class CaptureAction {
}
