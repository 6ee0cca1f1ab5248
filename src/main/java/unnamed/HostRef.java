package unnamed;

/**
 * The screen host that ContentRenderer hands to its share, export, import and open actions. It was
 * made by the missing article-screen file; no caller reads a member of it.
 */
public interface HostRef {
}
