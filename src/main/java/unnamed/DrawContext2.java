package unnamed;

public final class DrawContext2 {
}
