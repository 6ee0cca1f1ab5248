/*
 * Function object mapping a StackTraceElement to its class name, shared through the single
 * CLASS_NAME instance built with arity 1.
 */
package unnamed;

public final class StackTraceClassNameProperty extends BaseLambda implements Transform {
        public static final StackTraceClassNameProperty CLASS_NAME = new StackTraceClassNameProperty(1, StackTraceElement.class, ComposeHelpers.decodeString(-3335619440985473774L), ComposeHelpers.decodeString(-3335619496820048622L), 0);

        /**
         * A null argument passes the cast and then throws NullPointerException at getClass; any
         * other non-StackTraceElement argument throws ClassCastException.
         */
        @Override
        public final Object apply(Object self) {
                StackTraceElement element = (StackTraceElement) self;
                ComposeHelpers.decodeString(-3335619638553969390L);
                element.getClass();
                return element.getClassName();
        }

        public StackTraceClassNameProperty(int arity, Class owner, String name, String signature, int flags) {
                super(arity, owner, name, signature, flags);
        }
}
