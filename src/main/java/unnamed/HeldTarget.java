package unnamed;

/** The target a ReferenceHolder2 holds, compared by identity. No caller reads a member of it. */
public interface HeldTarget {
}
