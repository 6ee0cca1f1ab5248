package unnamed;

import android.view.View;

/** The prefetch scheduler of one view (kept in the view's compose_prefetch_scheduler tag). */
public final class PrefetchScheduler implements Scheduler {
    public final View view;

    public PrefetchScheduler(View view) {
        this.view = view;
    }
}
