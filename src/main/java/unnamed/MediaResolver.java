package unnamed;

/** The host class a media lookup works on; blocked when the host offers none. */
public final class MediaResolver {
    public final Class<?> targetClass;

    public MediaResolver(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    public boolean isBlocked() {
        return targetClass == null;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }
}
