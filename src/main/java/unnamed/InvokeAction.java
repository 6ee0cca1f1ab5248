/*
 * Zero-argument action that captures a coroutine scope, state holders, lists and a set at
 * construction. Each invoke sets resetState to Empty.INSTANCE on the calling thread, then launches
 * a SyncCoroutine in the captured scope with all captured values and that same holder. It returns
 * Unit, so callers get no result.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import java.util.Set;

public final class InvokeAction extends BaseLambda implements Action {
    public final TaskScope container;
    public final StateHolder resetState;
    public final Observer2 source;
    public final StateHolder sourceRef;
    public final PageRepository mode;
    public final StateHolder nameRef;
    public final StateHolder flagsRef;
    public final StateHolder statusRef;
    public final List parameters;
    public final List typeList;
    public final Set annotations;

    public InvokeAction(final TaskScope container, final StateHolder resetState, final Observer2 source, final StateHolder sourceRef, final PageRepository mode, final StateHolder nameRef, final StateHolder flagsRef, final StateHolder statusRef, final List parameters, final List typeList, final Set annotations) {
        super(0, TaskRunner.class, StringTable.lookup(-3336853157456347886L), StringTable.lookup(-3336853217585890030L), 0);
        this.container = container;
        this.resetState = resetState;
        this.source = source;
        this.sourceRef = sourceRef;
        this.mode = mode;
        this.nameRef = nameRef;
        this.flagsRef = flagsRef;
        this.statusRef = statusRef;
        this.parameters = parameters;
        this.typeList = typeList;
        this.annotations = annotations;
    }

    /**
     * The actual invoke
     *
     * @return the return value of the lambda expression
     */
    @Override
    public final Object invoke() {
        Empty empty = Empty.INSTANCE;
        StateHolder state = this.resetState;
        state.setValue(empty);

        // launch returns at once with a Job that is discarded, so invoke does not wait for the
        // coroutine.
        BuildersKt.launch(this.container, null, null, new SyncCoroutine(this.source, this.sourceRef, this.mode, this.nameRef, this.flagsRef, this.statusRef, this.parameters, this.typeList, this.annotations, state, null), 3);
        return Unit.INSTANCE;
    }
}
