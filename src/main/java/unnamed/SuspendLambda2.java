package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.FunctionBase;

/** Base of a plain (non-suspend) lambda object: records how many arguments it takes. */
public abstract class SuspendLambda2 implements FunctionBase<Object>, Serializable {
    public final int arity;

    public SuspendLambda2(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return "Lambda(arity " + arity + ") " + getClass().getName();
    }
}
