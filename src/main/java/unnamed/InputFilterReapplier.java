/*
 * Reruns TextProcessor over a TextView's whole text as a Runnable posted to the view's handler.
 * View and filter are held through weak references so a pending task does not keep them reachable,
 * and run re-reads both each time. Text is replaced only while the same filter instance is still
 * among the view's filters and the view is attached to a window, and the selection is carried
 * over.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class InputFilterReapplier extends InitCallback implements Runnable {
    public final WeakReference viewRef;
    public final WeakReference filterRef;

    public InputFilterReapplier(ManagedTextView view, ProcessingInputFilter filter) {
        this.viewRef = new WeakReference<>(view);
        this.filterRef = new WeakReference(filter);
    }

    @Override
    public final void run() {
        TextView view = (TextView) this.viewRef.get();
        InputFilter filter = (InputFilter) this.filterRef.get();
        if (filter != null && view != null) {
            InputFilter[] filters = view.getFilters();
            if (filters != null) {
                boolean found = false;

                for(int i = 0; i < filters.length; ++i) {
                    InputFilter current = filters[i];
                    // Identity comparison: an equal but different filter object does not count, so
                    // the work stops once the original filter has been removed or replaced.
                    if (current == filter) {
                        found = true;
                        break;
                    }
                }

                if (found && view.isAttachedToWindow()) {
                    CharSequence text = view.getText();
                    TextProcessor processor = TextProcessor.getInstance();
                    int length;
                    if (text == null) {
                        length = 0;
                    } else {
                        processor.getClass();
                        length = text.length();
                    }

                    CharSequence processed = processor.process(text, 0, length, 0);
                    // Getting the same instance back means nothing changed, so setText is skipped.
                    if (text == processed) {
                        return;
                    }

                    // Offsets are read from processed before setText, then applied to it again; a
                    // negative offset means none, so a range is set when both are valid and a
                    // cursor at whichever single one is valid.
                    int selectionStart = Selection.getSelectionStart(processed);
                    int selectionEnd = Selection.getSelectionEnd(processed);
                    view.setText(processed);
                    if (processed instanceof Spannable) {
                        Spannable spannable = (Spannable)processed;
                        if (selectionStart >= 0 && selectionEnd >= 0) {
                            Selection.setSelection(spannable, selectionStart, selectionEnd);
                        } else if (selectionStart >= 0) {
                            Selection.setSelection(spannable, selectionStart);
                        } else if (selectionEnd >= 0) {
                            Selection.setSelection(spannable, selectionEnd);
                        }

                        return;
                    }
                }

            }
        }
    }

    @Override
    public final void postToHandler() {
        // Nothing is posted when the view has been collected or has no handler.
        TextView view = (TextView) this.viewRef.get();
        if (view != null) {
            Handler handler = view.getHandler();
            if (handler != null) {
                handler.post(this);
            }

        }
    }
}
