package unnamed;

/** An entry of a NodeHeap: the heap holding it and its slot there (-1 when in none). */
public abstract class HeapNode {
    public NodeHeap heap;
    public int index = -1;

    public final void setHeap(NodeHeap heap) {
        this.heap = heap;
    }

    public abstract int compareTo(HeapNode other);
}
