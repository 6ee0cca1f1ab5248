package unnamed;

/** Measures a file as a suspending step; frame (a FileContinuation) carries its state between suspensions. */
public interface FileSizeProbe {
    Object measureSize(Object tag, Object name, Object path, Continuation3 frame);
}
