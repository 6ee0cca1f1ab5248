package unnamed;

import java.lang.reflect.Member;

/** One call of a hooked member, as a hook callback sees it: the member, its receiver and arguments. */
public interface HookParam {
    Object[] getArgs();

    Object getThisObject();

    Member getMember();
}
