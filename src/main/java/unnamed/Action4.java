package unnamed;

/**
 * A composable lambda: the block to run, the key of its group and whether reads inside it are
 * tracked. render(composer, changed) runs the block inside its own group.
 */
public final class Action4 implements SuspendFunction2 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public Action4(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public Action4() {
        this(0, false, null);
    }

    public final void update(Object block) {
        this.block = block;
    }

    public final Object render(Composer composer, int changed) {
        composer.startRestartGroup(key);
        Object result = block == null ? kotlin.Unit.INSTANCE : ((SuspendFunction2) block).invoke(composer, changed);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Action4 self = this;
            scope.updateScope(new SuspendFunction2() {
                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    return self.render((Composer) nextComposer, changed | 1);
                }
            });
        }
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return render((Composer) composer, ((Number) changed).intValue());
    }

    /** Colour spaces padding amounts are blended in. */
    public enum Mode {
        HSL,
        RGB
    }
}
