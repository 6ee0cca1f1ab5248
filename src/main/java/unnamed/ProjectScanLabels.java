package unnamed;

/** The labels of the project scan screen's two folder buttons. */
public final class ProjectScanLabels {
    /** The button that opens the system folder picker. */
    public static final Action4 PICK_FOLDER = ScanUi.label(-1550871555, "Choose folder");
    /** The button that takes the app's own files folder. */
    public static final Action4 APP_FOLDER = ScanUi.label(1028497152, "Use app folder");

    /** The project scan list's first two items; no caller shows what they hold, so they show nothing. */
    public static final Action4 pickFile = new Action4(-1550871556, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, changed) -> kotlin.Unit.INSTANCE);
    public static final Action4 pickFolder = new Action4(-1550871557, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, changed) -> kotlin.Unit.INSTANCE);

    private ProjectScanLabels() {
    }
}
