/*
 * Hands out the shared EncodedPayloadSerializer instance as this type's ValueSerializer.
 */
package unnamed;

public final class EncodedPayloadCompanion {

    public final ValueSerializer serializer() {
        return EncodedPayloadSerializer.instance;
    }
}
