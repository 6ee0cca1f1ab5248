/*
 * Continuation used when SettingsRepository.load resumes; it carries the repository it belongs to
 * and fields for load to fill in. On resumption it saves the result and calls load again with
 * itself.
 */
package unnamed;

public final class SettingsContinuation extends Continuation3 {
    public int label;
    public Object argument;
    public final SettingsRepository settings;
    public Host host;
    public int index;
    public int count;
    public String key;
    public String[] keys;
    public SettingsRepository repository;
    public int state;

    public SettingsContinuation(SettingsRepository owner, Continuation3 completion) {
        super(completion);
        this.settings = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.argument = result;
        // The top bit of state is set before load is re-entered with this continuation, passing
        // null and 0 for its other arguments.
        this.state |= Integer.MIN_VALUE;
        return SettingsRepository.load(this.settings, null, 0, this);
    }
}
