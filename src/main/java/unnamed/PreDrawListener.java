package unnamed;

public final class PreDrawListener {
}
