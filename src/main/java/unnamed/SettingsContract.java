package unnamed;

/**
 * The package of a type.
 */
public interface SettingsContract {
    /** The unnamed default package. */
    SettingsContract DEFAULT = new PackageImpl(1, "");

    String getName();
}
