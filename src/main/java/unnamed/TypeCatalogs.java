package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The built-in types a type parameter is resolved against.
 */
public final class TypeCatalogs {
    /** The built-ins: the default bound of a type parameter is Any?. */
    public static final TypeCatalog DEFAULT = new BuiltIns();

    private TypeCatalogs() {
    }

    public static TypeCatalog forParameter(TypeParameter parameter) {
        return DEFAULT;
    }

    /** The built-in types; Any is the root of every class. */
    public static final class BuiltIns implements TypeCatalog {
        public final AnyClass anyClass = new AnyClass();
        public final AnnotatedTypeBase nullableAny = new SimpleTypeImpl(AnnotationSet.EMPTY, anyClass.constructor, Collections.emptyList(), true, null);

        @Override
        public ProviderValue getDefaultBound() {
            return nullableAny;
        }
    }

    /** The class kotlin.Any and its type constructor. */
    public static final class AnyClass extends ClassDescriptor {
        public final ViewTree constructor = new ViewTree() {
            @Override
            public List getParameters() {
                return Collections.emptyList();
            }

            @Override
            public Collection getComponentTypes() {
                return Collections.emptyList();
            }

            @Override
            public Classifier getRoot() {
                return AnyClass.this;
            }

            @Override
            public boolean isSimple() {
                return true;
            }

            @Override
            public ErrorReporter2 getScope() {
                return ErrorReporter2.INSTANCE;
            }

            @Override
            public String toString() {
                return "Any";
            }
        };

        public AnyClass() {
            super("kotlin.Any");
        }

        @Override
        public ViewTree getTypeKey() {
            return constructor;
        }
    }
}
