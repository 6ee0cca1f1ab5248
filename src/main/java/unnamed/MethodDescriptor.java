/*
 * Describes a method by its name, parameter list and return type, as a value that is compared and
 * hashed on all three fields.
 */
package unnamed;

import java.util.List;

public final class MethodDescriptor {
    public final String name;
    public final List parameters;
    public final String returnType;

    /**
     * The constructor's argument order differs from the field order: returnType comes second and
     * parameters third.
     */
    public MethodDescriptor(final String name, final String returnType, final List parameters) {
        StringDecoder.decodeString(-3336724007789757166L);
        StringDecoder.decodeString(-3336724029264593646L);
        StringDecoder.decodeString(-3336724076509233902L);
        this.name = name;
        this.parameters = parameters;
        this.returnType = returnType;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MethodDescriptor)) {
            return false;
        }
        final MethodDescriptor methodDescriptor = (MethodDescriptor)o;
        // Two descriptors are equal only when name, parameters and returnType all match; hashCode
        // mixes the same three fields, so equal descriptors hash alike.
        return ObjectUtils.areEqual(this.name, methodDescriptor.name) && ObjectUtils.areEqual(this.parameters, methodDescriptor.parameters) && ObjectUtils.areEqual(this.returnType, methodDescriptor.returnType);
    }

    @Override
    public final int hashCode() {
        // name and returnType are dereferenced directly, so a null in either makes hashCode throw
        // NullPointerException.
        return this.returnType.hashCode() + AnimatedUtil.hashCombineList(this.name.hashCode() * 31, 31, this.parameters);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decodeString(-3336724248307925742L));
        Preconditions.appendString(builder, this.name, -3336724342797206254L);
        StringBuilderUtil.appendListLong(builder, this.parameters, -3336724402926748398L);
        // The text ends with a closing parenthesis after the return type.
        return StringBuilderUtil.appendStringChar(builder, this.returnType, ')');
    }
}
