/*
 * Interface combining the standard List contract with Annotation2, adding no members of its own.
 */
package unnamed;

import java.util.List;

public interface ItemList5 extends List, Annotation2 {
}
