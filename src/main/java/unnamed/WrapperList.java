/*
 * List base whose elements are Cursor2 items. Each query walks every element in index order:
 * getScope collects element types, isResolved checks name and validity flags, and findChild
 * rebuilds each element as a ParameterToken.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class WrapperList extends BaseList implements ElementSource {

    @Override
    public final TypeProjection getScope() {
        int size = size();
        ArrayList arrayList = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            arrayList.add(((Cursor2) get(i)).getElementType());
        }
        return new ExplicitTypeList(arrayList);
    }

    @Override
    public final boolean isResolved() {
        // An empty list counts as resolved, and a single unnamed or invalid element makes the
        // result false.
        int size = size();
        for (int i = 0; i < size; i++) {
            Cursor2 cursor = (Cursor2) get(i);
            if (!cursor.isNamed() || !cursor.isValid()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final TokenList findChild(Matcher2 matcher) {
        int size = size();
        ArrayList arrayList = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            // Each element must be a ParameterElement, or the cast throws. Its type is rewritten
            // through a MatchingVisitor, and its name or modifiers become null when it is not
            // named or not valid.
            ParameterElement parameter = (ParameterElement)((Cursor2) get(i));
            arrayList.add(new ParameterToken((MemberContainer.GenericSuperType)parameter.getElementType().accept(new MatchingVisitor(matcher)), parameter.getDeclaredAnnotations(), parameter.isNamed() ? parameter.getName() : null, parameter.isValid() ? Integer.valueOf(parameter.getModifiers()) : null));
        }
        return new TokenList(arrayList);
    }

    @Override
    public final FrozenList wrapList(List list) {
        return new FrozenList.Of(list);
    }

    public WrapperList(int i) {
        super(i);
    }
}
