/*
 * Attaches a saved-state component to its owner's lifecycle once, during the owner's INITIALIZED
 * stage.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateAttacher {

    public final Owner owner;
    public final SwitchCallable onAttach;
    public final FileOps components;
    public final LinkedHashMap providers;
    public boolean restored;
    public Bundle restoredState;
    public boolean attached;
    public boolean saveEnabled;

    public SavedStateAttacher(Owner savedStateRegistryOwner, SwitchCallable switchCallable) {
        this.owner = savedStateRegistryOwner;
        this.onAttach = switchCallable;
        this.components = new FileOps(17);
        this.providers = new LinkedHashMap();
        // Saving starts enabled, and providers keeps insertion order because it is a
        // LinkedHashMap.
        this.saveEnabled = true;
    }

    public final void performAttach() {
        InitResult activity = this.owner;
        // Attaching is allowed only while the lifecycle state is INITIALIZED, and only once. The
        // first valid call runs onAttach, registers a RecreatorObserver and sets attached; any
        // later or out-of-stage call goes to ThrowHelper.illegalState.
        if(activity.getLifecycle().currentState != LifecycleState.INITIALIZED) {
            ThrowHelper.illegalState("Restarter must be created only during owner's initialization stage");
        } else if(!this.attached) {
            this.onAttach.invoke();
            activity.getLifecycle().addObserver(new RecreatorObserver(2, this));
            this.attached = true;
        } else {
            ThrowHelper.illegalState("SavedStateRegistry was already attached.");
        }
    }
}
