package unnamed;

/** A node of a vector image: it draws itself into a draw scope. */
public abstract class VectorNode {
    public abstract void accept(DrawingScope scope);
}
