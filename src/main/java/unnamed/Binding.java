/*
 * Holds every input a text layout depends on and compares them as a value, so two bindings built
 * from equal inputs are equal and hash alike. All fields are final and set once in the
 * constructor; nothing is checked, so any object field may be null.
 */
package unnamed;

import java.util.List;

/**
 * What a text layout is computed from: the text, its style, the placeholders, line limit, soft
 * wrap, overflow, density, font resolver, layout direction and the packed constraints.
 */
public final class Binding {
    public final Object text;
    public final Object style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final Object density;
    public final Object fontResolver;
    public final Object layoutDirection;
    public final long constraints;

    public Binding(Object text, Object style, List placeholders, int maxLines, boolean softWrap, int overflow,
            Object density, Object fontResolver, Object layoutDirection, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.fontResolver = fontResolver;
        this.layoutDirection = layoutDirection;
        this.constraints = constraints;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Binding)) {
            return false;
        }
        Binding that = (Binding) other;
        // Object fields use Objects.equals, which counts two nulls as equal; placeholders use the
        // list's own equals, so equal elements in the same order match. The packed constraints are
        // compared as one long.
        return java.util.Objects.equals(text, that.text) && java.util.Objects.equals(style, that.style)
                && java.util.Objects.equals(placeholders, that.placeholders) && maxLines == that.maxLines
                && softWrap == that.softWrap && overflow == that.overflow && java.util.Objects.equals(density, that.density)
                && java.util.Objects.equals(fontResolver, that.fontResolver)
                && java.util.Objects.equals(layoutDirection, that.layoutDirection) && constraints == that.constraints;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields equals compares, so equal bindings always share a hash code;
        // the primitives are boxed for Objects.hash.
        return java.util.Objects.hash(text, style, placeholders, maxLines, softWrap, overflow, density, fontResolver,
                layoutDirection, constraints);
    }
}
