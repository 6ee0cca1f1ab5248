package unnamed;

import java.util.Iterator;

/**
 * Walks from a type up through its supertypes until getGenericSuperType returns null.
 */
public final class TypeHierarchyIterator implements Iterator
{
    public JavaTypeInfo current;
    
    public TypeHierarchyIterator(final JavaTypeInfo current) {
        this.current = current;
    }
    
    @Override
    public final boolean hasNext() {
        return this.current != null;
    }
    
    @Override
    public final Object next() {
        if (this.hasNext()) {
            try {
                // The finally block moves current up only after the return value is fixed, so next
                // returns the old type and steps one level up.
                return this.current;
            }
            finally {
                this.current = this.current.getGenericSuperType();
            }
        }
        // Calling next past the end reports the error and returns null rather than throwing.
        ErrorReporter.report("End of type hierarchy");
        return null;
    }
    
    @Override
    public final void remove() {
        // Removal is not supported.
        throw new UnsupportedOperationException("remove");
    }
}
