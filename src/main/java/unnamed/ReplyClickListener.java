/*
 * Click handler that copies text from one editor into another, but only while the target is still
 * the helper's current editor, attached, shown, in the same window, and the activity is not
 * finishing. If any check fails, it writes a status message and changes nothing. After a copy it
 * moves the cursor to the end, records an entry in a session cache keyed on the request source
 * info, and dismisses the helper's dialog if one exists.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.IBinder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class ReplyClickListener implements View.OnClickListener {
    public final DialogHelper holder;
    public final EditText editText;
    public final IBinder windowToken;
    public final Activity activity;
    public final TextView statusView;
    public final EditText sourceEditText;

    public ReplyClickListener(DialogHelper holder, EditText editText, IBinder windowToken,
                              Activity activity, TextView statusView, EditText sourceEditText) {
        this.holder = holder;
        this.editText = editText;
        this.windowToken = windowToken;
        this.activity = activity;
        this.statusView = statusView;
        this.sourceEditText = sourceEditText;
    }

    @Override
    public final void onClick(View v) {
        // Copy only while the target editor is still the current, visible one in the same window
        if (holder.editTextRef.get() != editText
                || !editText.isAttachedToWindow()
                || !editText.isShown()
                || !ObjectUtils.areEqual(editText.getWindowToken(), windowToken)
                || activity.isFinishing()) {
            // The target keeps its old text when the editor was replaced, hidden, moved to another
            // window, or the activity is closing.
            statusView.setText(StringDecoder.decodeString(-3336077683931185902L));
            return;
        }

        editText.setText(sourceEditText.getText());
        // Places the cursor after the copied text, for example at 5 for a five-character text.
        editText.setSelection(editText.getText().length());

        String key = holder.session.request.source.info
                .concat(StringDecoder.decodeString(-3336077756945629934L));
        String value = StringDecoder.decodeString(-3336077787010401006L);
        SessionCache.put(key, ToastLevel.DEFAULT, value);

        Dialog dialog = holder.dialog;
        // The dialog may be null, so dismiss only when it is present.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
