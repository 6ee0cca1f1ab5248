/*
 * Concrete JsonCodec that hands its configuration and serializers module straight to the
 * superclass.
 */
package unnamed;

public final class JsonCodecImpl extends JsonCodec {
    public JsonCodecImpl(JsonConfig configuration, JsonModule serializersModule) {
        super(configuration, serializersModule);
    }
}
