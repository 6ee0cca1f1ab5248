/*
 * A drawable binding that builds a CachedProgram the first time draw runs, from its key, its
 * descriptor and the session of its holder. Later draws reuse that program. invalidate drops it,
 * so the next draw builds it again. Equality and hashing depend only on key and descriptor, never
 * on the cached program.
 */
package unnamed;

public final class LazyBinding extends BaseTrack
        implements DrawableBinding, Resettable {

    public CachedProgram cachedProgram;
    public BindingKey key;
    public NodeDescriptor descriptor;
    @Override
    public final void invalidate() {
        // The cache is cleared before the shared invalidation runs, so any draw after this point
        // builds a new program.
        cachedProgram = null;
        AbstractMember.invalidate(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof LazyBinding)) return false;
        LazyBinding that = (LazyBinding) other;

        if (!ObjectUtils.areEqual(key, that.key)) return false;
        if (!ObjectUtils.areEqual(descriptor, that.descriptor)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // equals compares through ObjectUtils.areEqual, but this method calls hashCode on key and
        // descriptor directly, so both must be non-null when it runs.
        int result = key.hashCode();
        result = 31 * result + descriptor.hashCode();
        return result;
    }

    @Override
    public final void draw(DrawContext2 context) {
        CachedProgram program =
                this.cachedProgram;

        if (cachedProgram == null) {
            InputSession sess =
                    NodeLookup.getHolder(this).getSession();

            // This assigns both the field and the local, so the painter below gets the program
            // that was just built.
            this.cachedProgram = program = new CachedProgram(key,
                    descriptor,
                    sess);
        }

        Painter.drawDefault
                (program, context, context.info.getLayoutDirection());
        context.finish();
    }
}
