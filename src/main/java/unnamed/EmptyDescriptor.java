/*
 * Describes an element with no children: descriptors() always returns the shared immutable empty
 * list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyDescriptor extends AbstractDescriptor {
    @Override
    public List<?> descriptors() {
        return Collections.emptyList();
    }
}
