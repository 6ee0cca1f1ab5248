/*
 * Builds a lookup from Kotlin class objects to serializer instances, once, in the static
 * initializer. It covers strings, primitive types, their arrays, unsigned types, Unit and Void.
 * Each class is converted to a KClass through ProviderLoader.provider and paired with its
 * serializer in a PageIndexBuilder, and the finished table is published as typeMap. Types that may
 * be absent at runtime are registered inside their own try blocks, so a missing class skips only
 * that entry and the rest of the table is still built.
 */
package unnamed;

import kotlin.Unit;

public abstract class ClassMappings {

    /**
     * Assigned once at class initialization from the builder's result; readers get the built
     * table, not the builder.
     */
    public static final PageIndexBuilder typeMap;

    static {
        PageIndexBuilder b = new PageIndexBuilder();
        KClassFactory f = ProviderLoader.provider;
        b.put(f.toKClass(String.class), StringSerializer.INSTANCE);
        b.put(f.toKClass(Character.TYPE), CharSerializer.INSTANCE);
        b.put(f.toKClass(char[].class), CharArraySerializer.INSTANCE);
        b.put(f.toKClass(Double.TYPE), DoubleSerializer.INSTANCE);
        b.put(f.toKClass(double[].class), DoubleArraySerializer.INSTANCE);
        b.put(f.toKClass(Float.TYPE), FloatSerializer.INSTANCE);
        b.put(f.toKClass(float[].class), FloatArraySerializer.INSTANCE);
        b.put(f.toKClass(Long.TYPE), LongSerializer.INSTANCE);
        b.put(f.toKClass(long[].class), LongArraySerializer.INSTANCE);
        b.put(f.toKClass(ULong.class), ULongSerializer.INSTANCE);
        b.put(f.toKClass(Integer.TYPE), IntSerializer2.INSTANCE);
        b.put(f.toKClass(int[].class), IntArraySerializer.INSTANCE);
        b.put(f.toKClass(UInt.class), UIntSerializer.INSTANCE);
        b.put(f.toKClass(Short.TYPE), ShortSerializer.INSTANCE);
        b.put(f.toKClass(short[].class), ShortArraySerializer.SHORT_ARRAY);
        b.put(f.toKClass(UShort.class), UShortSerializer.INSTANCE);
        b.put(f.toKClass(Byte.TYPE), ByteSerializer.INSTANCE);
        b.put(f.toKClass(byte[].class), ByteArrayCodec.INSTANCE);
        b.put(f.toKClass(UByte.class), UByteSerializer.INSTANCE);
        b.put(f.toKClass(Boolean.TYPE), BooleanSerializer.INSTANCE);
        b.put(f.toKClass(boolean[].class), BooleanArraySerializer.INSTANCE);
        b.put(f.toKClass(Unit.class), UnitSerializer.descriptor);
        b.put(f.toKClass(Void.class), NothingSerializer.INSTANCE);
        try {
            // makes the ClassNotFoundException catch legal
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Reading Duration.Companion makes Duration initialize inside the try, so a
            // NoClassDefFoundError from it skips only this entry.
            KClass durationClass = f.toKClass(Duration.class);
            DurationCompanion companion = Duration.Companion;
            b.put(durationClass, DurationSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            b.put(ProviderLoader.provider.toKClass(UIntArray.class), UIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            b.put(ProviderLoader.provider.toKClass(ULongArray.class), ULongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            b.put(ProviderLoader.provider.toKClass(UShortArray.class), UShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            b.put(ProviderLoader.provider.toKClass(UByteArray.class), UByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            b.put(ProviderLoader.provider.toKClass(UIntBox.class), UIntBoxSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            KClass instantClass = ProviderLoader.provider.toKClass(Instant.class);
            // Instant.DEFAULT is read only so that Instant initializes within the try before its
            // entry is added.
            Instant instant = Instant.DEFAULT;
            b.put(instantClass, InstantSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        // Runs after all registrations, so the table holds every mandatory pair plus each optional
        // pair whose class loaded.
        typeMap = b.build();
    }
}
