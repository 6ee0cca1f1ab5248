package unnamed;

import java.util.Objects;

/**
 * The chosen floating entry icon: a preset id, or a custom image (its content id) while
 * customImageId is set, and the revision every change raises.
 */
public final class FloatingIconSelection {
    public static final String DEFAULT_PRESET_ID = "preset_mic";

    public final String presetId;
    public final String customImageId;
    public final long revision;

    public FloatingIconSelection(String presetId, String customImageId, long revision) {
        this.presetId = presetId;
        this.customImageId = customImageId;
        this.revision = revision;
    }

    public final boolean isCustom() {
        return this.customImageId != null && !this.customImageId.trim().isEmpty();
    }

    /** The selection as hosts see it: a blank preset is the default one, and a preset choice has no custom id. */
    public final FloatingIconSelection normalized() {
        String preset = this.presetId == null || this.presetId.trim().isEmpty() ? DEFAULT_PRESET_ID : this.presetId;
        return new FloatingIconSelection(preset, isCustom() ? this.customImageId : null, this.revision);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatingIconSelection)) {
            return false;
        }
        FloatingIconSelection o = (FloatingIconSelection) other;
        return Objects.equals(this.presetId, o.presetId) && Objects.equals(this.customImageId, o.customImageId)
                && this.revision == o.revision;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.presetId, this.customImageId, this.revision);
    }
}
