package unnamed;

// Whether the installed build is debuggable.
public enum BuildType {
    DEBUG,
    RELEASE
}
