/*
 * Exposes only the classes and type aliases of a wrapped DeclarationScope. The sets of package,
 * classifier and type-alias names pass straight through to the delegate. findClasses narrows the
 * requested kinds to class kinds, queries the delegate and keeps only ClassEntry results.
 * findClassifier returns the delegate's classifier only when it is a ClassClassifier or an
 * AliasClassifier.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class DelegatingPackageScope extends ScopeBase {
    public final DeclarationScope delegate;

    public DelegatingPackageScope(DeclarationScope scope) {
        super();
        // getClass() acts as a null check here, so a null scope throws NullPointerException before
        // it is stored.
        scope.getClass();
        this.delegate = scope;
    }

    @Override
    public String toString() {
        return "Classes from ".concat(String.valueOf(delegate));
    }

    @Override
    public Collection findClasses(KindFilter request, NameFilter transform) {
        request.getClass();
        // ANDing with CLASS_KINDS_MASK removes non-class kinds. If the request named no class
        // kinds, the mask is 0 and the empty list is returned without querying the delegate.
        int mask = KindFilter.CLASS_KINDS_MASK & request.kindMask;
        // The narrowed filter keeps the request's excludes unchanged.
        KindFilter filter = mask == 0 ? null : new KindFilter(mask, request.excludes);
        if (filter == null) {
            return EmptyLists.info;
        }
        ArrayList arrayList = new ArrayList();
        // Even with the narrowed filter, any result that is not a ClassEntry is dropped here.
        for (Object next : (Iterable) delegate.contributedEntries(filter, transform)) {
            if (next instanceof ClassEntry) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    @Override
    public Set getPackageNames() {
        return delegate.packageNames();
    }

    @Override
    public Classifier findClassifier(DeclarationName classId, LookupSite location) {
        AliasClassifier aliasClassifier;
        ClassClassifier classClassifier;
        classId.getClass();
        location.getClass();
        // Any other classifier type, or null from the delegate, gives null.
        Classifier classifier = delegate.lookupClassifier(classId, location);
        if (classifier != null) {
            if (classifier instanceof ClassClassifier) {
                classClassifier = (ClassClassifier) classifier;
            } else {
                classClassifier = null;
            }
            if (classClassifier != null) {
                return classClassifier;
            }
            if (classifier instanceof AliasClassifier) {
                aliasClassifier = (AliasClassifier) classifier;
            } else {
                aliasClassifier = null;
            }
            if (aliasClassifier != null) {
                return aliasClassifier;
            }
        }
        return null;
    }

    @Override
    public Set getClassifierNames() {
        return delegate.classifierNames();
    }

    @Override
    public Set getTypeAliasNames() {
        return delegate.typeAliasNames();
    }
}
