package unnamed;

/** Where a running scan is: the entry being read, its folder, files scanned and findings so far. */
public final class ScanProgress {
    public final String path;
    public final String packageName;
    public final int filesScanned;
    public final int findings;

    public ScanProgress(String path, String packageName, int filesScanned, int findings) {
        this.path = path;
        this.packageName = packageName;
        this.filesScanned = filesScanned;
        this.findings = findings;
    }

    @Override
    public String toString() {
        return "ScanProgress(path=" + path + ", packageName=" + packageName + ", filesScanned=" + filesScanned
                + ", findings=" + findings + ")";
    }
}
