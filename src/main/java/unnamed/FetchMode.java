/*
 * An enum of three fetch modes with a kotlinx serializer, reached through the static Companion as
 * generated serializable enums are.
 */
package unnamed;

public enum FetchMode {
    DEFAULT,
    LOCAL,
    REMOTE;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            // Builds a new EnumSerializer on every call, with serial name "FetchMode" over the
            // constants in declaration order.
            return new kotlinx.serialization.internal.EnumSerializer<>("FetchMode", FetchMode.values());
        }
    }
}
