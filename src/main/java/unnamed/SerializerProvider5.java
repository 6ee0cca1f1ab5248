/*
 * Hands out the shared ValueSerializer.INSTANCE rather than creating a serializer.
 */
package unnamed;

public final class SerializerProvider5 {
    public final ValueSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
