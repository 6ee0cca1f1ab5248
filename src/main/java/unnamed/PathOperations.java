package unnamed;

/**
 * Reads the type annotations of one position in a type: toPath() gives the annotations there,
 * closePath() and normalize() move to the owner type and to the array component.
 */
public interface PathOperations {
    Annotatable toPath();

    PathOperations closePath();

    PathOperations normalize();

    default PathOperations reverse() {
        return closePath();
    }
}
