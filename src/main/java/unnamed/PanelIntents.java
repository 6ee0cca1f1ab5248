package unnamed;

/**
 * The panel style query broadcast: another process sends ACTION_STYLE_QUERY as an ordered
 * broadcast with the style name in EXTRA_STYLE; the answer comes back as its result.
 */
public final class PanelIntents {
    public static final String ACTION_STYLE_QUERY = "dev.pelrivio.action.STYLE_QUERY";
    public static final String EXTRA_STYLE = "dev.pelrivio.extra.STYLE";
    public static final String EXTRA_REVISION = "dev.pelrivio.extra.STYLE_REVISION";

    private PanelIntents() {
    }
}
