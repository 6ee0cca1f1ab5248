package unnamed;

import java.util.Arrays;

/** A growable stack of modifier nodes. */
public final class NodeVector {
    public BaseTrack[] content;
    public int size;

    public NodeVector(BaseTrack[] content) {
        this.content = content;
    }

    public final void add(BaseTrack node) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, Math.max(16, this.size * 2));
        }
        this.content[this.size++] = node;
    }

    /** Removes and returns the last node; null when empty. */
    public final BaseTrack pop() {
        if (this.size == 0) {
            return null;
        }
        BaseTrack node = this.content[--this.size];
        this.content[this.size] = null;
        return node;
    }
}
