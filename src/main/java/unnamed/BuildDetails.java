package unnamed;

public final class BuildDetails {
}
