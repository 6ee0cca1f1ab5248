/*
 * Supplies identity, hashing and text forms for a method-like member whose parts come from
 * abstract accessors: getMethodName, getOwner, the type from getLookaheadAlignmentLines (printed
 * where a return type goes), parameter types from getMeasureScope, type variables from getBounds
 * and exceptions from getCoordinates. Members named "<init>" or "<clinit>" are told apart by name,
 * and that split decides how getName, getLabel, toString and getOwnerName render them. Equality
 * and the hash use the same four parts, so equal members hash alike.
 */
package unnamed;

import java.lang.reflect.GenericSignatureFormatError;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class AbstractExecutable extends ChainedResolver implements ExecutableInfo {
    /**
     * Memoized hashCode result; 0 means not yet computed, and transient keeps it out of Java
     * serialization.
     */
    public transient int hashCache;

    /**
     * Any ExecutableInfo can be equal, so two implementations compare alike; modifiers, type
     * variables and exceptions are ignored.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof ExecutableInfo) {
            ExecutableInfo that = (ExecutableInfo) obj;
            return getMethodName().equals(that.getMethodName())
                    && getOwner().equals(that.getOwner())
                    && getLookaheadAlignmentLines().getClassType().equals(that.getLookaheadAlignmentLines().getClassType())
                    && getMeasureScope().getTypes().asList().equals(that.getMeasureScope().getTypes().asList());
        }

        return false;
    }

    /**
     * Ordinary methods report their own name; "<init>" and "<clinit>" members report the owner's
     * class name instead.
     */
    @Override
    public String getName() {
        if (isInstanceMember()) {
            return getMethodName();
        } else {
            return getOwner().getClassType().getName();
        }
    }

    @Override
    public final int hashCode() {
        // A computed hash of 0 is not cached and is computed again on the next call.
        if (hashCache != 0) {
            return hashCache;
        }

        // Each step adds a part and multiplies by 31 in wrapping int arithmetic; e.g. an owner
        // hash of 3 gives (17 + 3) * 31 = 620 before the name is added.
        int hash = 17;
        hash = (hash + getOwner().hashCode()) * 31;
        hash = (hash + getMethodName().hashCode()) * 31;
        hash = (hash + getLookaheadAlignmentLines().getClassType().hashCode()) * 31;
        hash = hash + getMeasureScope().getTypes().asList().hashCode();
        return hashCache = hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Only modifier bits inside this mask are printed; when none remain, neither modifiers nor
        // the trailing space appear.
        int modifiers = getModifiers() & 0x53f;
        if (modifiers != 0) {
            builder.append(Modifier.toString(modifiers));
            builder.append(' ');
        }
        // The return-position type and owner prefix appear only for ordinary methods, so a
        // constructor renders as modifiers, owner class name and parameters.
        if (isInstanceMember()) {
            builder.append(getLookaheadAlignmentLines().getClassType().getLabel());
            builder.append(' ');
            builder.append(getOwner().getClassType().getLabel());
            builder.append('.');
        }
        builder.append(getName());
        builder.append('(');
        boolean start = true;
        // Labels are joined by commas without spaces; the start flag skips the separator before
        // the first.
        for (MemberContainer container : getMeasureScope().getTypes().asList()) {
            if (start) {
                start = false;
            } else {
                builder.append(',');
            }
            builder.append(container.getLabel());
        }
        builder.append(')');
        List<? extends MemberContainer> exceptions = getCoordinates().asList();
        if (!exceptions.isEmpty()) {
            builder.append(" throws ");
            start = true;
            for (MemberContainer container : exceptions) {
                if (start) {
                    start = false;
                } else {
                    builder.append(',');
                }
                builder.append(container.getLabel());
            }
        }
        return builder.toString();
    }

    /**
     * "<init>" is the JVM constructor name, so this is true exactly for constructors.
     */
    @Override
    public boolean isVisible() {
        return "<init>".equals(getMethodName());
    }

    /**
     * True when getBounds yields at least one type variable.
     */
    @Override
    public final boolean isResolved() {
        return !getBounds().isEmpty();
    }

    @Override
    public final String getShortLabel() {
        try {
            // One buffer is shared through appendState, so every SignatureAppender writes into it
            // and sees the open '<' and '(' flags; the shape is '<' type variables '>' '('
            // parameters ')' return type, then '^' before each exception.
            AppendState appendState = new AppendState();
            StringBuilder builder = appendState.buffer;
            boolean isGeneric = false;
            for (MemberContainer.GenericSuperType type : getBounds()) {
                String name = type.getTypeVariableName();
                if (!appendState.angleOpen) {
                    appendState.angleOpen = true;
                    builder.append('<');
                }
                builder.append(name);
                builder.append(':');
                boolean start = true;
                // The ':' after the name precedes the first bound and each further bound adds
                // another, so T bounded by A and B gives "T:A:B".
                for (MemberContainer.GenericSuperType colon : type.getUpperBounds()) {
                    if (!start) {
                        builder.append(':');
                    }
                    colon.accept(new SignatureAppender(appendState));
                    start = false;
                }
                isGeneric = true;
            }

            // isObj starts true only without type variables and stays true only while each
            // parameter, the return type and each written exception has an object bound type; once
            // false it stays false.
            boolean isObj = !isGeneric;
            for (MemberContainer.GenericSuperType type : getMeasureScope().getTypes()) {
                if (appendState.angleOpen) {
                    appendState.angleOpen = false;
                    builder.append('>');
                }
                if (!appendState.parenOpen) {
                    appendState.parenOpen = true;
                    builder.append('(');
                }
                type.accept(new SignatureAppender(appendState));
                if (!isObj || !type.getBoundType().isObjectType()) {
                    isObj = false;
                } else {
                    isObj = true;
                }
            }

            MemberContainer.GenericSuperType type = getLookaheadAlignmentLines();
            if (appendState.angleOpen) {
                appendState.angleOpen = false;
                builder.append('>');
            }
            // With no parameters '(' opens here, so an empty list still yields "()".
            if (!appendState.parenOpen) {
                builder.append('(');
            }
            builder.append(')');
            type.accept(new SignatureAppender(appendState));
            if (!isObj || !type.getBoundType().isObjectType()) {
                isObj = false;
            } else {
                isObj = true;
            }

            GenericTypeList exceptions = getCoordinates();
            // When the filtered list is non-empty, every exception is written, not only those that
            // passed the filter.
            if (!exceptions.filter(new MatcherFilter(new WrappedMatcher(TypeMatchers.of(TypeResolver.NON_GENERIC)))).isEmpty()) {
                for (MemberContainer.GenericSuperType exception : exceptions) {
                    builder.append('^');
                    exception.accept(new SignatureAppender(appendState));
                    if (!isObj || !exception.getBoundType().isObjectType()) {
                        isObj = false;
                    } else {
                        isObj = true;
                    }
                }
            }

            // only a signature that contains something generic is returned
            if (!isObj) {
                return builder.toString();
            }
        } catch (GenericSignatureFormatError ignored) {
        }
        // Reached when nothing generic was found or GenericSignatureFormatError was thrown; both
        // give null.
        return null;
    }

    /**
     * Like toString, but "? " replaces the return type and "(?)" the parameters, so members
     * differing only there render alike.
     */
    @Override
    public final String getOwnerName() {
        StringBuilder builder = new StringBuilder();
        int modifiers = getModifiers() & 0x53f;
        if (modifiers != 0) {
            builder.append(Modifier.toString(modifiers));
            builder.append(' ');
        }
        if (isInstanceMember()) {
            builder.append("? ");
            builder.append(getOwner().getClassType().getLabel());
            builder.append('.');
        }
        return builder.append(getName()).append("(?)").toString();
    }

    /**
     * Unlike equals, the key leaves out name and owner.
     */
    public final SignatureKey toKey() {
        return new SignatureKey(getLookaheadAlignmentLines().getClassType(), getMeasureScope().getTypes().asList());
    }

    @Override
    public String getFullLabel() {
        StringBuilder builder = new StringBuilder("(");
        for (MemberContainer type : getMeasureScope().getTypes().asList()) {
            builder.append(type.getFullLabel());
        }
        builder.append(')');
        builder.append(getLookaheadAlignmentLines().getClassType().getFullLabel());
        return builder.toString();
    }

    /**
     * Example: PUBLIC (1) with defaultResolution false has neither ABSTRACT nor NATIVE, so it
     * becomes 1 | 1024 = 1025 before the rule applies.
     */
    public final int computeModifiers(boolean defaultResolution, TargetType targetType) {
        Collection<ModifierRule> rules = Collections.singleton(getModifierPolicy().resolveFor(targetType));
        int modifiers = getModifiers();
        if (getDeclaredAnnotations().isAnnotationPresent(Deprecated.class)) {
            // deprecated flag
            modifiers |= 131072;
        }
        // A NATIVE member in the non-default case keeps NATIVE and gains no ABSTRACT.
        if (defaultResolution) {
            modifiers &= ~(Modifier.ABSTRACT | Modifier.NATIVE);
        } else if ((modifiers & (Modifier.ABSTRACT | Modifier.NATIVE)) == 0) {
            modifiers |= Modifier.ABSTRACT;
        }
        // Clearing comes before setting, so a bit in both masks ends up set.
        for (ModifierRule rule : rules) {
            modifiers &= ~rule.clearMask();
            modifiers |= rule.setMask();
        }
        return modifiers;
    }

    /**
     * Since && binds tighter than ||, each line is a separate condition and the first true one
     * short-circuits the rest.
     */
    @Override
    public final boolean accepts(MemberContainer output) {
        return getOwner().getClassType().equals(output)
                || (hasModifier(Modifier.PUBLIC)) && getOwner().isPublic()
                || ((hasModifier(Modifier.PUBLIC) || hasModifier(Modifier.PROTECTED)) && getOwner().getClassType().isOverridableBy(output))
                || !hasModifier(Modifier.PRIVATE) && getOwner().getClassType().isInheritedBy(output)
                || hasModifier(Modifier.PRIVATE) && getOwner().getClassType().isAncestorOf(output);
    }

    /**
     * True for every member not named "<init>" or "<clinit>".
     */
    @Override
    public boolean isInstanceMember() {
        return !isVisible() && !isDeactivated();
    }

    /**
     * Adds one slot for the receiver of non-static members; two parameters with slot count 2 in an
     * instance method give 3.
     */
    public final int getParameterSlotCount() {
        return getMeasureScope().getTypes().getSlotCount() + (!hasModifier(Modifier.STATIC) ? 1 : 0);
    }

    /**
     * Static members return null; others return the owner's class type.
     */
    @Override
    public final OwnerType getBoundsOwner() {
        if (hasModifier(Modifier.STATIC)) {
            return null;
        } else {
            return getOwner().getClassType();
        }
    }

    @Override
    public final String getLabel() {
        if (isInstanceMember()) {
            return getName();
        } else {
            return "";
        }
    }

    @Override
    public boolean isDeactivated() {
        return "<clinit>".equals(getMethodName());
    }

    /**
     * Throws ClassCastException unless getInfo is a MethodModifierGroup and instance is a
     * TypedKey.
     */
    @Override
    public final Object accept(Key instance) {
        MethodModifierGroup mod = (MethodModifierGroup) getInfo();
        TypedKey masterKey = (TypedKey) instance;
        return new TypeKey(masterKey.owner, masterKey.type);
    }

    /**
     * Owner is not part of this signature.
     */
    public final SignatureData toMethodSignature() {
        return new SignatureData(getMethodName(), getLookaheadAlignmentLines().getClassType(), getMeasureScope().getTypes().asList());
    }

}
