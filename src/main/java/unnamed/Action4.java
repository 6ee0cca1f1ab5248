package unnamed;

/**
 * A composable lambda: the block to run, the key of its group and whether reads inside it are
 * tracked. render(composer, changed) runs the block inside its own group.
 */
public final class Action4 implements SuspendFunction2, TriFunction, Action5 {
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
        Object result = block == null ? kotlin.Unit.INSTANCE : ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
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

    /** Runs a block with a receiver (a row, column, box or view scope): block(receiver, composer, changed). */
    /** render with a receiver scope, under the name some layouts call it. */
    public final Object renderIn(Object receiver, Composer composer, int changed) {
        return render(receiver, composer, changed);
    }

    public final Object render(Object receiver, Composer composer, int changed) {
        composer.startRestartGroup(key);
        Object result = invokeBlock(new Object[] {receiver}, composer, changed);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Action4 self = this;
            scope.updateScope(new SuspendFunction2() {
                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    return self.render(receiver, (Composer) nextComposer, changed | 1);
                }
            });
        }
        return result;
    }

    /** Runs an item block: block(scope, index or item, composer, changed). */
    public final Object render(Object receiver, Object item, Composer composer, int changed) {
        composer.startRestartGroup(key);
        Object result = invokeBlock(new Object[] {receiver, item}, composer, changed);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Action4 self = this;
            scope.updateScope(new SuspendFunction2() {
                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    return self.render(receiver, item, (Composer) nextComposer, changed | 1);
                }
            });
        }
        return result;
    }

    /** Calls the block with the leading arguments, then the composer and the changed flags. */
    private Object invokeBlock(Object[] leading, Composer composer, int changed) {
        Object b = this.block;
        if (b == null) {
            return kotlin.Unit.INSTANCE;
        }
        if (leading.length == 1 && b instanceof kotlin.jvm.functions.Function3) {
            return ((kotlin.jvm.functions.Function3) b).invoke(leading[0], composer, changed);
        }
        if (leading.length == 2 && b instanceof kotlin.jvm.functions.Function4) {
            return ((kotlin.jvm.functions.Function4) b).invoke(leading[0], leading[1], composer, changed);
        }
        if (b instanceof kotlin.jvm.functions.Function2) {
            // A block without receiver ignores the scope.
            return ((kotlin.jvm.functions.Function2) b).invoke(composer, changed);
        }
        throw new IllegalStateException("composable block takes " + leading.length + " leading arguments: " + b);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return render(receiver, (Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object receiver, Object item, Object composer, Object changed) {
        return render(receiver, item, (Composer) composer, ((Number) changed).intValue());
    }

    /**
     * A labelled item of a column: when visible, the label and then content (run with the column
     * as its receiver; bits 10 to 12 of changed are the column's).
     */
    public final void renderIfPresent(String label, Boolean visible, ColumnContentScope column, TriFunction content,
            Action action, Composer composer, int changed) {
        composer.startGroup(-1076582921);
        if (visible) {
            CardComposables.text(label, Palettes.DEFAULT.textColor, 14, null, composer);
            if (content != null) {
                content.invoke(column, composer, changed >> 9 & 14);
            }
        }
        composer.endGroup();
    }

    /** Colour spaces padding amounts are blended in. */
    public enum Mode {
        HSL,
        RGB
    }
}
