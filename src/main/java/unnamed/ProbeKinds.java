package unnamed;

/**
 * The page-node kinds the background picker lists (TaskLambda case 9). The code defines no such
 * kinds (PageNode has no registry), so the list holds none; a kind added to the app goes here.
 */
public final class ProbeKinds {
    public static final ProbeKindSet INSTANCE = new ProbeKindSet(new Object[0]);

    private ProbeKinds() {
    }
}
