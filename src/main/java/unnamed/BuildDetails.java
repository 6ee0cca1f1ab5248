package unnamed;

/** The build the app runs: its name, build type and flavor, version name and code. */
public final class BuildDetails {
    public final String name;
    public final String buildType;
    public final String buildFlavor;
    public final String versionName;
    public final int versionCode;

    public BuildDetails(String name, String buildType, String buildFlavor, String versionName, int versionCode) {
        this.name = name;
        this.buildType = buildType;
        this.buildFlavor = buildFlavor;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }
}
