/*
 * Action whose invoke returns the list it was built with, the same instance on every call.
 */
package unnamed;

import java.util.ArrayList;

public final class ListSupplier implements Action {
    public final int index;
    public final ArrayList items;

    public ListSupplier(int index, ArrayList items) {
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        return this.items;
    }
}
