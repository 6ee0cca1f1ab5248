package unnamed;

import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Produces the timestamp the log report shows: once the report dialog is composed for activity,
 * the state gets the local date and time.
 */
public final class AsyncGcCoordinator implements SuspendProducer {
    public final Activity activity;
    public final Object completion;
    public final int kind;

    public AsyncGcCoordinator(Activity activity, Object completion, int kind) {
        this.activity = activity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        ((MutableState) state).setValue(now);
        return kotlin.Unit.INSTANCE;
    }
}
