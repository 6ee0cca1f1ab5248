package unnamed;

/** Effects the draft editor runs while composed. */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    /** Hands session to onSession once it is composed, and again whenever another session takes its place. */
    public static void bindSession(Object session, Transform onSession, Composer composer, int changed) {
        if (composer.changed(session)) {
            onSession.invoke(session);
        }
    }
}
