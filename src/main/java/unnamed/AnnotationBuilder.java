package unnamed;

/**
 * One annotation of a class file member: its descriptor's pool index and, for a type annotation,
 * the target reference and type path. Annotations of one kind form a chain through previous.
 */
public final class AnnotationBuilder {
    public final ConstantPool constantPool;
    public final int typeRef;
    public final TypePathInfo typePath;
    public final int descriptorIndex;
    public final AnnotationBuilder previous;

    public AnnotationBuilder(ConstantPool constantPool, int typeRef, TypePathInfo typePath, int descriptorIndex, AnnotationBuilder previous) {
        this.constantPool = constantPool;
        this.typeRef = typeRef;
        this.typePath = typePath;
        this.descriptorIndex = descriptorIndex;
        this.previous = previous;
    }

    public static AnnotationBuilder create(ConstantPool constantPool, String descriptor, AnnotationBuilder previous) {
        return new AnnotationBuilder(constantPool, -1, null, constantPool.newUtf8(descriptor), previous);
    }

    public static AnnotationBuilder create(ConstantPool constantPool, int typeRef, TypePathInfo typePath, String descriptor, AnnotationBuilder previous) {
        return new AnnotationBuilder(constantPool, typeRef, typePath, constantPool.newUtf8(descriptor), previous);
    }
}
