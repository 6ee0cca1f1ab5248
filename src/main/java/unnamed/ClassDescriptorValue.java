/*
 * Value wrapper around a non-null descriptor node, which serves as its type and, through the
 * node's scope, as its class scope. Every other query answers with a fixed constant: plain value
 * kind, no name, no arguments, and never error, nullable or unresolved.
 */
package unnamed;

public final class ClassDescriptorValue extends DescriptorValue {
    public final DescriptorNode descriptor;

    public ClassDescriptorValue(DescriptorNode descriptor) {
        super();
        descriptor.getClass();
        this.descriptor = descriptor;
    }

    @Override
    public final DeclarationNode getType() {
        return this.descriptor;
    }

    @Override
    public final ItemSource getClassScope() {
        return this.descriptor.getScope();
    }

    @Override
    public final ValueKind getKind() {
        return ValueKind.VALUE;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final boolean isError() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getArgumentCount() {
        return 0;
    }

    @Override
    public final boolean isUnresolved() {
        return false;
    }
}
