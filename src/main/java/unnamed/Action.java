package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments. */
public interface Action extends Function0<Object> {
    @Override
    Object invoke();
}
