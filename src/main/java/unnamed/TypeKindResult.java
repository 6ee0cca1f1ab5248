package unnamed;

import java.lang.reflect.Modifier;

/**
 * The invocation of a method by an invoke instruction of a kind (as StringBuilderUtil.classifyType
 * picks it): 1 virtual, 2 interface, 3 static, 4 special, 5 constructor, 6 private in a class,
 * 7 private in an interface. type is the type the call is made on. findType gives the virtual
 * call on another type, resolveType the special (super) call; report writes the instruction.
 */
public final class TypeKindResult implements TypeResult {
    static final int INVOKEVIRTUAL = 182;
    static final int INVOKESPECIAL = 183;
    static final int INVOKESTATIC = 184;
    static final int INVOKEINTERFACE = 185;

    public final int kind;
    public final EnclosingMethod method;
    public final MemberContainer type;

    public TypeKindResult(int kind, EnclosingMethod method, MemberContainer type) {
        this.kind = kind;
        this.method = method;
        this.type = type;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    /** The virtual (or interface) call of the method on target, if the method can be called so. */
    @Override
    public TypeLookup findType(MemberContainer target) {
        int modifiers = method.getModifiers();
        if (method.isConstructor() || Modifier.isStatic(modifiers)) {
            return EmptyLookup.INSTANCE;
        }
        if (Modifier.isPrivate(modifiers)) {
            return method.getDeclaringClass().equals(target) ? this : EmptyLookup.INSTANCE;
        }
        if (target.isInterface()) {
            return method.getDeclaringClass().representsType(Object.class) ? this : new TypeKindResult(2, method, target);
        }
        return new TypeKindResult(1, method, target);
    }

    /** The special (super) call of the method on target, if the method can be specialized for it. */
    @Override
    public TypeLookup resolveType(MemberContainer target) {
        int modifiers = method.getModifiers();
        boolean specializable;
        if (Modifier.isStatic(modifiers)) {
            specializable = false;
        } else if (Modifier.isPrivate(modifiers) || method.isConstructor()) {
            specializable = method.getDeclaringClass().equals(target);
        } else {
            specializable = !Modifier.isAbstract(modifiers) && method.getDeclaringClass().isAssignableFromType(target);
        }
        return specializable ? new TypeKindResult(4, method, target) : EmptyLookup.INSTANCE;
    }

    public int opcode() {
        switch (kind) {
            case 2:
            case 7:
                return INVOKEINTERFACE;
            case 3:
                return INVOKESTATIC;
            case 4:
            case 5:
                return INVOKESPECIAL;
            default:
                return INVOKEVIRTUAL;
        }
    }

    /**
     * Writes the call with the code writer (a MethodCallWriter) and returns the change of the
     * operand stack size it causes (the result's size less the arguments' and receiver's).
     */
    @Override
    public Object report(Scope scope, TaggedKey context) {
        ((MethodCallWriter) scope).visitMethodInsn(opcode(), type.getName().replace('.', '/'), method.getInternalName(),
                method.getDescriptor(), type.isInterface());
        return stackSizeChange(method.getDescriptor(), kind == 3);
    }

    /** Return size minus argument sizes (long and double take two slots, void none), less one for a receiver. */
    static int stackSizeChange(String descriptor, boolean isStatic) {
        int arguments = isStatic ? 0 : 1;
        int i = 1;
        while (descriptor.charAt(i) != ')') {
            char c = descriptor.charAt(i);
            if (c == '[') {
                // An array takes one slot whatever its element type.
                while (descriptor.charAt(i) == '[') {
                    i++;
                }
                i = descriptor.charAt(i) == 'L' ? descriptor.indexOf(';', i) + 1 : i + 1;
                arguments += 1;
            } else if (c == 'L') {
                i = descriptor.indexOf(';', i) + 1;
                arguments += 1;
            } else {
                arguments += (c == 'J' || c == 'D') ? 2 : 1;
                i++;
            }
        }
        char ret = descriptor.charAt(i + 1);
        int result = ret == 'V' ? 0 : (ret == 'J' || ret == 'D') ? 2 : 1;
        return result - arguments;
    }
}
