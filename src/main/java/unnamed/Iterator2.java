package unnamed;

/**
 * A list of erased types (MemberContainer elements).
 */
public interface Iterator2 extends FrozenList {
    /** The internal names of the types (java/lang/Object), as a class file lists them. */
    default String[] toInternalNames() {
        String[] names = new String[size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((MemberContainer) get(i)).getInternalName();
        }
        return names;
    }
}
