package unnamed;

public final class StoragePaths {
}
