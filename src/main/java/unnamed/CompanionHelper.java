/*
 * Hands back the single shared PreferencesSerializer instance as the serializer.
 */
package unnamed;

/** ScrollSettings' companion: its serializer. */
public final class CompanionHelper {
    public final kotlinx.serialization.KSerializer serializer() {
        return PreferencesSerializer.INSTANCE;
    }
}
