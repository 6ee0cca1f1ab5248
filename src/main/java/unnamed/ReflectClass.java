/*
 * Describes plain class types, which are never arrays or primitives and have no component type.
 * Simple, canonical and descriptor forms are all derived from the slash-separated getInternalName
 * and from getEnclosingType.
 */
package unnamed;

public abstract class ReflectClass extends AbstractTypeDescription {
    @Override
    public final MemberContainer getComponentType() {
        return null;
    }

    @Override
    public String getSimpleName() {
        MemberContainer enclosingClass;
        String fullName = getInternalName();
        int simpleNameStart;
        // For a nested name like a/b/Outer$1Local with enclosing type a/b/Outer, scanning starts
        // just after the '$'. Otherwise it starts at the last '/', and a name without any '/' is
        // returned whole.
        if (((enclosingClass = getEnclosingType()) != null) && (fullName.startsWith(enclosingClass.getInternalName() + "$"))) {
            simpleNameStart = enclosingClass.getInternalName().length() + 1;
        } else {
            simpleNameStart = fullName.lastIndexOf('/');
            if (simpleNameStart == -1) {
                return fullName;
            }
        }
        // Skipping characters that cannot start an identifier drops the '/' itself and any leading
        // digits, so the example yields Local, while an all-digit tail such as Outer$1 yields an
        // empty string.
        while (simpleNameStart < fullName.length() && !Character.isJavaIdentifierStart(fullName.charAt(simpleNameStart))) {
            simpleNameStart++;
        }
        return fullName.substring(simpleNameStart);
    }

    @Override
    public final boolean isArray() {
        return false;
    }

    @Override
    public final boolean isPrimitive() {
        return false;
    }

    @Override
    public final String getCanonicalName() {
        if (isLocalType() || isAnonymousType()) {
            return null;
        }
        String fullName = getInternalName();
        MemberContainer declaringClass = getEnclosingType();
        // A nested name such as a/b/Outer$Inner becomes the enclosing type's canonical name
        // followed by .Inner.
        if (declaringClass != null && fullName.startsWith(declaringClass.getInternalName() + "$")) {
            return declaringClass.getCanonicalName() + "." + fullName.substring(declaringClass.getInternalName().length() + 1);
        }
        return getName();
    }

    @Override
    public final String getDescriptor() {
        return "L" + getInternalName() + ";";
    }

    @Override
    public final Level getStackSize() {
        return Level.SINGLE;
    }

    public ReflectClass() {
        super(0);
    }
}
