package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument. Implementers name the method invoke, transform or apply; each name
 * hands on to the next, so a class overrides just one of them.
 */
public interface Transform extends Function1<Object, Object> {
    @Override
    default Object invoke(Object value) {
        return transform(value);
    }

    default Object transform(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return invoke(value);
    }

    default Object parse(Object value) {
        return invoke(value);
    }

    default Object test(Object value) {
        return invoke(value);
    }
}
