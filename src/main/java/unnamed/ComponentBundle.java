/*
 * Immutable holder grouping six collaborators, three Tags and one each of Slot, Handle and
 * Listener, assigned once in the constructor without checks.
 */
package unnamed;

public final class ComponentBundle {
    public final Tag Primary;
    public final Tag Secondary;
    public final Slot Tertiary;
    public final Handle Quaternary;
    public final Listener Quinary;
    public final Tag Senary;

    public ComponentBundle(Tag primary, Tag secondary, Slot tertiary, Handle quaternary, Listener quinary, Tag senary)
    {
        Primary = primary;
        Secondary = secondary;
        Tertiary = tertiary;
        Quaternary = quaternary;
        Quinary = quinary;
        Senary = senary;
    }
}
