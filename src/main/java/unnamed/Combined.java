/*
 * Holds two Visitor3 values, previous and next, as given, without merging them.
 */
package unnamed;

/** Two insets taken together. */
public final class Combined implements Visitor3 {
    public final Visitor3 previous;
    public final Visitor3 next;

    public Combined(Visitor3 previous, Visitor3 next) {
        this.previous = previous;
        this.next = next;
    }
}
