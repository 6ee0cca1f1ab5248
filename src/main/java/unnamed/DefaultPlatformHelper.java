package unnamed;

/** The default platform helper that PlatformHelper keeps; no caller reads a member of it. */
public final class DefaultPlatformHelper {
}
