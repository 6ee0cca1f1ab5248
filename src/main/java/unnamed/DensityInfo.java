package unnamed;

public final class DensityInfo {
}
