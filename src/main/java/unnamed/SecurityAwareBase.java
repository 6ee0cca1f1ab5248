/*
 * Base for annotation path readers in which subclasses supply the annotated element. The path
 * operations wrap this reader in new objects, and toPath reads the element's declared annotations.
 * runPrivileged runs an action through AccessController only when the static flag allows it, and
 * otherwise calls it directly.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;
import java.security.AccessController;

public abstract class SecurityAwareBase implements PathOperations {

    public static boolean securityManagerEnabled;

    static {
        // Loading AccessController through the bootstrap loader without initialising it checks
        // that the class exists. If it does, the system property, defaulting to true, decides the
        // flag. A missing class turns the privileged path off, and a SecurityException during the
        // check turns it on.
        try {
            Class.forName("java.security.AccessController", false, null);
            securityManagerEnabled = Boolean.parseBoolean(System.getProperty("net.bytebuddy.securitymanager", "true"));
        } catch (ClassNotFoundException unused) {
            securityManagerEnabled = false;
        } catch (SecurityException unused2) {
            securityManagerEnabled = true;
        }
    }

    public static Object runPrivileged(PrivilegedLookup action) {
        if (securityManagerEnabled) {
            return AccessController.doPrivileged(action);
        }
        return action.run();
    }

    /** The element whose annotations this reader's position carries. */
    public abstract AnnotatedElement asAnnotatedElement();

    /**
     * closePath and reverse both wrap this reader in a ReversedPath.
     */
    @Override
    public final PathOperations closePath() {
        return new ReversedPath(this);
    }

    @Override
    public PathOperations skipSegments(int n) {
        return new AnnotatedIndex(this, n);
    }

    @Override
    public final Annotatable toPath() {
        return new AnnotationList(asAnnotatedElement().getDeclaredAnnotations());
    }

    @Override
    public final PathOperations truncate(int segmentLimit) {
        return new IndexedAnnotatedType(this, segmentLimit);
    }

    @Override
    public final PathOperations repeat(int times) {
        return new RepeatedPath(this, times);
    }

    @Override
    public final PathOperations offset(int indexDelta) {
        return new OffsetPath(this, indexDelta);
    }

    @Override
    public final PathOperations reverse() {
        return new ReversedPath(this);
    }

    @Override
    public final PathOperations normalize() {
        return new NormalizedPath(this);
    }
}
