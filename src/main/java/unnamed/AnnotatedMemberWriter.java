/*
 * Emits one member from its target. It asks the writer for a method visitor, passing modifiers
 * computed from the special-token flag and the target type, plus the name, descriptor, short label
 * and exception internal names. Parameter names are visited only when the measure scope is
 * resolved, then the body is written, then the member is ended.
 */
package unnamed;

public abstract class AnnotatedMemberWriter implements MemberWriter {
    @Override
    public final void write(MemberEmitter writer, TaggedKey key, EmitState state) {
        SignatureTarget target = getTarget();
        boolean isSpecial = ResourceUtils.isSpecialTokenType(getTokenType());
        TargetType targetType = getTargetType();
        MethodWriter classWriter = writer.visitMember(((SignatureHolder) target).computeModifiers(isSpecial, targetType),
                getTarget().getInternalName(), getTarget().getMemberDescriptor(),
                ((SignatureHolder) getTarget()).getShortLabel(),
                getTarget().getExceptionTypes().getKind().toInternalNames());
        // A null visitor means the writer declined the member, so no parameters, body or end call
        // are emitted.
        if (classWriter != null) {
            ElementSource measureScope = getTarget().getMeasureScope();
            if (measureScope.isResolved()) {
                for (Cursor2 scope : (Iterable<Cursor2>) measureScope) {
                    String name = scope.getName();
                    classWriter.visitParameter(scope.getModifiers(), name);
                }
            }
            writeBody(classWriter, key, state);
            classWriter.visitEnd();
        }
    }
}
