/*
 * Suspension frame for FileSizeProbe.measureSize: its fields keep values across a suspension, and
 * resume re-enters measureSize, passing this frame.
 */
package unnamed;

import java.nio.file.Path;

public final class FileContinuation
extends Continuation3 {
    public String tag;
    public Object value;
    public Object result;
    public String name;
    public Path path;
    public Object extra;
    public int label;
    public final FileSizeProbe probe;

    public FileContinuation(FileSizeProbe fileSizeProbe, Continuation3 continuation3) {
        super(continuation3);
        this.probe = fileSizeProbe;
    }

    public final Object resume(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits, then re-enters measureSize with null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.probe.measureSize(null, null, null, this);
    }
}
