package unnamed;

// The build a package name belongs to, in the order AppInfo.initialize tests them.
public enum BuildFlavor {
    DEBUG,
    INTERNAL,
    BETA,
    RELEASE
}
