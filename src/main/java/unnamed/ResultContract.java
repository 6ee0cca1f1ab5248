package unnamed;

import android.content.Context;
import android.content.Intent;

/** An activity-result contract: the Intent to launch for an input, and the result read from the reply. */
public abstract class ResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);
}
