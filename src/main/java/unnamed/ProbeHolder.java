package unnamed;

/** The theme picker's list: titleState holds the PageEntry themes in order. */
public final class ProbeHolder {
    public static final ProbeKindSet titleState = new ProbeKindSet(PageEntry.values());
}
