/*
 * Single-method interface that turns an AsyncResultTask into an Action.
 */
package unnamed;

public interface Converter2 {
    public Action convert(AsyncResultTask task);
}
