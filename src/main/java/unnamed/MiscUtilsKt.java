package unnamed;

/** Small helpers of the voice service's setup. */
public final class MiscUtilsKt {
    private MiscUtilsKt() {
    }

    /**
     * Makes the source for a voice kind; a factory that fails, or makes a source for another kind,
     * leaves it out (null) and is logged.
     */
    public static PathHandler runCatching(VoiceKind kind, Action factory) {
        try {
            PathHandler handler = (PathHandler) factory.invoke();
            if (handler.key() != kind) {
                Logger.logWarning("MiscUtilsKt", "source for " + handler.key() + " offered as " + kind);
                return null;
            }
            return handler;
        } catch (RuntimeException | LinkageError e) {
            Logger.logWarning("MiscUtilsKt", "no source for " + kind + ": " + e);
            return null;
        }
    }
}
