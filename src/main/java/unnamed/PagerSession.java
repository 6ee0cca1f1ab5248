package unnamed;

/** A pager with what a session of it needs: the logger, the composer it shows in, its repeat guard. */
public final class PagerSession {
    public final PagerModel model;
    public final LoggingSecurityAdapter adapter;
    public final Composer2 composer;
    public final RepeatGuard guard;

    public PagerSession(PagerModel model, LoggingSecurityAdapter adapter, Composer2 composer, RepeatGuard guard) {
        this.model = model;
        this.adapter = adapter;
        this.composer = composer;
        this.guard = guard;
    }
}
