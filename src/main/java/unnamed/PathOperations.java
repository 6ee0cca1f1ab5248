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

    /** The readers of the indexed nested positions; by default these carry no annotations. */
    default PathOperations skipSegments(int n) {
        return DefaultTypeContext.INSTANCE;
    }

    default PathOperations truncate(int segmentLimit) {
        return DefaultTypeContext.INSTANCE;
    }

    default PathOperations repeat(int times) {
        return DefaultTypeContext.INSTANCE;
    }

    default PathOperations offset(int indexDelta) {
        return DefaultTypeContext.INSTANCE;
    }
}
