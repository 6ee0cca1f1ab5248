/*
 * Wraps an input connection so that delete requests go first to a span-aware routine working on
 * the InputView's editable text. The wrapped connection handles a request only when that routine
 * returns false. The constructor also logs the editor info when Diagnostics is enabled.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public final class DeleteInterceptingConnection extends InputConnectionWrapper {
   public final InputView view;
   public final FeatureToggles deleter;

   public DeleteInterceptingConnection(InputView view, InputConnection target, EditorInfo editorInfo) {
      // The false argument makes the wrapper non-mutable, so its target is fixed for its whole
      // life.
      super(target, false);
      this.view = view;
      this.deleter = new FeatureToggles(2);
      if (Diagnostics.isEnabled()) {
         Diagnostics.instance().logEditorInfo(editorInfo);
      }
   }

   @Override
   public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
      Editable editable = this.view.getEditableText();
      this.deleter.getClass();
      // Because of the short-circuit ||, super is reached only when deleteSelectedSpans returns
      // false. The trailing false marks this as the char-based call.
      return FeatureToggles.deleteSelectedSpans(this, editable, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
   }

   @Override
   public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
      Editable editable = this.view.getEditableText();
      this.deleter.getClass();
      // This call differs from the char-based one only in passing true, which matches this
      // method's code-point lengths.
      return FeatureToggles.deleteSelectedSpans(this, editable, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
   }
}
