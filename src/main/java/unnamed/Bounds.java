/*
 * Immutable value pairing a start and an end SelectionAnchor, with equality, hashing and text
 * built from both anchors in that order. EMPTY is a shared instance whose two ends are the same
 * anchor.
 */
package unnamed;

import java.util.Objects;

public final class Bounds {
    public static final Bounds EMPTY;
    public final SelectionAnchor start;
    public final SelectionAnchor end;

    static {
        // One anchor with all three coordinates set to -1 serves as both ends of EMPTY.
        SelectionAnchor zero = new SelectionAnchor(-1, -1, -1);
        EMPTY = new Bounds(zero, zero);
    }

    public Bounds(SelectionAnchor point1, SelectionAnchor point2) {
        this.start = point1;
        this.end = point2;
    }

    @Override
    public final boolean equals(Object other) {
        Bounds self = this;
        Object obj = other;

        if (self == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // An exact class check rather than instanceof, so a subclass instance never equals a
        // Bounds.
        if (obj.getClass() != Bounds.class) {
            return false;
        }

        Bounds tmp1 = (Bounds) obj;
        SelectionAnchor s1 = self.start;
        SelectionAnchor s2 = tmp1.start;

        SelectionAnchor e1 = self.end;
        SelectionAnchor e2 = tmp1.end;

        boolean sameStart = s1.equals(s2);
        if (!sameStart) {
            return false;
        }

        boolean sameEnd = e1.equals(e2);
        return sameEnd;
    }

    @Override
    public final int hashCode() {
        SelectionAnchor startPoint = this.start;
        SelectionAnchor endPoint = this.end;
        Object[] items = new Object[2];
        items[0] = startPoint;
        items[1] = endPoint;
        // Objects.hash depends on order, so swapping start and end normally gives a different
        // hash, matching equals, which also treats the order as significant.
        return Objects.hash(items);
    }

    @Override
    public final String toString() {
        // Prints as "start-end", each anchor through its own toString; a null end prints as
        // "null".
        String a = this.start + "-";
        String b = String.valueOf(this.end);
        return a + b;
    }
}
