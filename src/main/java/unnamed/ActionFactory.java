/*
 * Turns a four-argument callback into a background load: depending on kind, it checks the
 * arguments and builds a DispatchTask2 with a fixed mode number. It then launches a
 * ListLoadCoroutine in the stored TaskScope, handing it the task, a decoded label, the caller's
 * Action and the two shared MutableState objects. The four branches differ only in the number
 * passed to DispatchTask2 and in the last ListLoadCoroutine argument. Kind 0 gives 1 and 0, kind 1
 * gives 2 and 0, kind 2 gives 0 and 1, and any other kind gives 3 and 1.
 */
package unnamed;

import kotlin.Unit;

public final class ActionFactory implements Action5 {
    public final MutableState second;
    public final TaskScope scopeFlow;
    public final MutableState first;
    /**
     * Chosen once in the constructor, it selects the switch branch in invoke for every call on
     * this instance.
     */
    public final int kind;

    public ActionFactory(TaskScope cachedConfig, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.scopeFlow = cachedConfig;
        this.first = mutableState;
        this.second = mutableState2;
    }

    @Override // unnamed.Action5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        TaskScope cachedConfig = this.scopeFlow;
        switch (i) {
            case 0: {
                // Arguments arrive untyped: three Strings and an Action, in that order; a wrong
                // type throws ClassCastException here.
                String firstArg = (String) obj;
                String secondArg = (String) obj2;
                String thirdArg = (String) obj3;
                Action callback = (Action) obj4;
                // Only the second argument gets this check; the third and the callback are checked
                // by the getClass calls below, which throw NullPointerException on null.
                SerialUtils.requireNonNullString(-3335186237699097326L, secondArg, -3335186259173933806L);
                thirdArg.getClass();
                // The decoded value is discarded, so this call has no effect on the result.
                ComposeHelpers.decodeString(-3335186293533672174L);
                callback.getClass();
                String label = ComposeHelpers.decodeString(-3335186327893410542L);
                // The order is rearranged: the second and third arguments come before the first
                // one.
                DispatchTask2 task = new DispatchTask2(1, secondArg, thirdArg, firstArg);
                BuildersKt.launch(cachedConfig, null, null, new ListLoadCoroutine(task, label, callback, this.first, this.second, null, 0), 3);
                return unit;
            }
            case 1: {
                String firstArg = (String) obj;
                String secondArg = (String) obj2;
                String thirdArg = (String) obj3;
                Action callback = (Action) obj4;
                SerialUtils.requireNonNullString(-3335191954300568302L, secondArg, -3335191975775404782L);
                thirdArg.getClass();
                ComposeHelpers.decodeString(-3335192010135143150L);
                callback.getClass();
                String label = ComposeHelpers.decodeString(-3335192044494881518L);
                DispatchTask2 task = new DispatchTask2(2, secondArg, thirdArg, firstArg);
                BuildersKt.launch(cachedConfig, null, null, new ListLoadCoroutine(task, label, callback, this.first, this.second, null, 0), 3);
                return unit;
            }
            case 2: {
                String firstArg = (String) obj;
                String secondArg = (String) obj2;
                String thirdArg = (String) obj3;
                Action callback = (Action) obj4;
                SerialUtils.requireNonNullString(-3335192293602984686L, secondArg, -3335192315077821166L);
                thirdArg.getClass();
                ComposeHelpers.decodeString(-3335192340847624942L);
                callback.getClass();
                String label = ComposeHelpers.decodeString(-3335192375207363310L);
                DispatchTask2 task = new DispatchTask2(0, secondArg, thirdArg, firstArg);
                // Unlike kinds 0 and 1, this branch passes 1 as the final ListLoadCoroutine
                // argument, and so does the default branch.
                BuildersKt.launch(cachedConfig, null, null, new ListLoadCoroutine(task, label, callback, this.first, this.second, null, 1), 3);
                return unit;
            }
            // Covers every kind other than 0, 1 and 2, including negative values.
            default: {
                String firstArg = (String) obj;
                String secondArg = (String) obj2;
                String thirdArg = (String) obj3;
                Action callback = (Action) obj4;
                SerialUtils.requireNonNullString(-3335186577001513710L, secondArg, -3335186598476350190L);
                thirdArg.getClass();
                ComposeHelpers.decodeString(-3335186624246153966L);
                callback.getClass();
                String label = ComposeHelpers.decodeString(-3335186658605892334L);
                DispatchTask2 task = new DispatchTask2(3, secondArg, thirdArg, firstArg);
                BuildersKt.launch(cachedConfig, null, null, new ListLoadCoroutine(task, label, callback, this.first, this.second, null, 1), 3);
                return unit;
            }
        }
    }
}
