package unnamed;

/** Decides whether a matched host method may be used (a matcher's policy); null allows any. */
public interface MediaApiCallback {
    boolean allows(java.lang.reflect.Method method);
}
