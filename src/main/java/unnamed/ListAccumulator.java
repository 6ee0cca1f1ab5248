package unnamed;

import java.util.ArrayList;

/**
 * A list filled in one go and then handed on (Kotlin's buildList builder): ComposeSupport.newArrayMap
 * starts one, ComposeSupport.markTouched ends the filling and returns it.
 */
public final class ListAccumulator extends ArrayList {
}
