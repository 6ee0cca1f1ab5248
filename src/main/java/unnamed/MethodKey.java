/*
 * Value key combining a reflective Method, a method name, a parameter list and a class loader.
 * equals compares all four fields in order, and hashCode mixes them in the same order, so equal
 * keys hash alike and can be used in hash-based maps.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.List;

public final class MethodKey {
    public final Method method;
    public final String methodName;
    public final List parameters;
    public final ClassLoader classLoader;

    public MethodKey(Method method, String methodName, List parameters, ClassLoader classLoader) {
        StringDecoder.decodeString(-3336155577458066158L);
        // Each getClass() call dereferences one argument, so a null method, name, parameter list
        // or loader throws NullPointerException at construction. This is what allows hashCode and
        // toString to use every field without null checks.
        method.getClass();
        StringDecoder.decodeString(-3336155607522837230L);
        methodName.getClass();
        StringDecoder.decodeString(-3336155659062444782L);
        parameters.getClass();
        StringDecoder.decodeString(-3336155723486954222L);
        classLoader.getClass();

        this.method = method;
        this.methodName = methodName;
        this.parameters = parameters;
        this.classLoader = classLoader;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MethodKey)) {
            return false;
        }
        MethodKey that = (MethodKey) other;
        if (!ObjectUtils.areEqual(this.method, that.method)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.methodName, that.methodName)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.parameters, that.parameters)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.classLoader, that.classLoader)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int methodHash = this.method.hashCode();

        // The hash is built in field order with multiplier 31: the method hash times 31 seeds the
        // mix with the name, that result seeds the mix with the parameter list, and the loader
        // hash is added last.
        int combinedHash = StringBuilderUtil.hashMixString(this.methodName, (methodHash * 31), 31);
        int paramsHash = HashMixer.hashCombineList(combinedHash, 31, this.parameters);
        return this.classLoader.hashCode() + paramsHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeString(-3336156032724599534L));
        sb.append(this.method);
        sb.append(StringDecoder.decodeString(-3336156178753487598L));
        Preconditions.appendString(sb, this.methodName, -3336156243177997038L);
        // The parameter list is appended between two fixed separators and is followed by the
        // loader and a closing parenthesis.
        StringBuilderUtil.appendListLong(sb, this.parameters, -3336156320487408366L);
        sb.append(this.classLoader);
        sb.append(')');
        return sb.toString();
    }
}
