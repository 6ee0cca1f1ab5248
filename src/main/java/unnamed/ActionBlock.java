/*
 * Composable settings content. Each run remembers a status text state, builds an export handler
 * around the activity and that state, and sets a composable lambda holding three buttons and a
 * status line as the screen's content.
 */
package unnamed;

import kotlin.Unit;

import android.Manifest;
import android.content.Context;

import dev.pelrivio.core.activity.MainActivity;

/**
 * A settings destination: the screen's actions as buttons. "Import image" opens the image picker
 * (MainActivity.lazyStateTwo), "Export report" hands the view model's report to MainActionHandler 3
 * (which opens the document creator or leaves its message here), "Allow notifications" asks for the
 * permission (lazyStateOne, answered by ResultHandler 0).
 */
public final class ActionBlock implements TriFunction {
    public final int variant;
    public final HookSpec hookSpec;
    public final PageRepository pageRepository;
    public final Context context;
    public final Transform callback;

    public ActionBlock(HookSpec hookSpec, PageRepository pageRepository, Context context, Transform callback, int variant) {
        this.variant = variant;
        this.hookSpec = hookSpec;
        this.pageRepository = pageRepository;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int flags = ((Integer) obj3).intValue();
        // Bit 0 and whether flags equal 16 on bits 0 and 4 decide skipping: with flags 16 the
        // second argument is false, and with 17 it is true.
        if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The context must be a MainActivity; any other context throws ClassCastException here.
        MainActivity activity = (MainActivity) this.context;
        // remember keeps one state across recompositions, starting as the empty string.
        MutableState status = (MutableState) MainScreenContent.remember(composer, () -> StateFactory.mutableStateOf(""));
        Transform export = new MainActionHandler(activity, status, 3);
        Constants3.setContent(null, null, false, ComposableLambdas.rememberComposableLambda(1043784122,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    Composer inner = (Composer) c;
                    MainScreenContent.button(-995679365, activity.getString(dev.pelrivio.R.string.main_import_image), () -> {
                        activity.lazyStateTwo.launch("image/*");
                        return Unit.INSTANCE;
                    }, inner);
                    MainScreenContent.button(-995679366, activity.getString(dev.pelrivio.R.string.main_export), () -> {
                        // Each tap sends a fresh request for a plain-text file named report.txt.
                        export.invoke(new ContentRequest("text/plain", "report.txt"));
                        return Unit.INSTANCE;
                    }, inner);
                    MainScreenContent.button(-995679367, activity.getString(dev.pelrivio.R.string.main_permission), () -> {
                        activity.lazyStateOne.launch(Manifest.permission.POST_NOTIFICATIONS);
                        return Unit.INSTANCE;
                    }, inner);
                    // Shows the current status text, which stays empty until the export handler
                    // sets one.
                    CardComposables.text((String) status.getValue(), Palettes.DEFAULT.textColor, 14, null, inner);
                    return Unit.INSTANCE;
                }, composer), composer, 3072, 7);
        return Unit.INSTANCE;
    }
}
