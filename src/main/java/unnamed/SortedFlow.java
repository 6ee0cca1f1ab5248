/*
 * Wraps a source sequence. For kind 1, each iterator() call copies the source's elements into a
 * fresh list and sorts it, so every pass sorts afresh.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * A sequence derived from another through a function; kind 1: the elements sorted with a
 * comparator (sorted on each iteration, stably).
 */
public final class SortedFlow implements kotlin.sequences.Sequence {
    public final kotlin.sequences.Sequence source;
    public final Object function;
    public final int kind;

    public SortedFlow(Object source, Object function, int kind) {
        this.source = Sequences.of(source);
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 1: {
                List list = new ArrayList();
                Iterator it = source.iterator();
                while (it.hasNext()) {
                    list.add(it.next());
                }
                list.sort(comparator());
                return list.iterator();
            }
            default:
                // Only kind 1 is handled, and any other kind fails when it is iterated, not when
                // it is built.
                throw new IllegalStateException("Unknown sequence kind " + kind);
        }
    }

    @SuppressWarnings("unchecked")
    private Comparator comparator() {
        if (function instanceof Comparator) {
            return (Comparator) function;
        }
        Function2<Object, Object, Object> f = (Function2<Object, Object, Object>) function;
        // A Function2 must return a Number. Its int value acts as the comparison, and a negative
        // value puts a first.
        return (a, b) -> ((Number) f.invoke(a, b)).intValue();
    }
}
