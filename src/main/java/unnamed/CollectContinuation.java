/*
 * Holds the suspended state of SettingsRepository.loadValue between resumptions: invokeSuspend
 * stores the resumed value, flags the label and calls loadValue again with itself, so loadValue
 * can pick up from its saved fields.
 */
package unnamed;

public final class CollectContinuation extends Continuation3 {
    public final SettingsRepository owner;
    public SettingsRepository flow;
    public int label;
    public Object result;
    public Continuation3 stateMachine;

    public CollectContinuation(SettingsRepository repository, Continuation3 round) {
        super(round);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return SettingsRepository.loadValue(this.owner, this);
    }
}
