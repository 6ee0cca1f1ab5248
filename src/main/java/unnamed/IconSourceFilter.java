package unnamed;

/**
 * Where the settings page takes its presets from: all, the drawn built-ins, the APK's local images,
 * or one of the two preset groups (PresetCatalog's group codes 54340 and 54126).
 */
public enum IconSourceFilter {
    ALL,
    BUILT_IN,
    LOCAL_IMAGE,
    FIRST_GROUP,
    SECOND_GROUP
}
