package unnamed;

public final class DrawParams {
}
