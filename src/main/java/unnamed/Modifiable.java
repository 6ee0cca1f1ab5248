package unnamed;

/**
 * An element with JVM modifiers (java.lang.reflect.Modifier bits).
 */
public interface Modifiable {
    int getModifiers();

    boolean hasModifier(int modifier);

    boolean isSynthetic();

    boolean getFinal();

    /** Modifiers of a member: static and visibility. */
    interface Named extends Modifiable {
        boolean getStatic();

        boolean getPublic();

        boolean getPackagePrivate();
    }

    /** Modifiers of a field. */
    interface Typed extends Modifiable {
        boolean getVolatile();

        boolean getEnum();
    }
}
