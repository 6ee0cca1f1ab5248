package unnamed;

public final class ImageHandle {
}
