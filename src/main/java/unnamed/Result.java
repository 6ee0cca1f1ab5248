/*
 * Indexed element access with sizing and lookup; getElementOrNull returns null unless overridden.
 */
package unnamed;

public interface Result {
    void setElement(int index, Object element, Composer composer, int bitmask);

    Object getElement(int index);

    default Object getElementOrNull(int index) {
        return null;
    }

    int size();

    int indexOf(Object element);
}
