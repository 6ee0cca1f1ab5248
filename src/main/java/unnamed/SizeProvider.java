package unnamed;

/** Something laid out whose bounds a SizeLazyInvoker reads lazily. */
public final class SizeProvider {
    public FloatRect bounds;
}
