package unnamed;

/**
 * Modifiers of a type declaration: interface, annotation, enum.
 */
public interface Toggleable {
    boolean getInterface();

    boolean getAnnotation();

    boolean getEnum();
}
