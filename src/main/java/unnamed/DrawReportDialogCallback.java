package unnamed;

public final class DrawReportDialogCallback {
}
