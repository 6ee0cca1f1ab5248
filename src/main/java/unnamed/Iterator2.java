package unnamed;

/**
 * A list of erased types (MemberContainer elements).
 */
public interface Iterator2 extends FrozenList {
}
