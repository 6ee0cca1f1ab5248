package unnamed;

/** The slot table a composer reads from while it composes. */
public final class SlotInput {
}
