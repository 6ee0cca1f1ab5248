package unnamed;

import java.util.List;

/**
 * A named owner of members (the shape a LazyDelegatingEntry forwards): its members, the source
 * that holds it, and its name.
 */
public interface MemberOwner {
    List getMembers();

    ItemSource getOwner();

    String getName();
}
