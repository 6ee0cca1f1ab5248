package unnamed;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Value type in which all four fields are required and all take part in equals and hashCode.
 */
public final class MethodEntry {
    public final Method method;
    public final String methodName;
    public final List arguments;
    public final ClassLoader loader;

    public MethodEntry(Method method, String methodName, List arguments, ClassLoader loader) {
        // Each getClass() call below rejects a null argument with NullPointerException before any
        // field is assigned.
        ComposeHelpers.decodeString(-3336112842533470958L);
        method.getClass();
        ComposeHelpers.decodeString(-3336112872598242030L);
        methodName.getClass();
        ComposeHelpers.decodeString(-3336112924137849582L);
        arguments.getClass();
        ComposeHelpers.decodeString(-3336112988562359022L);
        loader.getClass();
        this.method = method;
        this.methodName = methodName;
        this.arguments = arguments;
        this.loader = loader;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MethodEntry)) {
            return false;
        }
        MethodEntry methodEntry = (MethodEntry) other;
        if (!ObjectUtils.equal(this.method, methodEntry.method)) {
            return false;
        }
        if (!ObjectUtils.equal(this.methodName, methodEntry.methodName)) {
            return false;
        }
        if (!ObjectUtils.equal(this.arguments, methodEntry.arguments)) {
            return false;
        }
        if (!ObjectUtils.equal(this.loader, methodEntry.loader)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds method, then methodName, then arguments with multiplier 31; the loader hash is
        // added last without a multiplier. All four fields are used, matching equals.
        int hash = ResourceUtils.hashCombineList(StringBuilderUtil.hashMixString(this.methodName, this.method.hashCode() * 31, 31), 31, this.arguments);
        return this.loader.hashCode() + hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ComposeHelpers.decodeString(-3336113297800004334L));
        sb.append(this.method);
        sb.append(ComposeHelpers.decodeString(-3336113456713794286L));
        SerialUtils.appendString(sb, this.methodName, -3336113521138303726L);
        StringBuilderUtil.appendListLong(sb, this.arguments, -3336113598447715054L);
        sb.append(this.loader);
        sb.append(')');
        return sb.toString();
    }
}
