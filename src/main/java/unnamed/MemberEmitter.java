package unnamed;

/**
 * A class-file writer (the shape of ASM's ClassVisitor.visitMethod): visitMember starts a method
 * with its modifiers, internal name, descriptor, generic signature and exception names, and returns
 * the writer of its code, or null when the method is to be skipped.
 */
public interface MemberEmitter {
    MethodWriter visitMember(int modifiers, String internalName, String descriptor, String signature, String[] exceptionTypes);
}
