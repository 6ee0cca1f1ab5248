package unnamed;

/**
 * The initial states of the entry panel's saved values (EditorComposables.renderPanel): kinds 6 to 14
 * start as an empty text (the mode, the options, the three drafts, the selected entry and the card's
 * text, detail and choice), kind 15 (the card's flag) as false.
 */
public final class PanelStateInit implements Action {
    public final int kind;

    public PanelStateInit(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(this.kind == 15 ? Boolean.FALSE : "");
    }
}
