package unnamed;

/** A horizontal offset of size dp; enabled mirrors it in right-to-left layouts. */
public final class SizedLayoutModifier {
    public final float size;
    public final boolean enabled;

    public SizedLayoutModifier(float size, boolean enabled) {
        this.size = size;
        this.enabled = enabled;
    }
}
