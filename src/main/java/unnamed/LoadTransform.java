/*
 * Handles the selection of an entry: it stores the entry, saves the entry's value in preferences
 * under a fixed key, updates the name state, and then either sets an explanatory result or starts
 * a remote request. The saving and naming steps run before any check, so they happen even when no
 * request is started. Most fields are captured states and helpers that are only handed on to
 * ArticleScreenKt.launchRequest.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import java.util.concurrent.atomic.AtomicLong;

public final class LoadTransform implements Transform {
   public final MutableState statusState;
   public final MutableState nameState;
   public final MutableState sessionState;
   public final MutableState resultState;
   public final MutableState permissionState;
   public final RequestParams executor;
   /**
    * Passed to launchRequest with the other captured fields; this class never reads or changes it
    * itself.
    */
   public final AtomicLong requestCounter;
   public final TaskScope scheduler;
   public final MutableState pageState;
   public final MutableState errorState;
   public final ModelSource pageLoader;
   public final MutableState loadingState;
   public final MutableState messageState;
   public final MutableState cancelState;
   public final String requestTag;
   public final MutableState titleState;
   public final Action onSuccess;
   public final Action onFailure;
   public final View anchorView;

   public LoadTransform(
      MutableState statusState, MutableState nameState, MutableState sessionState, MutableState resultState, MutableState permissionState, RequestParams executor, AtomicLong requestCounter, TaskScope scheduler, MutableState pageState, MutableState errorState, ModelSource pageLoader, MutableState loadingState, MutableState messageState, MutableState cancelState, String requestTag, MutableState titleState, Action onSuccess, Action onFailure, View anchorView
   ) {
      this.statusState = statusState;
      this.nameState = nameState;
      this.sessionState = sessionState;
      this.resultState = resultState;
      this.permissionState = permissionState;
      this.executor = executor;
      this.requestCounter = requestCounter;
      this.scheduler = scheduler;
      this.pageState = pageState;
      this.errorState = errorState;
      this.pageLoader = pageLoader;
      this.loadingState = loadingState;
      this.messageState = messageState;
      this.cancelState = cancelState;
      this.requestTag = requestTag;
      this.titleState = titleState;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.anchorView = anchorView;
   }

   @Override
   public Object transform(Object value) {
      // The argument must be an Entry; any other type throws ClassCastException here.
      Entry entry = (Entry)value;
      ComposeHelpers.decodeString(-3335188634290848494L);

      this.statusState.setValue(entry);
      String key = ComposeHelpers.decodeString(-3335188660060652270L);
      int slot = entry.value;
      ComposeHelpers.decodeString(-3336824999650755310L);
      PreferenceStore editor = (PreferenceStore) SettingsStore.prefs();
      ComposeHelpers.decodeString(-3336822242281751278L);
      // The same key string is used for the preference edit and for the LogTask, which also
      // receives the entry's value.
      editor.commitEdit(key, 132, new LogTask(key, slot, 0));
      ArticleScreenKt.updateName(this.nameState, entry.key());
      ReadableValue session = this.sessionState;
      // A null or empty session name is checked before permission, so when both the name and the
      // permission are missing, resultState gets only the first message.
      boolean nameMissing = StringChecks.isNullOrEmpty(((SessionInfo)session.getValue()).config.name);

      if (nameMissing) {
         this.resultState.setValue(ComposeHelpers.decodeString(-3335188737370063598L));
      } else if (!ArticleScreenKt.readBoolean(this.permissionState)) {
         this.resultState.setValue(ComposeHelpers.decodeString(-3335188788909671150L));
      } else {
         // Only this branch passes the entry on, wrapped in a RemoteOutcome, together with the
         // session's configured name.
         RemoteOutcome outcome = new RemoteOutcome(entry);
         String name = ((SessionInfo)session.getValue()).config.name;

         ArticleScreenKt.launchRequest(
            this.executor,
            this.requestCounter,
            this.scheduler,
            this.pageState,
            this.errorState,
            this.pageLoader,
            this.loadingState,
            this.resultState,
            this.messageState,
            this.cancelState,
            this.requestTag,
            this.titleState,
            this.onSuccess,
            this.onFailure,
            this.anchorView,
            outcome,
            name,
            false,
            true
         );
      }

      // Always returns Unit, so callers get no signal of which branch ran.
      return Unit.INSTANCE;
   }
}
