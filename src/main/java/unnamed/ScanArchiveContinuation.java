/*
 * Keeps JarScanner.scanArchive's locals across suspensions: the entries, package filter, emitter
 * and sink, the skipped, findings, counts and rules collections, the boxed counters, the iterator
 * over remaining entries and the start time. invokeSuspend stores the resumed value and re-enters
 * scanArchive with this frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

/** The state machine of JarScanner.scanArchive: its locals and label between suspensions. */
public final class ScanArchiveContinuation extends Continuation3 {
    public final JarScanner owner;
    public Object result;
    public int label;
    public List entries;
    public Object packageFilter;
    public StateEmitter checkpoint;
    public FlowCollector sink;
    public List skipped;
    public List findings;
    public LinkedHashMap packageCounts;
    public List rules;
    public IntBox filesScanned;
    public IntBox filesSeen;
    public LongBox bytesScanned;
    public BoolBox complete;
    public Object visited;
    public Iterator remaining;
    public long startTime;

    public ScanArchiveContinuation(JarScanner owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the next call as a resumption; the low bits still hold the resume
        // point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scanArchive(null, null, null, null, null, this);
    }
}
