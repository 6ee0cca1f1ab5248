package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

/** A declaration that can be called reflectively (UnsupportedCallable). */
public interface Callable2 {
    Object call(Object[] args);

    List getParameters();

    Type getReturnType();

    boolean isSuspend();

    Member getMember();
}
