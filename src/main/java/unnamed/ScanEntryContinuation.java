/*
 * Keeps JarScanner.scanEntry's locals across suspensions: the shared collections and counters, the
 * current entry with its path and package, the child iterator, the open input and output streams,
 * the line being read, and its depth, size limit and indices. invokeSuspend stores the resumed
 * value and re-enters scanEntry with this frame.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

/** The state machine of JarScanner.scanEntry: its locals and label between suspensions. */
public final class ScanEntryContinuation extends Continuation3 {
    public Object result;
    public int label;
    public StateEmitter checkpoint;
    public Object visited;
    public BoolBox complete;
    public IntBox filesSeen;
    public Object packageFilter;
    public IntBox filesScanned;
    public LongBox bytesScanned;
    public FlowCollector sink;
    public List findings;
    public LinkedHashMap packageCounts;
    public List skipped;
    public List rules;
    public ArchiveEntry entry;
    public String path;
    public String packageName;
    public Iterator children;
    public Object resource;
    public InputStream input;
    public ByteArrayOutputStream output;
    public Object cursor;
    public String line;
    public int depth;
    public int sizeLimit;
    public int nextIndex;
    public int lineIndex;

    /**
     * Unlike ScanArchiveContinuation this frame has no owner, since scanEntry is called
     * statically.
     */
    public ScanEntryContinuation(Continuation3 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit that marks a resumption before scanEntry is re-entered with null and
        // zero arguments.
        this.label |= Integer.MIN_VALUE;
        return JarScanner.scanEntry(null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, 0, this);
    }
}
