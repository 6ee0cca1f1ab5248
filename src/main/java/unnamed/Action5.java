package unnamed;

import kotlin.jvm.functions.Function4;

/** A function of four arguments. */
public interface Action5 extends Function4<Object, Object, Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second, Object third, Object fourth);
}
