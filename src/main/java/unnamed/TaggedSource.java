/*
 * Declares read access to a name set, a signature target, its target type and an int tag.
 */
package unnamed;

import java.util.Set;

public interface TaggedSource {

    Set getNames();

    SignatureTarget getTarget();

    TargetType getTargetType();

    int getTag();
}
