/*
 * Visitor base that, on each type annotation, emits a field-access instruction for the descriptor
 * held in typeRef. The opcode comes from the field's access kind, and the visitor reports the
 * resulting stack effect.
 */
package unnamed;

public abstract class TypeAnnotationVisitor extends TypeVisitorBase {
    public final TypeRef typeRef;
    
    public TypeAnnotationVisitor(final TypeRef typeRef) {
        this.typeRef = typeRef;
    }
    
    @Override
    public final StackEffect visitTypeAnnotation(final TypeWriter typeWriter, final TaggedKey taggedKey) {
        // Subclasses must also be FieldSource, or this cast throws ClassCastException.
        final FieldAccessKind access = ((FieldSource)this).field.access;
        final int opcode = access.opcode;
        final Descriptor descriptor = this.typeRef.descriptor;
        typeWriter.visitField(opcode, descriptor.getOwner().getInternalName(), descriptor.getName(), descriptor.getDescriptorString());
        // The parent slot index minus the access kind's stack effect gives n; for example, index 2
        // and effect 1 give StackEffect(1, 1).
        final int n = descriptor.getParent().getSlot().index - access.stackEffect;
        return new StackEffect(n, n);
    }
}
