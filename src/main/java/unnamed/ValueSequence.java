package unnamed;

import java.util.Collections;
import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * A sequence by kind: kind 1 runs over an Iterable's elements, kind 5 holds one value. Subclasses
 * compute their elements themselves.
 */
public class ValueSequence implements Sequence<Object> {
    public final int kind;
    public final Object source;

    public ValueSequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        if (kind == 1) {
            return ((Iterable<Object>) source).iterator();
        }
        return Collections.singletonList(source).iterator();
    }
}
