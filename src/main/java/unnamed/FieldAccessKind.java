/*
 * Pairs two field access kinds with an int code and a stack-effect value read from a Level,
 * chooses a kind from access flags, and can wrap a lone enum constant as a static accessor.
 */
package unnamed;

public enum FieldAccessKind {
    STATIC(178, Level.ZERO),
    INSTANCE(180, Level.SINGLE);

    public final int opcode;
    public final int stackEffect;

    FieldAccessKind(int opcode, Level stackEffect) {
        this.opcode = opcode;
        this.stackEffect = stackEffect.value;
    }

    public static AccessInfo fromFlags(AccessFlags flags) {
        // Flag 8 selects STATIC; every other flag set maps to INSTANCE, and both keep the original
        // flags in the AccessInfo.
        if (flags.hasFlag(8)) {
            return new AccessInfo(STATIC, flags);
        } else {
            return new AccessInfo(INSTANCE, flags);
        }
    }

    // Only a single public static enum constant is accessed statically.
    public static TypeLookup findStaticAccessor(EnumKey enumKey) {
        // Looks up the enum type's constants whose name equals the key's value name.
        FieldCollection fieldCollection = (FieldCollection) enumKey.getEnumType().getEnumConstants().of(TypeNames.of(enumKey.value.name()));
        // A name matching zero constants or more than one returns the illegal step.
        if (fieldCollection.size() == 1
                && ((AccessFlags) fieldCollection.first()).hasFlag(8)
                && ((AccessFlags) fieldCollection.first()).hasFlag(1)
                && ((AccessFlags) fieldCollection.first()).hasFlag(16384)) {
            // All three flags (8, 1 and 16384) must be set on the single match, or the method
            // falls through to EmptyLookup.INSTANCE.
            return new StaticAccessor(new AccessInfo(STATIC, (AccessFlags) fieldCollection.first()));
        }
        return EmptyLookup.INSTANCE;
    }
}
