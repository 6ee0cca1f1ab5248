package unnamed;

import kotlin.Unit;

/**
 * Settings for the Json codecs of stored data (kind 9: preference entries, kind 15: stored lists):
 * unknown keys are skipped so data written by another version still reads, and default values
 * are written out.
 */
public final class JsonBuilderAction implements Transform {
    public final int kind;

    public JsonBuilderAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        JsonConfig config = (JsonConfig) builder;
        config.ignoreUnknownKeys = true;
        config.encodeDefaults = true;
        return Unit.INSTANCE;
    }
}
