/*
 * Base for a callback that registers with a CallbackOwner and its Coordinator. Subclasses supply
 * the attach, refresh, detach and cancel hooks, while this class keeps the host, item lists, state
 * and enabled flag. detach removes the instance from the owner's list and, if it was the
 * coordinator's active entry, clears that entry. setEnabled asks the coordinator to refresh only
 * when the flag actually changes.
 */
package unnamed;

import java.util.List;

public abstract class Registrant {
    public CallbackOwner owner;
    public Host host;
    public List items;
    public List pendingItems;
    public CallbackState state;
    public boolean enabled;
    public boolean attached;

    /**
     * Starts with both lists set to the shared EMPTY list, state NONE and not attached. owner
     * stays null until something attaches the instance.
     */
    public Registrant(Host hostConfig, boolean enabled) {
        this.host = hostConfig;

        EmptyLists emptyList = EmptyLists.EMPTY;
        this.items = emptyList;
        this.pendingItems = emptyList;

        LifecycleStates noneState = LifecycleStates.NONE;
        this.state = noneState;
        this.enabled = enabled;
        this.attached = false;
    }

    public abstract void attachTo(BackEventBuilder backEvent);

    public abstract void refresh();

    public abstract void detachFrom(BackEventBuilder backEvent);

    public final void detach() {
        CallbackOwner runner = this.owner;

        if (runner == null) {
            return;
        }

        Token2 attachmentList = (Token2) runner.onPrimary;
        boolean removed = attachmentList.remove(this);
        // Everything below runs only when this instance was in the owner's list. A second detach
        // does nothing, since owner is null by then.
        if (removed) {
            Coordinator helper = (Coordinator) runner.isReadOnly;

            if (this.equals(helper.active)) {
                int transitionPhase = helper.mode;
                LifecycleStates noneState = LifecycleStates.NONE;
                // Mode -1 leads to onCancel and mode 1 leads to onReset, each after state is set
                // to NONE. Any other mode leaves state alone and runs no hook.
                if (transitionPhase == -1) {
                    this.state = noneState;
                    this.onCancel();
                } else {
                    if (transitionPhase == 1) {
                        this.state = noneState;
                        this.onReset();
                    }
                }

                // The active slot, mode and pending entry are reset whatever the mode, so the
                // coordinator no longer points at the detached instance.
                helper.active = null;
                helper.mode = 0;
                helper.pending = null;
            }

            helper.detaching.remove(this);

            helper.attaching.remove(this);

            this.owner = null;

            helper.refresh();
        }
    }

    public abstract void onCancel();

    public void onReset() {

    }

    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            CallbackOwner container = this.owner;
            if (container != null) {
                Coordinator policy = (Coordinator) container.isReadOnly;
                if (policy != null) {
                    policy.refresh();
                }
            }
        }
    }
}
