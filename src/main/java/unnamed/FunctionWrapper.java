package unnamed;

import java.util.List;
import java.util.function.Function;

/**
 * Function chosen by kind. 0 hands its argument to the wrapped Transform (a map factory for
 * computeIfAbsent). 5, 6 and 14 are the content-type functions of lazy lists over the wrapped
 * list: the item at the index exists and has no content type.
 */
public final class FunctionWrapper implements Function, Transform {
    public final int kind;
    public final Object target;

    public FunctionWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        return invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            return ((Transform) this.target).invoke(value);
        }
        ((List) this.target).get(((Number) value).intValue());
        return null;
    }
}
