package unnamed;

public final class Overlay {
}
