package unnamed;

import java.util.Collection;

/**
 * A callable member of a class: the members it overrides and its kind code (0 declaration,
 * 1 fake override, 2 delegation, 3 synthesized).
 */
public interface MemberCallable extends CallableNode {
    Collection getOverridden();

    int kindCode();
}
