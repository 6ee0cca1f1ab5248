package unnamed;

import java.util.List;

/**
 * What a package inspection is checked against: the listed names (a candidate holding the package
 * name or its APK path lists the package) and the excluded package names (a package or its
 * sub-packages).
 */
public final class ScanOptions {
    public final List packageNames;
    public final List extraNames;
    public final List excludedPrefixes;

    public ScanOptions(List packageNames, List extraNames, List excludedPrefixes) {
        this.packageNames = packageNames;
        this.extraNames = extraNames;
        this.excludedPrefixes = excludedPrefixes;
    }
}
