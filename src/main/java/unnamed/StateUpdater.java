/*
 * When invoked, pushes a new set of settings into a shared SyncedHolder. It copies the enabled
 * flag, the callbacks and the forced flag, snapshots three states from the ViewModelHolder into
 * the holder, then re-attaches the holder's listener, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class StateUpdater implements Action {
   public final SyncedHolder stateHolder;
   public final boolean enabled;
   public final Action onEnable;
   public final Action onDisable;
   public final boolean forced;
   public final Action onRefresh;
   public final Action onUpdate;
   public final ViewModelHolder sources;

   public StateUpdater(SyncedHolder stateHolder, boolean enabled, Action onEnable, Action onDisable, boolean forced, Action onRefresh, Action onUpdate, ViewModelHolder sources) {
      this.stateHolder = stateHolder;
      this.enabled = enabled;
      this.onEnable = onEnable;
      this.onDisable = onDisable;
      this.forced = forced;
      this.onRefresh = onRefresh;
      this.onUpdate = onUpdate;
      this.sources = sources;
   }

   @Override
    public final Object invoke() {
      SyncedHolder holder = this.stateHolder;
      // The listener is detached only when enabled actually changes; if the flag is unchanged, the
      // listener stays attached while the fields are updated.
      if (holder.enabled != this.enabled) {
         holder.enabled = this.enabled;
         ListenerSlot repo = holder.repo;
         if (repo != null) {
            StateListener listener = (StateListener)repo.listener;
            if (listener != null) {
               listener.detach();
            }
         }
      }

      holder.onEnable = this.onEnable;
      holder.applyForced(this.forced);
      holder.onRefresh = this.onRefresh;
      holder.onUpdate = this.onUpdate;
      ViewModelHolder sources = this.sources;
      // These values are read once per invoke, so later changes to the states reach the holder
      // only on the next invoke.
      Placeholder status = (Placeholder)sources.tertiaryState.getValue();
      List items = (List)sources.secondaryState.getValue();
      List tags = (List)sources.quaternaryState.getValue();
      holder.status = status;
      holder.items = items;
      holder.tags = tags;
      // Attach runs after every field is set, so the listener gets the holder with all new values.
      // It runs on every invoke, not only after a detach.
      ListenerSlot repo = holder.repo;
      if (repo != null) {
         StateListener listener = (StateListener)repo.listener;
         if (listener != null) {
            listener.attach(holder);
         }
      }

      return Unit.INSTANCE;
   }
}
