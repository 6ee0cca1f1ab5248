/*
 * Provides saved state for a registry of state handles, registered under
 * "androidx.lifecycle.internal.SavedStateHandlesProvider". consumeRestoredState merges the held
 * bundle with the registry's restored bundle once, then forces the handle registry to be built.
 * saveState combines the held bundle with each handle's non-empty state. isRestored stops a second
 * merge, and saveState clears it, so a later consumeRestoredState merges again.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class HandlesStateProvider implements BundleProvider {
    public final SnapshotHolder savedStateRegistry;
    public final SynchronizedLazy savedStateHandlesLazy;
    public boolean isRestored;
    public Bundle restoredBundle;

    public HandlesStateProvider(SnapshotHolder registry, StateOwner owner) {
        registry.getClass();
        this.savedStateRegistry = registry;
        OwnerLambda initializer = new OwnerLambda(owner, 5);
        // The handle registry is built from owner on the first getValue, under synchronization.
        this.savedStateHandlesLazy = new SynchronizedLazy(initializer);
    }

    public final void consumeRestoredState() {
        if (this.isRestored) {
            return;
        }
        Bundle consumeRestoredState = this.savedStateRegistry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle merged = Bundles.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
        Bundle bundle = this.restoredBundle;
        if (bundle != null) {
            merged.putAll(bundle);
        }
        if (consumeRestoredState != null) {
            // The registry's bundle is added last, so its values win when a key is also in the
            // held bundle.
            merged.putAll(consumeRestoredState);
        }
        this.restoredBundle = merged;
        this.isRestored = true;
        // Forces the lazy handle registry to be created
        HandleRegistry handles = (HandleRegistry) this.savedStateHandlesLazy.getValue();
    }

    @Override
    public final Bundle saveState() {
        Bundle merged = Bundles.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
        Bundle bundle = this.restoredBundle;
        if (bundle != null) {
            merged.putAll(bundle);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandleRegistry) this.savedStateHandlesLazy.getValue()).handles.entrySet()) {
            String str = (String) entry.getKey();
            Bundle state = ((StateSaver) ((HandleEntry) entry.getValue()).handle.stateProvider).saveState();
            // An empty handle state is skipped, so any older entry under that key from
            // restoredBundle stays in the result.
            if (!state.isEmpty()) {
                str.getClass();
                merged.putBundle(str, state);
            }
        }
        this.isRestored = false;
        return merged;
    }
}
