package unnamed;

/**
 * A node's view of composition locals (get reads one from locals, or its default), and the
 * shared busy indicator (paint: a 24 dp indeterminate progress mark).
 */
public final class Painter {
    public static final Painter INSTANCE = new Painter(LocalMap.EMPTY);
    public final LocalMap locals;

    public Painter(LocalMap locals) {
        this.locals = locals;
    }

    public final Object get(Object local) {
        if (this.locals.contains(local)) {
            return this.locals.get(local);
        }
        return local instanceof DynamicLocal ? ((DynamicLocal) local).getDefaultValue() : null;
    }

    /** The busy indicator. */
    public final void paint(int changed, Composer composer) {
        composer.startGroup(-1479425451);
        Drawing.leaf(Modifiers.paint(Modifiers.size(Modifier.EMPTY, 24.0F), this, Palettes.DEFAULT.iconColor), composer);
        composer.endGroup();
    }
}
