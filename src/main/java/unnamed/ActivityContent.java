package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * setContent for an activity: composes the content into a root node held by a host view that
 * becomes the activity's content view (a UiHostView inside it shows the nodes). The composition is
 * disposed when the activity is destroyed.
 */
public final class ActivityContent {
    private ActivityContent() {
    }

    public static Composer setContent(Activity activity, Action4 content) {
        FrameLayout host = new FrameLayout(activity);
        Composer composer = new Composer(new UiNode(), LocalMap.EMPTY.plus(ContextKeys.LOCAL_CONTEXT, activity));
        host.setTag(composer);
        UiHostView.attach(host, composer);
        activity.setContentView(host);
        if (activity instanceof InitResult) {
            ((InitResult) activity).getLifecycle().addObserver((source, event) -> {
                if (event == LifecycleEvent.ON_DESTROY) {
                    composer.dispose();
                }
            });
        }
        composer.setContent(content);
        return composer;
    }
}
