/*
 * Writes a list-like value as an array structure whose descriptor wraps the element serializer's
 * descriptor. serialize opens that structure, lets the subclass write the elements through
 * writeContents with the size taken from collectionSize, and then closes it. Reading goes through
 * merge with no existing value and works on an ArrayBuilder: its position is the builder size and
 * its build call gives the result. The iterator and insert paths throw, so elements must be
 * written with writeContents and added with the builder's append.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractListSerializer extends CollectionSerializerBase {
    public final ArrayDescriptor descriptor;

    public AbstractListSerializer(ResolverBridge serializableElementSerializer) {
        // getClass fails fast on a null element serializer before the superclass or the descriptor
        // uses it.
        serializableElementSerializer.getClass();
        super(serializableElementSerializer);
        this.descriptor = new ArrayDescriptor(serializableElementSerializer.getDescriptor());
    }

    @Override
    public final Iterator collectionIterator(Object obj) {
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
    }

    @Override
    public final Object builder() {
        // The starting builder comes from converting the subclass's getValue through toBuilder.
        return (ArrayBuilder) toBuilder(getValue());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int builderSize(Object obj) {
        ArrayBuilder arrayBuilder = (ArrayBuilder) obj;
        arrayBuilder.getClass();
        return arrayBuilder.getPosition();
    }

    public abstract Object getValue();

    @Override
    public final Object deserialize(Decoder decoder) {
        // Passes null as the existing value, so reading never merges into an earlier result.
        return merge(decoder, null);
    }

    @Override
    public final Object toResult(Object obj) {
        ArrayBuilder arrayBuilder = (ArrayBuilder) obj;
        arrayBuilder.getClass();
        return arrayBuilder.build();
    }

    @Override
    public final void insert(int i, Object obj, Object obj2) {
        ((ArrayBuilder) obj).getClass();
        throw new IllegalStateException("This method lead to boxing and must not be used, use Builder.append instead");
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        int size = collectionSize(obj);
        ArrayDescriptor descriptor = this.descriptor;
        descriptor.getClass();
        // The same descriptor instance is passed to endStructure below, so the structure is opened
        // and closed with matching descriptors.
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        writeContents(compositeEncoder, obj, size);
        compositeEncoder.endStructure(descriptor);
    }

    public abstract void writeContents(CompositeEncoder compositeEncoder, Object obj, int i);
}
