/*
 * Wraps a PresetSourceType with one shared instance per type. With no equals defined, instances
 * compare by identity.
 */
package unnamed;

/** Where a preset's icon comes from. */
public final class PresetSource {
    public static final PresetSource BUILT_IN = new PresetSource(PresetSourceType.BUILT_IN);
    public static final PresetSource LOCAL_IMAGE = new PresetSource(PresetSourceType.LOCAL_IMAGE);

    public final PresetSourceType type;

    public PresetSource(PresetSourceType type) {
        this.type = type;
    }
}
