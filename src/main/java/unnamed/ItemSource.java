/*
 * Source that exposes its items, whether it is active, and its owner.
 */
package unnamed;

import java.util.List;

public interface ItemSource extends BaseSource {

	List<?> getItems();

	boolean isActive();

	Owner getOwner();
}
