package unnamed;

/**
 * Visits one field of a class file: its annotations, its type annotations, then its end. Each
 * visit is passed on to next when there is one.
 */
public abstract class FieldVisitorBase {
    public final int api;
    public final FieldVisitorBase next;

    public FieldVisitorBase(int api, FieldVisitorBase next, byte flags) {
        this.api = api;
        this.next = next;
    }

    public AnnotationBuilder visitAnnotation(String descriptor, boolean isVisible) {
        return this.next == null ? null : this.next.visitAnnotation(descriptor, isVisible);
    }

    public AnnotationBuilder visitTypeAnnotation(int typeRef, TypePathInfo typePath, String descriptor, boolean isVisible) {
        return this.next == null ? null : this.next.visitTypeAnnotation(typeRef, typePath, descriptor, isVisible);
    }

    public void visitEnd() {
        if (this.next != null) {
            this.next.visitEnd();
        }
    }
}
