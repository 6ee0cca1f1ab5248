package unnamed;

/** The labels of the project scan screen's two folder buttons. */
public final class ProjectScanLabels {
    /** The button that opens the system folder picker. */
    public static final Action4 PICK_FOLDER = ScanUi.label(-1550871555, "Choose folder");
    /** The button that takes the app's own files folder. */
    public static final Action4 APP_FOLDER = ScanUi.label(1028497152, "Use app folder");

    /** The screen's heading, the list's first item. */
    public static final Action4 HEADING = new Action4(-1550871556, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
                ScanUi.column(0, null, composer -> {
                    ScanUi.heading("Project scan", composer);
                    return kotlin.Unit.INSTANCE;
                }, (Composer) c);
                return kotlin.Unit.INSTANCE;
            });
    /** The line under the heading: what a scan reads. */
    public static final Action4 INTRO = new Action4(-1550871557, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
                ScanUi.column(1, null, composer -> {
                    ScanUi.secondary("Reads a folder's files line by line with the ticked rules.", composer);
                    return kotlin.Unit.INSTANCE;
                }, (Composer) c);
                return kotlin.Unit.INSTANCE;
            });

    private ProjectScanLabels() {
    }
}
