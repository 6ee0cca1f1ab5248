package unnamed;

import java.lang.reflect.AccessibleObject;
import java.security.PrivilegedAction;

/**
 * A privileged action for making accessible objects accessible.
 */
public final class AccessibleObjectAction implements PrivilegedAction {

    /**
     * The accessible object to make accessible.
     */
    public final AccessibleObject accessibleObject;

    /**
     * Creates a new accessible object action.
     *
     * @param accessibleObject The accessible object to make accessible.
     */
    public AccessibleObjectAction(AccessibleObject accessibleObject) {
        // Must be non-null, because equals and hashCode dereference it.
        this.accessibleObject = accessibleObject;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        if (getClass() != object.getClass()) return false;

        AccessibleObjectAction that = (AccessibleObjectAction) object;

        return (accessibleObject.equals(that.accessibleObject));
    }

    @Override
    public int hashCode() {
        int result = getClass().hashCode();
        result = 31 * result + (accessibleObject.hashCode());
        return result;
    }

    @Override
    public Object run() {
        // setAccessible(true) may throw SecurityException or InaccessibleObjectException. The same
        // object is returned, so the caller gets it back from doPrivileged.
        accessibleObject.setAccessible(true);
        return accessibleObject;
    }
}
