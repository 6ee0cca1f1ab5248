package unnamed;

/** Pieces the entry panel's sections share: a text field bound to a text state, and an icon button. */
final class PanelBlocks {
    private PanelBlocks() {
    }

    /** A single-line text field showing state's text; typing writes the state. */
    static void stateField(MutableState state, Composer composer) {
        String text = state.getValue() == null ? "" : String.valueOf(state.getValue());
        TextInputs.textField(text, (kotlin.jvm.functions.Function1<Object, Object>) edited -> {
            state.setValue(edited);
            return kotlin.Unit.INSTANCE;
        }, SizeModifiers.FILL_MAX_WIDTH, null, true, composer, 0);
    }

    /** An icon button drawing icon. */
    static void iconButton(ListStyle icon, Action onClick, Composer composer) {
        ActionButtons.iconButton(icon, null, onClick, null, true, ColorConstants.UNSPECIFIED, composer, 0, 0);
    }
}
