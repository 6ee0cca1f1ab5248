package unnamed;

/** A preset's icon is drawn from its glyph (BUILT_IN) or is an image resource of the APK (LOCAL_IMAGE). */
public enum PresetSourceType {
    BUILT_IN,
    LOCAL_IMAGE
}
