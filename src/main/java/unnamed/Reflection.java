package unnamed;

import java.lang.reflect.AccessibleObject;

/** Reflection helpers for host members. */
public final class Reflection {
    private Reflection() {
    }

    /** Lets the module call the member whatever its visibility. */
    public static void makeAccessible(AccessibleObject member) {
        if (!member.isAccessible()) {
            member.setAccessible(true);
        }
    }
}
