package unnamed;

/** What a parsed target carries: plain text or a link. */
public enum LinkKind {
    TEXT,
    LINK
}
