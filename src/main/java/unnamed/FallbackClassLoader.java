/*
 * Class loader that resolves a name by trying three loaders in order: the loader that loaded
 * Context, then secondaryLoader, then tertiaryLoader. The last two are mutable static fields that
 * callers set from outside, and an unset one counts as a miss. A shared instance is built in the
 * static initializer with Context's loader as its parent.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class FallbackClassLoader extends ClassLoader {
    /**
     * Set from outside; while it is null, this step of the lookup is skipped.
     */
    public static ClassLoader secondaryLoader;
    public static ClassLoader tertiaryLoader;
    public static final ClassLoader platformLoader;
    public static final FallbackClassLoader instance;

    static {
        // Requires Context's class loader to be non-null; if it is null, class initialization
        // fails.
        instance = new FallbackClassLoader(Objects.requireNonNull(Context.class.getClassLoader()));
        ClassLoader classLoader = Context.class.getClassLoader();
        classLoader.getClass();
        platformLoader = classLoader;
    }

    
    public FallbackClassLoader(ClassLoader classLoader) {
        super(classLoader);
    }

    /**
     * Standard ClassLoader.loadClass calls this only after the parent loader has failed to find
     * the class.
     */
    @Override
    public final Class findClass(String name) {
        try {
            ComposeHelpers.decodeString(-3335537450059793134L);
            name.getClass();
            try {
                Class loadClass = platformLoader.loadClass(name);
                ComposeHelpers.decodeString(-3335537471534629614L);
                loadClass.getClass();
                return loadClass;
            } catch (ClassNotFoundException e) {
                try {
                    ClassLoader classLoader = secondaryLoader;
                    // An unset secondaryLoader throws NullPointerException, which is caught below
                    // as well, so tertiaryLoader is still tried.
                    if (classLoader == null) {
                        ObjectUtils.throwNullMessage(ComposeHelpers.decodeString(-3335537209541624558L));
                        throw null;
                    }
                    Class loadClass2 = classLoader.loadClass(name);
                    ComposeHelpers.decodeString(-3335537535959139054L);
                    loadClass2.getClass();
                    return loadClass2;
                } catch (ClassNotFoundException | NullPointerException e2) {
                    try {
                        ClassLoader classLoader2 = tertiaryLoader;
                        if (classLoader2 == null) {
                            ObjectUtils.throwNullMessage(ComposeHelpers.decodeString(-3335537346980578030L));
                            throw null;
                        }
                        Class loadClass3 = classLoader2.loadClass(name);
                        ComposeHelpers.decodeString(-3335537600383648494L);
                        loadClass3.getClass();
                        return loadClass3;
                    } catch (ClassNotFoundException | NullPointerException unused) {
                        // When all three loaders miss, the new exception carries only the name,
                        // and the earlier exceptions are dropped.
                        throw new ClassNotFoundException(name);
                    }
                }
            }
        } catch (Throwable th) {
            // Every throwable, including the ClassNotFoundException thrown just above, goes
            // through rethrow and is thrown unchanged.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // declared RuntimeException return only lets callers write throw rethrow(th) and is never
        // actually returned.
        throw (T) thrown;
    }
}
