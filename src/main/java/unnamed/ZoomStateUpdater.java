/*
 * Coroutine body, run as a state machine, that fetches an announcement config on the IO dispatcher
 * and merges it into a UI state. At label 0 it starts a ZoomFetchJob through withContext and may
 * suspend, and at label 1 it resumes with that job's LoadResult2. A LoadSuccess replaces the
 * current config only if it is newer, or equally new with more items. A StringValue result is
 * copied into another field of the state instead.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import dev.pelrivio.core.activity.MainActivity;

public final class ZoomStateUpdater extends KindedNode implements SuspendFunction2 {
   /**
    * Resume point: 0 means not started, 1 means waiting on the fetch, and any other value is
    * rejected.
    */
   public int label;
   public final MainActivity activity;
   public final float $startX;
   public final float $startY;
   public final MutableState $resultState$delegate;

   public ZoomStateUpdater(MainActivity activity, float startX, float startY, MutableState resultState, Continuation3 completion) {
      super(2, completion);
      this.activity = activity;
      this.$startX = startX;
      this.$startY = startY;
      this.$resultState$delegate = resultState;
   }

   @Override
   public final Continuation3 create(Continuation3 completion, Object value) {
      float startY = this.$startY;
      MutableState resultState = this.$resultState$delegate;
      return new ZoomStateUpdater(this.activity, this.$startX, startY, resultState, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      // Runs a new instance built by create rather than this one.
      return ((ZoomStateUpdater) this.create((Continuation3) p2, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int label = this.label;
      if (label != 0) {
         if (label != 1) {
            ThrowHelper.throwIllegalStateMessage(ComposeHelpers.decodeString(-3337052967924892398L));
            return null;
         }

         // On resume, throwOnFailure rethrows an exception from the fetch; otherwise result is the
         // fetch's LoadResult2.
         Results.throwOnFailure(result);
      } else {
         Results.throwOnFailure(result);
         ClassRef mainDispatcher = DispatcherSet.main;
         IoDispatcher ioContext = IoDispatcher.IO;
         MutableState resultState = this.$resultState$delegate;
         MainActivity activity = this.activity;
         float startX = this.$startX;
         float startY = this.$startY;
         ZoomFetchJob fetchJob = new ZoomFetchJob(activity, startX, startY, resultState, null);
         // label is set before the call, so a resume after suspension takes the label 1 path.
         this.label = 1;
         result = BuildersKt.withContext(ioContext, fetchJob, this);
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // COROUTINE_SUSPENDED means the fetch has not finished yet, so this returns now and runs
         // again when resumed.
         if (result == suspended) {
            return suspended;
         }
      }

      LoadResult2 res = (LoadResult2) result;
      boolean success = res instanceof LoadSuccess;
      MutableState resultState = this.$resultState$delegate;
      if (success) {
         int stable = MainActivity.$stable;
         UiState state = (UiState) resultState.getValue();
         AnnouncementConfig curr = ((UiState) resultState.getValue()).config;
         AnnouncementConfig fetched = (AnnouncementConfig) ((LoadSuccess) res).value;
         ComposeHelpers.decodeString(-3336934907863859950L);
         ComposeHelpers.decodeString(-3336934942223598318L);
         // copy$default mask 14 keeps the state's second to fourth fields and sets the first to
         // the chosen config.
         long fetchedTimestamp = fetched.timestamp;
         // Example: fetched 100 and current 100 with 5 against 3 items keeps fetched, while
         // fetched 90 keeps current whatever the sizes.
         long currTimestamp = curr.timestamp;
         // Keeps the newer config, or the one with more items when both are equally new.
         resultState.setValue(UiState.copy$default(state,
               fetchedTimestamp > currTimestamp || fetchedTimestamp >= currTimestamp
               && fetched.items.size() > curr.items.size() ? fetched
               : curr, null, null, null, 14));
      } else if (res instanceof StringValue) {
         int stable = MainActivity.$stable;
         // Mask 7 keeps the first three fields and sets the fourth to the StringValue's text.
         resultState.setValue(UiState.copy$default((UiState) resultState.getValue(), null, null, null,
               ((StringValue) res).value, 7));
      }

      // Any other result type leaves the state unchanged.
      return Unit.INSTANCE;
   }
}
