package unnamed;

/**
 * The kinds of online voice a caller may ask for; info is the name used in logs and file
 * names.
 */
public enum VoiceKind {
    SPEECH("speech"),
    MESSAGE("message"),
    SOUND("sound");

    /** The kind the online sources report their items under, and the names other callers use for it. */
    public static final VoiceKind DEFAULT = SPEECH;
    public static final VoiceKind onPrimary = SPEECH;
    /** The repository's primary and secondary kinds (DefaultValueFactory's source map). */
    public static final VoiceKind PRIMARY = SPEECH;
    public static final VoiceKind SECONDARY = MESSAGE;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(VoiceKind.class.getName(), VoiceKind.values());
        }
    }

    public final String info;
    /** Same as info (the path segment cached files of this kind go under). */
    public final String suffix;

    VoiceKind(String info) {
        this.info = info;
        this.suffix = info;
    }
}
