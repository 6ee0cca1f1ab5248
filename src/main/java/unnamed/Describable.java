package unnamed;

import java.util.List;

/** An object that lists its descriptors. */
public interface Describable {
    List<?> descriptors();
}
