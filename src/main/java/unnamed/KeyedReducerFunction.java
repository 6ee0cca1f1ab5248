/*
 * Acts as a three-argument composable body that either re-runs its content or skips the group,
 * depending on a change bitmask. When it runs, it remembers a binding built from the captured
 * source, key and reducer, and attaches it to the inputs. It then records the inputs' state in the
 * reducer's map under the key and passes a remembered TrackingHolder to the output action.
 */
package unnamed;

import kotlin.Unit;

public final class KeyedReducerFunction
extends LambdaBase
implements TriFunction {
    public final StateSource $source;
    public final Object $key;
    public final Extra $reducer;
    public final Action4 $output;

    public KeyedReducerFunction(StateSource $source, Object $key, Extra $reducer, Action4 $output) {
        this.$source = $source;
        this.$key = $key;
        this.$reducer = $reducer;
        this.$output = $output;
        super(3);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        SnapshotHolder inputs = (SnapshotHolder) object;
        Composer $composer = (Composer) object2;
        int $changed = ((Number) object3).intValue();
        // Bits 1-2 of $changed record whether the inputs changed since the last run.
        if (($changed & 6) == 0) {
            // The composer is asked only when neither bit is set yet. Bit 8 picks changedInstance
            // over changed, and the answer sets 4 for changed or 2 for unchanged.
            $changed |= (($changed & 8) == 0 ? $composer.changed(inputs) : $composer.changedInstance(inputs)) ? 4 : 2;
        }
        // The second argument is false only when bits 16 and 2 are set and bit 1 is clear. For
        // example, $changed = 16 with unchanged inputs becomes 18, and 18 & 0x13 == 18.
        if ($composer.shouldExecute($changed & 1, ($changed & 0x13) != 18)) {
            StateSource source = this.$source;
            Object key = this.$key;
            Extra reducer = this.$reducer;
            // The non-short-circuit | makes all three changed checks run on every execution.
            boolean canForgetCurrent = $composer.changed(source) | $composer.changedInstance(key) | $composer.changedInstance(reducer);
            Object object4 = $composer.rememberedValue();
            EmptySlot empty = UiComposerDefaults.EMPTY;
            if (canForgetCurrent || object4 == empty) {
                object4 = new KeyedBinding(source, key, reducer, 0);
                $composer.updateRememberedValue(object4);
            }
            TransformBinder.attach(inputs, (Transform) object4, $composer);
            StateMap map = reducer.map;
            inputs.getClass();
            // The cast throws ClassCastException for any other SnapshotHolder implementation.
            map.put(key, ((SnapshotHolderImpl) inputs).state);
            Object object5 = $composer.rememberedValue();
            // Created only on the first run and reused afterwards.
            if (object5 == empty) {
                object5 = new TrackingHolder();
                $composer.updateRememberedValue(object5);
            }
            TrackingHolder trackingHolder = (TrackingHolder) object5;
            this.$output.invoke(trackingHolder, key, $composer, 0);
        } else {
            $composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
