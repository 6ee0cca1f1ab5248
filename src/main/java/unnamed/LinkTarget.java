package unnamed;

/** Where a link in a text leads (a URL, or a clickable action). */
public abstract class LinkTarget {
}
