package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * How a placed region is drawn: DEFAULT draws it in place without its own layer.
 */
public enum Placement {
    DEFAULT,
    LAYER;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return new EnumSerializer<>("Placement", Placement.values());
        }
    }
}
