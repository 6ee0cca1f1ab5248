package unnamed;

/** Class kinds by visibility: a public class record has the default kind. */
public final class ClassVisibility {
    public static final EntryKind PUBLIC = EntryKind.DEFAULT;

    private ClassVisibility() {
    }
}
