package unnamed;

import android.content.Context;
import android.content.Intent;

/** Starts the given Intent for a result: the result is what the activity answered (a LaunchResult). */
public final class ActivityForResult extends ResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return new LaunchResult(resultCode, intent);
    }
}
