/*
 * Iterator that yields exactly one element and is then exhausted. The nextElement flag starts true
 * and the first next clears it; any later next goes to ThrowHelper.throwNoSuchElement. Kinds 0 and
 * 1 return the stored value itself. Any other kind returns the kind field of the value cast to
 * ElementHolder. remove throws UnsupportedOperationException for every kind.
 */
package unnamed;

import java.util.Iterator;

public final class SingleElementIterator implements Iterator<Object>, Annotation2 {
    public boolean nextElement;
    public final int kind;
    public final Object value;

    public SingleElementIterator(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        nextElement = true;
    }

    @Override
    public boolean hasNext() {
        // Both branches return the same flag, so hasNext does not depend on kind.
        if (this.kind != 0) {
            return nextElement;
        } else {
            return nextElement;
        }
    }

    @Override
    public Object next() {
        int currentKind = kind;
        Object element = value;
        Object result = null;
        switch (currentKind) {
            case 0: 
               if (nextElement) {
                  nextElement = false;
                  result = element;
               } else {
                  ThrowHelper.throwNoSuchElement();
               }
               // result is still null here only if the throw helper returns instead of throwing.
               return result;
            case 1: 
               if (nextElement) {
                  nextElement = false;
                  result = element;
               } else {
                  ThrowHelper.throwNoSuchElement();
               }
               return result;
            default: 
               if (nextElement) {
                  nextElement = false;
                  // For any kind other than 0 or 1 the value must be an ElementHolder, or the cast
                  // throws ClassCastException.
                  result = ((ElementHolder) element).kind;
               } else {
                  ThrowHelper.throwNoSuchElement();
               }
               return result;
        }
    }

    @Override
    public void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                // Kind 1 throws without a message; every other kind carries the read-only message.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
