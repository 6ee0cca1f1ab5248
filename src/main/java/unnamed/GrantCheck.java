package unnamed;

/** Decides whether a grant (a qualified name) is allowed. */
public interface GrantCheck {
    boolean check(Grant grant);
}
