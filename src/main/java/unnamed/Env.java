package unnamed;

import android.content.Context;

/** The environment a lookup runs in: the context whose package manager answers it. */
public final class Env {
    public final Context context;

    public Env(Context context) {
        this.context = context;
    }
}
