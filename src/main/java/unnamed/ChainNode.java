/*
 * Wraps a predicate so that it can be chained. The chain is matched against an element and its
 * successive query ancestors, with the predicates tried last to first. Clearing the node also
 * clears every predicate in the chain before the cached state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChainNode extends CachingPredicate {

    public final ArrayList chain = new ArrayList();
    /**
     * Starts at 2 and adds the wrapped predicate's depth, so wrapping a predicate of depth 3
     * reports 5.
     */
    public int depth = 2;

    public ChainNode(Predicate predicate) {
        super(predicate);
        this.chain.add(predicate);
        this.depth += predicate.getDepth();
    }

    @Override
    public final String toString() {
        return CollectionUtils.join(" > ", this.chain);
    }

    @Override
    public final int getDepth() {
        return this.depth;
    }

    @Override
    public final void clear() {
        // Each chained predicate is cleared before the inherited cache, so no predicate keeps
        // stale results.
        Iterator iterator = this.chain.iterator();

        while (iterator.hasNext()) {
            ((Predicate) iterator.next()).clear();
        }

        super.clear();
    }

    // Matches the chain from its last predicate backwards against successive ancestors
    @Override
    public final boolean isParentChain(Element element, Query parent) {
        // A parent that is the element itself never matches.
        if (parent != element) {
            ArrayList localChain = this.chain;

            for (int index = localChain.size() - 1; index >= 0; --index) {
                // Running out of ancestors fails the match. For example, a chain of three
                // predicates with only two ancestors returns false.
                if (parent == null || !((Predicate) localChain.get(index)).evaluate(element, parent)) {
                    return false;
                }

                parent = parent.parent();
            }

            return true;
        } else {
            return false;
        }
    }


}
