package unnamed;

import dev.pelrivio.runtime.online.OnlineVoiceBridgeService;

// Completion hook of a request task: drops its entry, but only while the key still maps to it.
public final class TaskCleanup implements Transform {
    public final OnlineVoiceBridgeService service;
    public final String key;
    public final Object task;

    public TaskCleanup(OnlineVoiceBridgeService service, String key, Object task) {
        this.service = service;
        this.key = key;
        this.task = task;
    }

    @Override
    public final Object invoke(Object cause) {
        this.service.pending.remove(this.key, this.task);
        return kotlin.Unit.INSTANCE;
    }
}
