package unnamed;

/** Decides what a call the model cannot make turns into. */
public interface UnsupportedCallHandler {
    CallResult rejectUnsupportedCall(CallSite callSite, String name, Operand first, Operand second);
}
