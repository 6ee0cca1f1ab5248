package unnamed;

/**
 * The initial states of the entry panel's saved values (EditorComposables.renderPanel): kinds 6 to 15
 * start as an empty text (the mode, the options query, the three drafts, the selected entry and the card's
 * server-list query, host and path), kind 13 (the server entry being edited) as none.
 */
public final class PanelStateInit implements Action {
    public final int kind;

    public PanelStateInit(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(this.kind == 13 ? null : "");
    }
}
