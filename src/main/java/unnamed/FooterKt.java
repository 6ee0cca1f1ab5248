package unnamed;

/** The voice kinds the online voice service's two sources serve. */
public final class FooterKt {
    public static final VoiceKind onPrimary = VoiceKind.PRIMARY;
    public static final VoiceKind isVisible = VoiceKind.SECONDARY;

    private FooterKt() {
    }
}
