/*
 * Holds the suspended state of CrashReportKt.sendReport between resumptions: label tracks the
 * state-machine step, and the remaining fields keep the values the function needs after each
 * suspension.
 */
package unnamed;

import org.luckypray.dexkit.DexKitBridge;

public final class DexKitSearchContinuation extends Continuation3 {
    public int label;
    public String sourceName;
    public String queryName;
    public ScheduledJob searchScope;
    public NamedQuery dataSource;
    public DexKitBridge bridge;
    public Exception error;
    public Object result;
    /** The locals sendReport keeps across a send, under its own names. */
    public HookItem savedItem;
    public DexKitBridge savedBridge;
    public ReportChannel savedChannel;
    public String savedSummary;
    public String savedName;
    public Exception savedError;

    public DexKitSearchContinuation(Continuation3 completion) {
        super(completion);
    }

    @Override  // unnamed.Continuation3
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored before re-entry so sendReport can read it from this object.
        this.result = result;
        // flags the state machine as resuming
        this.label |= 0x80000000;
        // Re-enters sendReport with null arguments and this object as the continuation, so
        // progress comes from label and the saved fields.
        return CrashReportKt.sendReport(null, null, null, this);
    }
}
