package unnamed;

/** A rule for grants that can be combined with a grant (see IconsKt.combineTwo). */
public interface PermissionSpec extends GrantCheck {
}
