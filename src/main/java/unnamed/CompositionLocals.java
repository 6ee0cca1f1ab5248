package unnamed;

/** Composition locals of the layout: the density (pixels per dp) the nodes draw with. */
public final class CompositionLocals {
    public static final StaticLocal LOCAL_DENSITY = new StaticLocal(() -> Codecs.DEFAULT_DENSITY);

    private CompositionLocals() {
    }
}
