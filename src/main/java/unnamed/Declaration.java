package unnamed;

/**
 * A declared element of a program (class, function, property, constructor, type alias). Element
 * is a declared element that is part of a type hierarchy.
 */
public interface Declaration {
    /** The declaration's simple name. */
    EnumBase getName();

    interface Element {
    }
}
