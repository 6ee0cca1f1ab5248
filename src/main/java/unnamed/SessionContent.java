package unnamed;

/** The draft editor's title placeholder (kind 2): the session's message, when it has one. */
public final class SessionContent implements SuspendFunction2 {
    public final int kind;
    public final SessionInfo session;

    public SessionContent(int kind, SessionInfo session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.session.message != null) {
            Logger.log(this.session.message, null, ColorConstants.UNSPECIFIED, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer,
                    0, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
