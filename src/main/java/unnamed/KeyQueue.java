package unnamed;

import android.window.BackEvent;

import java.util.ArrayList;

/** The back gesture running over a banner: its events from the start to the last progress; empty when none runs. */
public final class KeyQueue {
    public final ArrayList events = new ArrayList();

    public final synchronized void started(BackEvent event) {
        events.clear();
        events.add(event);
    }

    public final synchronized void progressed(BackEvent event) {
        if (!events.isEmpty()) {
            events.add(event);
        }
    }

    public final synchronized void cancelled() {
        events.clear();
    }
}
