package unnamed;

/**
 * The call a request call is made within (RequestCallBase.getParentCall); nothing calls a member
 * of it.
 */
public interface ParentCall {
}
