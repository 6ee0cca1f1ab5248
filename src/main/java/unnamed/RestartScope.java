package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The restart scope of one restart group. The composable sets one of block, callback or
 * updateBlock to a (Composer, changed) lambda that calls it again; the composer runs that lambda
 * when a state the group read has changed.
 */
public final class RestartScope {
    public SuspendFunction2 block;
    public SuspendFunction2 callback;
    public SuspendFunction2 updateBlock;
    public final Composer composer;
    Composer.Group group;
    final Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
    boolean invalidated;
    boolean recomposing;

    public RestartScope(Composer composer) {
        this.composer = composer;
    }

    public final SuspendFunction2 restartBlock() {
        if (this.block != null) {
            return this.block;
        }
        if (this.callback != null) {
            return this.callback;
        }
        return this.updateBlock;
    }

    public final void updateScope(SuspendFunction2 block) {
        this.block = block;
    }

    /** updateScope for a plain (composer, changed) function, such as a Kotlin lambda. */
    public final void updateScope(kotlin.jvm.functions.Function2<Object, Object, Object> block) {
        if (block instanceof SuspendFunction2) {
            this.block = (SuspendFunction2) block;
            return;
        }
        this.block = new SuspendFunction2() {
            @Override
            public Object invoke(Object first, Object second) {
                return block.invoke(first, second);
            }
        };
    }

    /** Marks the scope to be composed again. */
    public final void invalidate() {
        this.invalidated = true;
        this.composer.invalid.add(this);
        this.composer.scheduleRecompose();
    }
}
