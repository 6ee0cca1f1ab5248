package unnamed;

public final class ScreenDensity {
}
