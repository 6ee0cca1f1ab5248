package unnamed;

public final class TextOps {
}
