package unnamed;

/** Why a banner went away: closed by the module, or by a back press while it was shown. */
public enum DismissReason {
    CLOSED,
    BACK
}
