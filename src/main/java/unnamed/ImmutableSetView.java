package unnamed;

import java.util.Set;

/** A set that cannot be changed after it is made. */
public interface ImmutableSetView extends Set {
}
