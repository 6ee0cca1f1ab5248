/*
 * A zero-argument action that posts one of a few dispatcher tasks for a stored name, with the
 * variant choosing which. Each call fetches the current dispatcher from DispatcherHolder anew,
 * builds the task around the name, and returns whatever post or postDelayed returns.
 */
package unnamed;

public final class SwitchedInvoker implements Action {
    public final String name;
    /**
     * Several variants share behaviour. 0 and 8 post DispatchAction(24), and 1 and 2 post
     * MessageListTransform with 1. 5 and 7 post it with 0, 4 and 6 delay DispatchAction(22), and 3
     * and any other value delay DispatchAction(23).
     */
    public final int variant;

    /**
     * The variant is not range-checked; a value above 8 or below 0 takes the default branch.
     */
    public SwitchedInvoker(int i, String str) {
        this.variant = i;
        this.name = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The dispatcher is looked up at invoke time, not captured at construction, so one
                // set after this object is built is still used.
                Dispatcher dispatcher = DispatcherHolder.getDispatcher();
                ResultKt.checkNotNull(dispatcher);
                ComposeHelpers.decodeString(-3335295424357696238L);
                String str = this.name;
                return dispatcher.post(new DispatchAction(24, str));
            case 1:
                Dispatcher dispatcher2 = DispatcherHolder.getDispatcher();
                ResultKt.checkNotNull(dispatcher2);
                ComposeHelpers.decodeString(-3335295437242598126L);
                String str2 = this.name;
                // The task receives the same dispatcher it is posted to.
                return dispatcher2.post(new MessageListTransform(str2, dispatcher2, 1));
            case 2:
                Dispatcher dispatcher3 = DispatcherHolder.getDispatcher();
                ResultKt.checkNotNull(dispatcher3);
                ComposeHelpers.decodeString(-3335295437242598126L);
                String str3 = this.name;
                return dispatcher3.post(new MessageListTransform(str3, dispatcher3, 1));
            case 3:
                Dispatcher dispatcher4 = DispatcherHolder.getDispatcher();
                ResultKt.checkNotNull(dispatcher4);
                ComposeHelpers.decodeString(-3335295750775210734L);
                String str4 = this.name;
                // Uses postDelayed rather than post. For example, variant 3 with name x schedules
                // DispatchAction(23, x).
                return dispatcher4.postDelayed(new DispatchAction(23, str4));
            case 4:
                Dispatcher dispatcher5 = DispatcherHolder.getDispatcher();
                ResultKt.checkNotNull(dispatcher5);
                ComposeHelpers.decodeString(-3335295737890308846L);
                String str5 = this.name;
                return dispatcher5.postDelayed(new DispatchAction(22, str5));
            case 5:
                Dispatcher dispatcher6 = DispatcherHolder.getDispatcher();
                ResultKt.checkNotNull(dispatcher6);
                ComposeHelpers.decodeString(-3335295450127500014L);
                String str6 = this.name;
                return dispatcher6.post(new MessageListTransform(str6, dispatcher6, 0));
            case 6:
                Dispatcher dispatcher7 = DispatcherHolder.getDispatcher();
                ResultKt.checkNotNull(dispatcher7);
                ComposeHelpers.decodeString(-3335295737890308846L);
                String str7 = this.name;
                return dispatcher7.postDelayed(new DispatchAction(22, str7));
            case 7:
                Dispatcher dispatcher8 = DispatcherHolder.getDispatcher();
                ResultKt.checkNotNull(dispatcher8);
                ComposeHelpers.decodeString(-3335295450127500014L);
                String str8 = this.name;
                return dispatcher8.post(new MessageListTransform(str8, dispatcher8, 0));
            case 8:
                Dispatcher dispatcher9 = DispatcherHolder.getDispatcher();
                ResultKt.checkNotNull(dispatcher9);
                ComposeHelpers.decodeString(-3335295424357696238L);
                String str9 = this.name;
                return dispatcher9.post(new DispatchAction(24, str9));
            // Reached for 9 and every other unlisted value, and behaves like variant 3.
            default:
                Dispatcher dispatcher10 = DispatcherHolder.getDispatcher();
                ResultKt.checkNotNull(dispatcher10);
                ComposeHelpers.decodeString(-3335295750775210734L);
                String str10 = this.name;
                return dispatcher10.postDelayed(new DispatchAction(23, str10));
        }
    }
}
