package unnamed;

public final class ImageBitmap {
}
