/*
 * Handles activity results for MainActivity, with the kind field picking how the value is read.
 * Kind 0 reads a permission grant and shows a toast only when it is denied. Kind 1 takes a Uri and
 * launches a coroutine task for it in the activity's cache scope. Any other kind takes a
 * LaunchResult, consumes the activity's pending task and writes its descriptor as UTF-8 to the
 * returned Uri, then shows a toast for the outcome.
 */
package unnamed;

import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import dev.pelrivio.core.activity.MainActivity;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public final class ResultHandler implements ResultCallback2 {
   public final int kind;
   public final MainActivity activity;

   public ResultHandler(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onResult(Object it) {
      MainActivity activity = this.activity;
      switch(this.kind) {
         case 0: {
            // Unboxing means a null result here throws NullPointerException.
            boolean granted = (Boolean) it;
            if (!granted) {
               Toast.makeText(activity, StringKt.decodeString(-3337061012398637806L), 0).show();
            }
            return;
         }
         case 1: {
            Uri uri = (Uri) it;
            // A null Uri does nothing.
            if (uri != null) {
               BuildersKt.launch$default(FileReader2.getOrCreateCache(activity), null, null,
                  new CoroutineTask(activity, uri, null, 11), 3);
            }
            return;
         }
         default: {
            LaunchResult result = (LaunchResult) it;
            MemberSignature task = activity.pendingTask;
            // The pending task is cleared before any checks, so it is used at most once even when
            // the result is cancelled or the write fails.
            activity.pendingTask = null;
            Intent r = result.data;
            Uri uri = r != null ? r.getData() : null;
            // -1 is Activity.RESULT_OK; the write happens only with an OK result, a pending task
            // and a returned Uri.
            if (result.resultCode == -1 && task != null && uri != null) {
               Object outcome;
               try {
                  OutputStream ins = activity.getContentResolver().openOutputStream(uri, StringKt.decodeString(-3337061136952689390L));
                  // A null stream becomes an IllegalStateException, which the outer catch turns
                  // into a Failure like any other error.
                  if (ins == null) {
                     String message = StringKt.decodeString(-3337061145542623982L);
                     throw new IllegalStateException(message.toString());
                  }

                  Charset charset = CharsetConstants.UTF_8;
                  BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(ins, charset), 8192);
                  try {
                     writer.write(task.descriptor);
                  } catch (Throwable e) {
                     // The writer is closed with the write error attached, and the error is
                     // rethrown to the outer catch.
                     CommonUtils.closeFinally(writer, e);
                     throw e;
                  }
                  writer.close();
                  outcome = Unit.INSTANCE;
               } catch (Throwable e) {
                  outcome = new Failure(e);
               }

               // Success means the outcome is Unit, not a Failure.
               if (!(outcome instanceof Failure)) {
                  Toast.makeText(activity, StringKt.decodeString(-3337061184197329646L), 0).show();
               }

               // The error toast shows when Results.exceptionOrNull finds an exception in the
               // outcome.
               if (Results.exceptionOrNull(outcome) != null) {
                  Toast.makeText(activity, StringKt.decodeString(-3337061218557068014L), 0).show();
               }
            }
            return;
         }
      }
   }
}
