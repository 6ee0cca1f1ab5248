package unnamed;

/**
 * Names a caller by its package and the process it reported: the main process is the primary
 * scope, any "package:suffix" process a secondary one.
 */
public final class CallerIdentity {
    private CallerIdentity() {
    }

    public static SyncMode labelFor(String packageName, String processName) {
        return processName == null || processName.equals(packageName) ? SyncMode.PRIMARY : SyncMode.SECONDARY;
    }

    // The key is the process name itself, which already starts with the package name.
    public static String keyFor(String packageName, String processName) {
        return processName == null ? packageName : processName;
    }
}
