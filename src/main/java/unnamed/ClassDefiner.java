/*
 * Holds a class name and a class loader id, and handles incoming class bytes by running a
 * ClassFileWriter built from those two values, the given context and the bytes. When the
 * security-manager flag is set, the writer runs inside AccessController.doPrivileged. Equality and
 * hashing use both fields, so two instances with the same name and loader id are interchangeable
 * as keys.
 */
package unnamed;

import java.security.AccessController;

public final class ClassDefiner implements ClassBytesHandler {
    public final String className;
    public final long classLoaderId;

    public ClassDefiner(long classLoaderId, String className) {
        this.className = className;
        this.classLoaderId = classLoaderId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, not just an instanceof match.
        if (!(ClassDefiner.class == obj.getClass())) {
            return false;
        }
        ClassDefiner other = (ClassDefiner) obj;
        if (this.classLoaderId != other.classLoaderId) {
            return false;
        }
        if (!this.className.equals(other.className)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int initialHash = ClassDefiner.class.hashCode() * 31;
        int nameHash = StringBuilderUtil.hashMixString(this.className, initialHash, 31);
        long loaderId = this.classLoaderId;
        // Folds the 64-bit loader id into 32 bits by XORing its high half into its low half, the
        // same mixing Long.hashCode uses.
        return nameHash + (int) (loaderId ^ loaderId >>> 32);
    }

    @Override
    public final void handle(ClassDescriptor context, byte[] classBytes) {
        try {
            ClassFileWriter writer = new ClassFileWriter(this.className, context, this.classLoaderId, classBytes);
            if (ClassDescription.securityManagerEnabled) {
                AccessController.doPrivileged(writer);
            } else {
                writer.run();
            }
        } catch (Exception e) {
            // Any exception from building or running the writer is printed and swallowed, so
            // handle returns normally to its caller.
            e.printStackTrace();
        }
    }
}
