/*
 * Describes a type parameter backed by a Java reflective type variable. It takes its name from the
 * variable, is invariant and sits at index n in its declaration. computeUpperBounds reads the
 * reflective bounds and wraps each in ClassifierType. When there is no real bound it substitutes
 * one default type; otherwise it resolves each bound through the context's session. resolveBounds
 * separately maps a list of provider values through the file operations of the same shared
 * context.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class LazyTypeParameter extends TypeParameterBase {
    public final LazyResolverContext context;
    public final JavaTypeParameter javaTypeParameter;
    
    public LazyTypeParameter(final LazyResolverContext context, final JavaTypeParameter javaTypeParameter, final int n, final Declaration containingDeclaration) {
        super(((ResolverContext) context.sourceState).provider, containingDeclaration, new ParamResolver(context, javaTypeParameter, false), EnumBase.fromName(javaTypeParameter.typeVariable.getName()), Variance.INVARIANT, false, n, ((ResolverContext) context.sourceState).checker);
        this.context = context;
        this.javaTypeParameter = javaTypeParameter;
    }
    
    @Override
    public final List resolveBounds(final List list) {
        final LazyResolverContext context = this.context;
        final FileOps fileOps = ((ResolverContext)context.sourceState).fileOps;
        fileOps.getClass();
        final ArrayList list2 = new ArrayList(CollectionUtils.initialCapacity(list, 10));
        // The output keeps the input's size and order, with one entry per input value.
        for (final ProviderValue providerValue : (List<ProviderValue>)list) {
            providerValue.getClass();
            final UnitCallback int_SERIALIZER = UnitCallback.INSTANCE;
            ProviderValue resolveValue = null;
            // The break skips the fallback. The original value is kept when it matches the
            // serializer check or when resolveValue returns null. For example, if A resolves to A2
            // and B resolves to null, the result is [A2, B].
            chooseBound: {
                if (!TypeChecks.matchesSerializer(providerValue, int_SERIALIZER, null)) {
                    resolveValue = fileOps.resolveValue(new BoundsContext(this, false, context, TypeUsage.TYPE_PARAMETER_BOUNDS, false), providerValue, EmptyLists.EMPTY, null, false);
                    if (resolveValue != null) {
                        break chooseBound;
                    }
                }
                resolveValue = providerValue;
            }
            list2.add(resolveValue);
        }
        return list2;
    }
    
    @Override
    public final List computeUpperBounds() {
        final Type[] bounds = this.javaTypeParameter.typeVariable.getBounds();
        // A null bounds array fails here.
        bounds.getClass();
        final ArrayList arrayList = new ArrayList(bounds.length);
        List upperBounds = arrayList;
        // Java reports an undeclared upper bound as Object, so `<T>` yields the single bound
        // [Object].
        for (int length = bounds.length, i = 0; i < length; ++i) {
            arrayList.add(new ClassifierType(bounds[i]));
        }
        // a single Object bound counts as no bound
        final ClassifierType first = (ClassifierType)ListUtils.firstOrNull(upperBounds);
        // The first element is checked for null before its rawType is read. A lone Object bound is
        // therefore emptied, and `<T>` falls into the default branch below.
        if (upperBounds.size() == 1 && ObjectUtils.equal(first != null ? first.rawType : null, Object.class)) {
            upperBounds = EmptyLists.EMPTY;
        }
        // With no bounds, or a single Object bound, the result is exactly one default bound built
        // from the module's raw class and arguments.
        if (upperBounds.isEmpty()) {
            final LazyResolverContext context = this.context;
            return ComposeSupport.singletonListOf(GeneratedSerializerDefaults.defaultFor(((ResolverContext)context.sourceState).typeResolver.getModule().getRawClass(), ((ResolverContext)context.sourceState).typeResolver.getModule().getArguments()));
        }
        final LazyResolverContext context2 = this.context;
        final ArrayList list = new ArrayList(CollectionUtils.initialCapacity(upperBounds, 10));
        // Each bound is resolved in order through the context's session, using a default region
        // created for this parameter.
        for (final ClassifierType bound : (List<ClassifierType>)upperBounds) {
            list.add(((ResolverContext.Resolver)context2.session).resolveType(bound, BoundsContext.createDefaultRegion(Mode.COMMON, false, this, 3)));
        }
        return list;
    }
}
