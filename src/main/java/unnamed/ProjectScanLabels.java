package unnamed;

/** The labels of the project scan screen's two folder buttons. */
public final class ProjectScanLabels {
    /** The button that opens the system folder picker. */
    public static final Action4 PICK_FOLDER = ScanUi.label(-1550871555, "Choose folder");
    /** The button that takes the app's own files folder. */
    public static final Action4 APP_FOLDER = ScanUi.label(1028497152, "Use app folder");

    private ProjectScanLabels() {
    }
}
