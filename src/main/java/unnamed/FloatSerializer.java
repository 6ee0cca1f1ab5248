/*
 * Singleton bridge for a float descriptor named "kotlin.Float": deserialize returns the provider's
 * getScale value, and serialize narrows any Number with floatValue, failing with
 * ClassCastException on anything else.
 */
package unnamed;

public final class FloatSerializer implements ResolverBridge {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public final static PrimitiveDescriptor FLOAT_TYPE = new PrimitiveDescriptor("kotlin.Float", ValueKind.FLOAT);

    @Override
    public final TypeDescriptor getRegistry()       { return FLOAT_TYPE; }
    @Override
    public final Object deserialize(ThemeProvider mag) { return mag.getScale(); }

    @Override
    public final void serialize(ValueEncoder enc, final Object value) { enc.encodeFloat(((Number)value).floatValue()); }
}
