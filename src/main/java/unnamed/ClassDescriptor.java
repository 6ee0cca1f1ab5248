package unnamed;

/**
 * A class as a classifier of types: its name and its type constructor.
 */
public abstract class ClassDescriptor implements Classifier {
    public final String className;

    public ClassDescriptor(String className) {
        this.className = className;
    }

    public String getQualifiedName() {
        return className;
    }

    @Override
    public String toString() {
        return className;
    }
}
