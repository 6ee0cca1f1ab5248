package unnamed;

/**
 * DisposableEffect(key) { effect }: the effect runs when this call site is first composed and again
 * whenever key changes; before it runs again, the disposal the previous run returned is called
 * (a Runnable, an Action, or an object with dispose()).
 */
public final class ViewTransformerFactory {
    private ViewTransformerFactory() {
    }

    /** The key and the disposal of the last run, remembered at the call site. */
    static final class Registration {
        Object key;
        Object disposal;
    }

    public static void register(Object key, Transform effect, Composer composer) {
        Object remembered = composer.rememberedValue();
        Registration registration;
        if (remembered instanceof Registration) {
            registration = (Registration) remembered;
            if (java.util.Objects.equals(registration.key, key)) {
                return;
            }
            dispose(registration.disposal);
        } else {
            registration = new Registration();
            composer.updateRememberedValue(registration);
        }
        registration.key = key;
        registration.disposal = effect.invoke(EmptyHolder2.INSTANCE);
    }

    /** Calls a disposal, whatever form the effect returned it in. */
    public static void dispose(Object disposal) {
        if (disposal instanceof Runnable) {
            ((Runnable) disposal).run();
        } else if (disposal instanceof ActionModeWrapper) {
            ((ActionModeWrapper) disposal).dispose();
        } else if (disposal instanceof ViewDetacher) {
            ((ViewDetacher) disposal).dispose();
        } else if (disposal instanceof TaggedPair) {
            ((TaggedPair) disposal).dispose();
        } else if (disposal instanceof Action) {
            ((Action) disposal).invoke();
        }
    }
}
