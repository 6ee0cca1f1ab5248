/*
 * Gathers one field's class-file data. The constructor adds the name, the descriptor, and the
 * signature and constant value when present to the shared constant pool, and it keeps the indexes
 * it gets back. The annotation visit methods keep a separate builder for each list, split by
 * visibility and by plain or type annotation.
 */
package unnamed;

public final class FieldInfoWriter extends FieldVisitorBase {
  public final ConstantPool constantPool;
  public final int accessFlags;
  public final int nameIndex;
  public final int descriptorIndex;

  public int signatureIndex;

  public int valueIndex;

  public InputSession invisibleAnnotationsBytecodeRegion;

  public AnnotationBuilder visibleAnnotations;

  public AnnotationBuilder invisibleAnnotations;

  public AnnotationBuilder visibleTypeAnnotations;

  public AnnotationBuilder invisibleTypeAnnotations;

  public FieldInfoWriter(
      final ConstantPool constantPool,
      final int access,
      final String name,
      final String descriptor,
      final String signature,
      final Object constantValue) {
    super(589824, null, (byte) 0);
    this.constantPool = constantPool;
    accessFlags = access;
    nameIndex = constantPool.newUtf8(name);
    descriptorIndex = constantPool.newUtf8(descriptor);
    // A null signature leaves signatureIndex at its default of 0.
    if (signature != null) {
      signatureIndex = constantPool.newUtf8(signature);
    }
    // Only the pool item's index is kept; a null constantValue leaves valueIndex at 0.
    if (constantValue != null) {
      valueIndex = constantPool.newConstItem(constantValue).index;
    }
  }

  
  @Override
  public final AnnotationBuilder visitTypeAnnotation(
      final int typeRef,
      final TypePathInfo typePath,
      final String descriptor,
      final boolean isVisible) {
    // The list's current builder is passed to create and then replaced by the result, so repeated
    // calls build a chain for each visibility.
    if (isVisible) {
      visibleTypeAnnotations =
          AnnotationBuilder.create(constantPool, typeRef, typePath, descriptor, visibleTypeAnnotations);
      return visibleTypeAnnotations;
    } else {
      invisibleTypeAnnotations =
          AnnotationBuilder.create(
              constantPool, typeRef, typePath, descriptor, invisibleTypeAnnotations);
      return invisibleTypeAnnotations;
    }
  }

  @Override
  public final void visitEnd() {
  }

    @Override
  public final AnnotationBuilder visitAnnotation(final String descriptor, final boolean isVisible) {
    // Plain annotations follow the same pattern, but create takes no type reference or type path.
    if (isVisible) {
      visibleAnnotations = AnnotationBuilder.create(constantPool, descriptor, visibleAnnotations);
      return visibleAnnotations;
    } else {
      invisibleAnnotations = AnnotationBuilder.create(constantPool, descriptor, invisibleAnnotations);
      return invisibleAnnotations;
    }
  }

}
