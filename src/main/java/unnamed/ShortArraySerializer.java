/*
 * Serializes short arrays element by element. Writing emits each short at its index. Reading
 * appends decoded shorts to a growable builder, which is seeded from an existing array so that new
 * values follow its contents. The shared SHORT_ARRAY instance uses the short element serializer.
 */
package unnamed;

public final class ShortArraySerializer extends AbstractListSerializer {
   public static final ShortArraySerializer SHORT_ARRAY;

   @Override
   public final Object createBuffer( Object array ) {
      short[] shorts = (short[]) array;
      shorts.getClass();
      // The builder wraps the given array directly with its position at the end, so for an array
      // of length 3 the next element read lands at index 3.
      ShortArrayBuilder builder = new ShortArrayBuilder();
      builder.buffer = shorts;
      builder.position = shorts.length;
      builder.ensureCapacity( 10 );
      return builder;
   }

   @Override
   public final Object getValue() {
      return new short[0];
   }

   @Override
   public final int sizeOf( Object array ) {
      short[] shorts = (short[]) array;
      shorts.getClass();
      return shorts.length;
   }

   @Override
   public final void writeElements( CompositeEncoder encoder, Object content, int size) {
      short[] shorts = (short[]) content;
      encoder.getClass();
      shorts.getClass();

      // Only the first size elements are written, so size must not exceed the array length.
      for ( int i = 0; i < size; ++i ) {
         short value = shorts[i];
         SerialDescriptor elementDescriptor = this.descriptor;
         elementDescriptor.getClass();
         encoder.beginElement( elementDescriptor, i );
         encoder.encodeShort( value );
      }
   }

   @Override
   public final void readElement( CompositeDecoder decoder, int index, Object builder) {
      ShortArrayBuilder shortBuilder = (ShortArrayBuilder) builder;
      shortBuilder.getClass();
      short value = decoder.decodeShortElement( this.descriptor, index );
      // Room is ensured before the store, and the position then advances by one.
      ArrayBuilders.ensureRoom( shortBuilder );
      shortBuilder.buffer[shortBuilder.position++] = value;
   }

   static {
      ShortArraySerializer serializer = new ShortArraySerializer(ShortSerializer.INSTANCE);
      SHORT_ARRAY = serializer;
   }

   public ShortArraySerializer(ResolverBridge elementSerializer) {
      super(elementSerializer);
   }
}
