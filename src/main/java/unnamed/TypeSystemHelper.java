package unnamed;

import android.app.Application;

/** Helpers shared by several screens and tasks. */
public final class TypeSystemHelper {
    private TypeSystemHelper() {
    }

    /** Records suppressed as suppressed by error (a throwable never suppresses itself). */
    public static void addSuppressed(Throwable error, Throwable suppressed) {
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }

    /** Whether the component is enabled, by its setting or, when left at the default, by its manifest. */
    public static boolean isComponentEnabled(android.content.ComponentName component, android.content.Context context) {
        android.content.pm.PackageManager manager = context.getPackageManager();
        int setting = manager.getComponentEnabledSetting(component);
        if (setting != android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            return setting == android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        }
        try {
            return manager.getActivityInfo(component, android.content.pm.PackageManager.MATCH_DISABLED_COMPONENTS).enabled;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The store description of a task: the store named name, in this process, with the given scope. */
    public static StoreConfig createConfig(SyncMode scope, String name) {
        String processName = Application.getProcessName();
        return new StoreConfig(name, processName, scope, name, 0, 0L);
    }

    /**
     * Button(onClick, modifier, enabled, corner radius, ..., content): a button with rounded corners of
     * the given radius whose label is content.
     */
    public static void layoutItem(Action onClick, Modifier modifier, boolean enabled, float cornerRadius, float elevation,
            float borderWidth, Object colors, Object border, Object contentPadding, Object content, Composer composer,
            int changed, int defaults) {
        ComposableLambdas.create(onClick, modifier, enabled, CornerShapes.ofSize(cornerRadius), null, null, null, content,
                composer, 0, 0);
    }

    /** TextButton(text, onClick, modifier, enabled, ...): a button labelled text. */
    public static void layoutTextItem(String text, Action onClick, Modifier modifier, boolean enabled, float cornerRadius,
            float elevation, float borderWidth, Object colors, Object border, Object contentPadding, Composer composer,
            int changed, int defaults) {
        layoutItem(onClick, modifier, enabled, cornerRadius, elevation, borderWidth, colors, border, contentPadding,
                ComposableLambdas.rememberLambda(-1526795442,
                        (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                            Logger.log(text, null, ColorConstants.UNSPECIFIED, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                                    null, (Composer) c, 0, 0, 0);
                            return kotlin.Unit.INSTANCE;
                        }, composer),
                composer, changed, defaults);
    }
}
