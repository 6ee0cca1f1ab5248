/*
 * Builds a human-readable description of a class from a Descriptor, rendering the declaration name
 * of the descriptor's resolved type in single quotes.
 */
package unnamed;

public final class ClassNameDescription implements Description {
    public final Descriptor descriptor;

    public ClassNameDescription(Descriptor descriptor, Owner property, Scope2 descriptorValidator) {
        super();
        this.descriptor = descriptor;
    }

    @Override
    public final String toString() {
        return ClassNameDescription.class.getSimpleName() + ": " + this.descriptor;
    }

    @Override  // unnamed.Description
    public final String describe() {
        // Resolves the descriptor's type to its declaration and appends that name plus a closing
        // quote, producing Class 'Name'.
        return StringHelpers.appendWithSuffix(new StringBuilder("Class '"),
                TypeNames.of(this.descriptor.type).resolve().declaration.name, '\'');
    }
}
