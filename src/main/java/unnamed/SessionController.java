package unnamed;

import java.util.Collection;

/** An active session of a screen: whether it is open, the set of open sessions, and its scope. */
public final class SessionController {
    public boolean flag = true;
    public final Collection stateHolder;
    public final Object scope;

    public SessionController(Collection stateHolder, Object scope) {
        this.stateHolder = stateHolder;
        this.scope = scope;
        stateHolder.add(this);
    }
}
