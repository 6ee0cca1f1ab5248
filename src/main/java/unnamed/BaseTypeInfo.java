/*
 * Shared behaviour of the generic type forms is passed on to the erasure: asErasure and
 * isSpecialType use getErasure, and getLabel uses getTypeName. Declared annotations always come
 * from DefaultTypeContext. Iteration starts at this type and follows getSuperType links until one
 * returns null.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Base of the generic type forms. Iterating walks this type and then its superclasses.
 */
public abstract class BaseTypeInfo implements MemberContainer.GenericSuperType {

    @Override
    public MemberContainer asErasure() {
        return getErasure();
    }

    @Override
    public String getLabel() {
        return getTypeName();
    }

    @Override
    public Annotatable getDeclaredAnnotations() {
        return DefaultTypeContext.INSTANCE.toPath();
    }

    @Override
    public boolean isSpecialType() {
        return getErasure().isSpecialType();
    }

    @Override
    public Iterator<MemberContainer.GenericSuperType> iterator() {
        return new Iterator<MemberContainer.GenericSuperType>() {
            MemberContainer.GenericSuperType next = BaseTypeInfo.this;

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public MemberContainer.GenericSuperType next() {
                if (next == null) {
                    throw new NoSuchElementException("End of type hierarchy");
                }
                MemberContainer.GenericSuperType current = next;
                // getSuperType is called once per step, only when the current element is handed
                // out, and a null result ends the walk.
                next = current.getSuperType();
                return current;
            }
        };
    }
}
