/*
 * Abstract resolver that reports whether it supports a font descriptor and resolves a descriptor
 * into an array of continuations.
 */
package unnamed;

public abstract class FontResolver {
    public abstract Continuation3[] resolve(final FontDescriptor descriptor);

    public abstract boolean supports(final FontDescriptor descriptor);
}
