package unnamed;

import java.util.ArrayList;

/** The changes a composition records, applied later in order. */
public final class ChangeBuffer extends ArrayList {
}
