/*
 * Resolves, at construction, the field named by the source declaration on the owner type from
 * info, then uses that resolution when call runs. The constructor walks the owner's type hierarchy
 * level by level and keeps the first level with any matching field. It accepts a field only when
 * that level holds exactly one match. Failures go to Problems.report and leave fieldAccess null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class FieldAccessor4 implements Accessor {

    public final FieldSource source;

    public final ContainerInfo info;

    public final ModuleRef module;

    public final ArrayList arguments;

    public final SingletonHolder container;

    // may, or may not, be present
    public final FieldAccess fieldAccess;

    public final CallMode callMode;

    public FieldAccessor4(FieldSource source, ContainerInfo info) {
        this.source = source;
        this.info = info;
        this.module = source.module;
        // The source list is Collections.EMPTY_LIST, so arguments starts with capacity zero and
        // the branch below is not entered.
        final List list = Collections.EMPTY_LIST;
        this.arguments = new ArrayList<>(list.size());
        final Iterator iterator = list.iterator();
        ResolvedFieldAccess resolved = null;
        if (iterator.hasNext()) {
            iterator.next().getClass();
            Failures.raise();
            throw null;
        }
        this.container = source.container;
        final TypeRef ownerType = info.type;
        final String fieldName = source.declaration.target.name;
        final MemberFilter filter = MemberFilters.named(fieldName).and(new TypeScopeFilter(ownerType));
        final HierarchyIterator hierarchy = new HierarchyIterator(ownerType);
        // take the first level of the hierarchy that has matching fields
        FieldList matches;
        do {
            // If the hierarchy runs out before any level matches, matches becomes an empty list
            // and no field is found.
            if (!hierarchy.hasNext()) {
                matches = new EmptyFieldList();
                break;
            }
            matches = (FieldList) ((TypeNode) hierarchy.next()).fields().filter(filter);
        } while (matches.isEmpty());
        final Maybe found;
        // Two matching fields on one level, or none at all, give Absent and lead to the "Could not
        // locate" report rather than a pick between them.
        if (matches.size() == 1) {
            found = new Present((FieldMember) matches.first());
        } else {
            found = Absent.INSTANCE;
        }
        if (found.isPresent()) {
            final FieldMember field = (FieldMember) found.get();
            // A field with modifier 8 skips the accessibility test. Otherwise the declaring type's
            // visibility scope must admit ownerType, or "Cannot access" is reported and resolved
            // stays null.
            if (!((Modifiable) field).hasModifier(8)
                    && !AccessRules.isAccessible(field.declaringType().visibilityScope(), ownerType)) {
                Problems.report("Cannot access ", field, " from ", ownerType);
            } else {
                resolved = new ResolvedFieldAccess(field);
            }
        } else {
            Problems.report("Could not locate field name ", fieldName, " on ", ownerType);
        }
        this.fieldAccess = resolved;
        this.callMode = StandardCallMode.RETURNING;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Uses exact class comparison, and Objects.equals for fieldAccess because it can be null.
        if (other == null || FieldAccessor4.class != other.getClass()) {
            return false;
        }

        final FieldAccessor4 that = (FieldAccessor4) other;

        if (!info.equals(that.info)) {
            return false;
        }
        if (!module.equals(that.module)) {
            return false;
        }
        if (!arguments.equals(that.arguments)) {
            return false;
        }
        if (!container.equals(that.container)) {
            return false;
        }
        if (!Objects.equals(fieldAccess, that.fieldAccess)) {
            return false;
        }
        if (!callMode.equals(that.callMode)) {
            return false;
        }
        return source.equals(that.source);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the class hash and mixes in fields in the order equals compares
        // them; Objects.hashCode gives 0 for a null fieldAccess.
        final int result = FieldAccessor4.class.hashCode() * 31;
        final int result1 = (info.hashCode() + result) * 31;
        final int result2 = (module.hashCode() + result1) * 31;
        final int result3 = (arguments.hashCode() + result2) * 31;
        final int result4 = (container.hashCode() + result3) * 31;
        final int result5 = (Objects.hashCode(fieldAccess) + result4) * 31;
        final int result6 = (callMode.hashCode() + result5) * 31;
        return source.hashCode() + result6;
    }

    @Override
    public final CallOutcome call(CallContext context, TaggedKey key, SignatureTarget target) {
        // Requires a non-null fieldAccess: when construction left it null, this line throws
        // NullPointerException before any check runs.
        final FieldCheck check = fieldAccess.check(target);
        check.perform();
        final MethodTypeDescription description = module.description;
        final List<Object> pendingMatchers = new ArrayList<>();
        // arguments are always empty here, so the call never returns normally
        final Iterator iterator = arguments.iterator();
        if (!iterator.hasNext()) {
            description.abort();
            throw null;
        }
        iterator.next().getClass();
        throw new ClassCastException();
    }

}
