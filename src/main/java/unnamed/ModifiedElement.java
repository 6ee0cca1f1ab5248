/*
 * Answers modifier questions for an element by masking the integer from getModifiers(). The bit
 * values follow the standard reflection and JVM access flags: public, private and protected live
 * in the low three bits, and static, final, volatile, interface, synthetic, annotation and enum
 * use higher bits.
 */
package unnamed;

public abstract class ModifiedElement implements Modifiable.Named, Modifiable.Typed, Toggleable, Modifiable {

    @Override
    public boolean getAnnotation() {
        return hasModifier(0x2000);
    }

    @Override
    public final boolean getEnum() {
        return hasModifier(0x4000);
    }

    public String getLabel() {
        return toString();
    }

    @Override
    public boolean isSynthetic() {
        return hasModifier(0x1000);
    }

    @Override
    public boolean getVolatile() {
        return hasModifier(0x40);
    }

    @Override
    public final boolean getFinal() {
        return hasModifier(0x10);
    }

    @Override
    public final boolean getStatic() {
        return hasModifier(0x08);
    }

    @Override
    public final boolean getInterface() {
        return hasModifier(0x200);
    }

    /**
     * @param modifier The modifier to test, e.g. {@link java.lang.reflect.Modifier#PUBLIC}
     * @return Whether this element has the specified modifier.
     */
    public final boolean hasModifier(int modifier) {
        // True only when every bit of the mask is set, so a mask of 0 always matches.
        return (getModifiers() & modifier) == modifier;
    }

    @Override
    public final boolean getPublic() {
        return hasModifier(0x01);
    }

    /**
     * @return The visibility of this element.
     */
    public final TargetType getVisibility() {
        int modifiers = getModifiers();
        // Mixed visibility bits fall to the default branch; for example, 3 (public plus private)
        // reports an error and returns null.
        switch (modifiers & 0x07) {
            case 0: // Package
                return TargetType.PACKAGE_PRIVATE;
            case 1: // Public
                return TargetType.PUBLIC;
            case 2: // Private
                return TargetType.PRIVATE;
            case 4: // Protected
                return TargetType.PROTECTED;
            default:
                ErrorHelper.report(StringBuilderUtil.concatIntString(modifiers, "Unexpected modifiers: "));
                return null;
        }
    }

    public String getTypeName() {
        return toString();
    }

    @Override
    public final boolean getPackagePrivate() {
        // Unlike getVisibility, mixed visibility bits never fail here; any set bit simply makes
        // this false.
        return !hasModifier(0x01) && !hasModifier(0x04) && !hasModifier(0x02);
    }

}
