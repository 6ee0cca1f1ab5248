package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The reply dialog of one host activity: an editor for the reply, a status line and a button that
 * hands the reply to the host's input editor (ReplyClickListener). It belongs to the host app the
 * session's request names.
 */
public final class DialogHelper {
    public final Activity activity;
    public final Session session;
    public Dialog dialog;
    /** The host's input editor the dialog was shown for. */
    public WeakReference editTextRef = new WeakReference(null);
    /** The views the dialog shows: reply editor, status line, button. */
    public final List items = new ArrayList();

    public DialogHelper(Activity activity, Config2 config) {
        this.activity = activity;
        this.session = new Session(config);
    }

    /** Which host app the dialog works for. */
    public static final class Session {
        public final Config2 request;

        public Session(Config2 request) {
            this.request = request;
        }
    }

    /** Shows the dialog for the host's input editor, replacing one shown for another editor. */
    public void show(EditText input) {
        if (dialog != null) {
            dialog.dismiss();
        }
        items.clear();
        editTextRef = new WeakReference(input);
        EditText reply = new EditText(activity);
        TextView status = new TextView(activity);
        Button send = new Button(activity);
        send.setText(android.R.string.ok);
        send.setOnClickListener(new ReplyClickListener(this, input, input.getWindowToken(), activity, status, reply));
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (View view : new View[]{reply, status, send}) {
            layout.addView(view);
            items.add(view);
        }
        dialog = new Dialog(activity);
        dialog.setContentView(layout);
        dialog.show();
    }

    /** Forgets the host's editor. */
    public void reset() {
        editTextRef = new WeakReference(null);
    }
}
