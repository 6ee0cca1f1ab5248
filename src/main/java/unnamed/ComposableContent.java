package unnamed;

/**
 * Holds two observable boolean flags and, from a composable function driven by a Composer,
 * launches a remembered coroutine task while either flag is true. A state slot remembered across
 * compositions is handed to that task. The restart scope calls Content again with the same flags
 * when it has to rerun.
 */
public final class ComposableContent {
    /**
     * Preallocated with 16 empty slots.
     */
    public final PendingList pending = new PendingList(new PendingItem[16]);
    public final ParcelableState enabledState = StateFactory.stateOf(Boolean.FALSE);
    public final ParcelableState visibleState = StateFactory.stateOf(Boolean.TRUE);
    public long lastTime = Long.MIN_VALUE;

    public final void Content(int flags, Composer composer) {
        composer.startRestartGroup(-318043801);
        // Adds 4 when this instance changed and 2 when it did not to the caller's flags. The
        // second shouldExecute argument is true unless the low two bits are exactly 2, which is
        // the unchanged case.
        int n2 = (composer.changed(this) ? 4 : 2) | flags;
        if (composer.shouldExecute(n2 & 1, (n2 & 3) != 2)) {
            Object object = composer.rememberedValue();
            EmptySlot empty = EmptyValues.EMPTY;
            // EMPTY marks a slot that has never been written, so the null-valued state is created
            // on the first composition and reused after that.
            if (object == empty) {
                object = StateFactory.stateOf(null);
                composer.updateRememberedValue(object);
            }
            StateHolder state = (StateHolder)object;
            // The two branches use different replace-group keys, so switching between them never
            // mixes their slots. The branch where both flags are false records nothing.
            if (!(Boolean)this.visibleState.getValue() && !(Boolean)this.enabledState.getValue()) {
                composer.startReplaceGroup(-143455237);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-144841960);
                boolean bl = composer.changed(this);
                Object object3 = composer.rememberedValue();
                // The task is rebuilt whenever this instance changed, so the effect never runs
                // with a stale receiver.
                if (bl || object3 == empty) {
                    object3 = new CoroutineTask(state, this, null, 10);
                    composer.updateRememberedValue(object3);
                }
                Effects.launchEffect(object3, composer, this);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // A null scope means nothing needs a restart; otherwise the callback reruns Content with
        // the original flags.
        if (scope != null) {
            scope.callback = new ActionLambda(flags, 9, this);
        }
    }
}
