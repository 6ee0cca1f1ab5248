/*
 * Keeps HeapNode objects in an array-backed binary min-heap, where no parent compares greater than
 * its children and the root is the least. Each node stores its own slot in index and is attached
 * through setHeap, so swap must move array entries and index fields together. add appends at the
 * end and sifts up, while removeAt swaps the last node into any slot, sifts it up or down, then
 * detaches the removed node.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class NodeHeap {

    // Looked up by name: the field below must keep its exact spelling.
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(NodeHeap.class,
            "_size$volatile");

    /**
     * newUpdater requires a volatile int field, so changing this field's type or modifier makes
     * class initialisation fail.
     */
    private volatile int _size$volatile;

    public HeapNode[] heap;

    public final void add(HeapNode node) {
        node.setHeap(this);
        HeapNode[] heap = this.heap;
        AtomicIntegerFieldUpdater size = sizeUpdater;

        // The array is created lazily with four slots and doubled when full, so a size of 4 in a
        // length-4 array grows to 8.
        if (heap == null) {
            heap = new HeapNode[4];
            this.heap = heap;
        } else if (size.get(this) >= heap.length) {
            heap = Arrays.copyOf(heap, size.get(this) * 2);
            this.heap = heap;
        }

        // The new node takes slot size, keeping slots 0 to size-1 packed with no gaps.
        int i = size.get(this);
        size.set(this, i + 1);
        heap[i] = node;
        node.index = i;

        siftUp(i);
    }

    public final void siftUp(int i) {
        while (true) {
            if (!(i > 0)) {
                return;
            }
            HeapNode[] heap = this.heap;
            heap.getClass();
            // Children of slot p sit at 2p+1 and 2p+2, so slots 5 and 6 both have parent 2.
            int parent = (i - 1) / 2;
            HeapNode heapNode = heap[parent];
            heapNode.getClass();
            HeapNode heapNode2 = heap[i];
            heapNode2.getClass();
            if (!(heapNode.compareTo(heapNode2) > 0)) {
                return;
            }
            swap(i, parent);
            i = parent;
        }
    }

    public final HeapNode removeAt(int i) {
        HeapNode[] heap = this.heap;
        heap.getClass();

        AtomicIntegerFieldUpdater size = sizeUpdater;
        // After the decrement, size is the slot of the last node.
        size.set(this, size.get(this) - 1);
        // Move the last node into the freed slot, then restore heap order.
        siftDown:
        {
            // If i was the last slot, no node needs moving and it is removed in place.
            if (i < size.get(this)) {
                swap(i, size.get(this));
                int parent = (i - 1) / 2;

                // The node moved in from the end may be smaller than its new parent, and then it
                // rises and the downward pass is skipped.
                if (i > 0) {
                    HeapNode heapNode = heap[i];
                    heapNode.getClass();
                    HeapNode heapNode2 = heap[parent];
                    heapNode2.getClass();
                    if (heapNode.compareTo(heapNode2) < 0) {
                        swap(i, parent);
                        siftUp(parent);
                        break siftDown;
                    }
                }

                while (true) {
                    int child = (i * 2) + 1;
                    if (child >= size.get(this)) {
                        break;
                    }
                    HeapNode[] heap2 = this.heap;
                    heap2.getClass();
                    int right = child + 1;
                    if (right < size.get(this)) {
                        HeapNode rightNode = heap2[right];
                        rightNode.getClass();
                        HeapNode leftNode = heap2[child];
                        leftNode.getClass();
                        // Descend toward the smaller child so the parent ends up least of the
                        // three.
                        if (rightNode.compareTo(leftNode) < 0) {
                            child = right;
                        }
                    }
                    HeapNode heapNode3 = heap2[i];
                    heapNode3.getClass();
                    HeapNode heapNode4 = heap2[child];
                    heapNode4.getClass();
                    if (heapNode3.compareTo(heapNode4) <= 0) {
                        break;
                    }
                    swap(i, child);
                    i = child;
                }
            }
        }

        // The swap above moved the node being removed to the old last slot, which is read and
        // cleared here.
        HeapNode removed = heap[size.get(this)];
        removed.getClass();
        removed.setHeap(null);
        removed.index = -1;
        heap[size.get(this)] = null;
        return removed;
    }

    public final void swap(int i, int i2) {
        HeapNode[] heap = this.heap;
        heap.getClass();

        HeapNode heapNode = heap[i2];
        heapNode.getClass();

        HeapNode heapNode2 = heap[i];
        heapNode2.getClass();

        heap[i] = heapNode;
        heap[i2] = heapNode2;

        heapNode.index = i;
        heapNode2.index = i2;
    }
}
