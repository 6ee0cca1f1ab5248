/*
 * Declares a contract that returns a content value and reports whether it is enabled.
 */
package unnamed;

public interface ContentHolder {
    AlwaysTrue getContent();

    boolean isEnabled();
}
