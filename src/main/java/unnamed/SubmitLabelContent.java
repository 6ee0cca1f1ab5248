package unnamed;

/** The server-list editor's submit button label: a tick while an entry is being edited, a plus for a new one. */
public final class SubmitLabelContent implements TriFunction {
    public final MutableState detail;

    public SubmitLabelContent(MutableState detail) {
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Drawing.drawIcon(this.detail.getValue() != null ? Icons.check() : Icons.add(), null, null, ColorConstants.WHITE,
                (Composer) composerArg, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
