/*
 * Resolves a type name or JVM array descriptor to a NameResult. create asks the delegate first. If
 * the delegate cannot resolve it, create counts and strips the leading '[' characters, turns a
 * primitive or L...; component descriptor back into a name, and then looks the name up. The lookup
 * order is PRIMITIVE_TYPES, then the loader, then a placeholder that the subclass builds and the
 * loader registers. Equality and hashing combine the concrete class, the loader and the delegate.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class TypeDescriptorResolver implements NameLookup {

    public static final Map<String, MemberContainer> PRIMITIVE_TYPES;
    public static final Map<String, String> DESCRIPTOR_TO_NAME;

    static {
        // Nine entries, one per primitive class and void: one map goes from name to container, the
        // other from descriptor back to name.
        Map<String, MemberContainer> containers = new HashMap<String, MemberContainer>();
        Map<String, String> names = new HashMap<String, String>();
        Class<?>[] primitives = new Class<?>[]{
                boolean.class,
                byte.class,
                short.class,
                char.class,
                int.class,
                long.class,
                float.class,
                double.class,
                void.class
        };
        for (Class<?> primitive : primitives) {
            containers.put(primitive.getName(), ClassDescription.forType(primitive));
            StringBuilder builder = new StringBuilder();
            // Name to descriptor transformation
            DescriptorWriter.write(primitive, builder);
            names.put(builder.toString(), primitive.getName());
        }
        // Exposed only as unmodifiable views, so the shared static tables cannot be changed after
        // class initialisation.
        PRIMITIVE_TYPES = Collections.unmodifiableMap(containers);
        DESCRIPTOR_TO_NAME = Collections.unmodifiableMap(names);
    }

    public final Registry loader;
    public final NameLookup delegate;

    public TypeDescriptorResolver(Registry loader, NameLookup delegate) {
        this.loader = loader;
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object other) {
        // isSameResolver compares class and loader; the delegates are compared only when the two
        // objects are distinct.
        return isSameResolver(other) && (this == other || this.delegate.equals(((TypeDescriptorResolver) other).delegate));
    }

    @Override
    public int hashCode() {
        // Built from the same parts equals compares (class, loader, delegate), so equal resolvers
        // hash alike.
        return computeIdentityHash() * 31 + delegate.hashCode();
    }

    public final int computeIdentityHash() {
        return getClass().hashCode() * 31 + loader.hashCode();
    }

    public abstract NameResult createPlaceholder(String name);

    public final boolean isSameResolver(Object other) {
        return this == other || other != null && getClass() == other.getClass() && loader.equals(((TypeDescriptorResolver) other).loader);
    }


    @Override
    public final NameResult create(String name) {
        NameResult resolution = this.delegate.create(name);
        // A result the delegate resolves always wins over local parsing.
        if (resolution.isResolved()) {
            return resolution;
        } else if (name.contains("/")) {
            // Names containing '/' are refused before any array parsing.
            ThrowHelper.fail(name.concat(" contains the illegal character '/'"));
            return null;
        }

        int arity;
        // Each leading '[' is removed and counted: "[[Ljava.lang.String;" gives arity 2 and leaves
        // "Ljava.lang.String;".
        for(arity = 0; isArray(name); name = name.substring(1), ++arity);

        if (arity > 0) {
            // Only array components are mapped as descriptors; a bare name with arity 0 goes
            // straight to the lookups below.
            final String enumName = DESCRIPTOR_TO_NAME.get(name);
            if (enumName != null) {
                // The component type is a primitive type
                name = enumName;
            } else if (!name.startsWith("L") || !name.endsWith(";")) {
                // The name is not an object type descriptor
                ThrowHelper.fail("Not a legitimate array type descriptor: ".concat(name));
                return null;
            } else {
                // The type references a Java non-primitive type
                name = name.substring(1, name.length() - 1);
            }
        }

        // Primitive names are wrapped directly; all other names go through the loader's lookup,
        // which may return null.
        final MemberContainer splitter = PRIMITIVE_TYPES.get(name);
        NameResult resolved = splitter == null ? this.loader.lookup(name) : new ResolvedNameResult(splitter);
        if (resolved == null) {
            // An unknown name gets a placeholder from the subclass; the value that register
            // returns becomes the result.
            resolved = this.loader.register(name, this.createPlaceholder(name));
        }

        // For arrays, the component result is wrapped together with the counted dimensions, so the
        // earlier example yields a two-dimensional String array result.
        return arity == 0 ? resolved : new ArrayNameResult(resolved, arity);
    }

    private static boolean isArray(String name) {
        return name.startsWith("[");
    }
}
