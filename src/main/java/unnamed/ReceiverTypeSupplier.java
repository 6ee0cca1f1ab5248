/*
 * Lazily supplies the Java type of a holder's receiver. Kind 0 maps the receiver type directly.
 * Other kinds first try to resolve the receiver of a declaration on the callable's own class, then
 * fall back to the owner's type map keyed by the holder's key.
 */
package unnamed;

import java.lang.reflect.Type;

public final class ReceiverTypeSupplier implements Action {
    public final int kind;
    public final ReceiverHolder holder;

    public ReceiverTypeSupplier(ReceiverHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ReceiverHolder holder = this.holder;
        switch (kind) {
            case 0:
                return TypeMapper.toJavaType(holder.getReceiverType());
            default:
                KotlinType receiverType = holder.getReceiverType();
                CallableDescriptor callable = holder.callable;
                // This path applies only when the receiver is a class reference equal to the
                // callable's own class, and the parameter is an extension or the container's
                // kindCode is 2.
                if (receiverType instanceof ClassRef) {
                    ClassRef classRef = TypeMapper.toClassRef(callable);
                    ReceiverParameter parameter = callable.descriptor;
                    if (ObjectUtils.equal(classRef, receiverType) && (parameter.extension || callable.getContainer().kindCode() == 2)) {
                        DeclarationType declaredType = parameter.type;
                        // The declared parameter type is used if present, otherwise the container;
                        // it is normalized before Java-type resolution.
                        DeclarationType receiverType2 = (declaredType == null ? callable.getContainer() : declaredType).normalize();
                        receiverType2.getClass();
                        Type receiverType3 = TypeMapper.resolveJavaType((ReceiverType) receiverType2);
                        if (receiverType3 != null) {
                            return receiverType3;
                        }
                        // A null resolution fails here instead of returning a missing type.
                        Unreachable.fail("Cannot determine receiver Java type of inherited declaration: ", receiverType);
                        return null;
                    }
                }
                return (Type) callable.getOwner().getTypeMap().get(holder.key);
        }
    }
}
