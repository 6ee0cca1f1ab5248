package unnamed;

import android.content.pm.PackageManager;

/** Package-manager query flags. */
public final class PackageFlags {
    private PackageFlags() {
    }

    /** Every matching activity, disabled and direct-boot ones included. */
    public static PackageManager.ResolveInfoFlags matchAll() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL);
    }
}
