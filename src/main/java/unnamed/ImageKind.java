package unnamed;

public final class ImageKind {
}
