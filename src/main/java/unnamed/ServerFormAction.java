package unnamed;

/**
 * The server-list editor's form actions. Kind 9 submits the host and path fields: navigator gets
 * the entry being edited (detail; null for a new one), the host, the path and the edited entry's
 * secure flag; the fields and detail are then cleared. Kind 10 loads an entry into the form: detail
 * takes the entry, the fields its host and path.
 */
public final class ServerFormAction implements Action {
    public final Object first;
    public final MutableState detail;
    public final MutableState hostField;
    public final MutableState pathField;
    public final int kind;

    public ServerFormAction(Object first, MutableState detail, MutableState hostField, MutableState pathField, int kind) {
        this.first = first;
        this.detail = detail;
        this.hostField = hostField;
        this.pathField = pathField;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 10) {
            ScrollSettings entry = (ScrollSettings) this.first;
            this.detail.setValue(entry);
            this.hostField.setValue(entry.host);
            this.pathField.setValue(entry.path);
            return kotlin.Unit.INSTANCE;
        }
        ScrollSettings edited = (ScrollSettings) this.detail.getValue();
        String host = ((String) this.hostField.getValue()).trim();
        String path = ((String) this.pathField.getValue()).trim();
        ((Action5) this.first).invoke(edited, host, path, edited != null && edited.secure);
        this.detail.setValue(null);
        this.hostField.setValue("");
        this.pathField.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}
