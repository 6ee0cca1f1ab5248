package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-side driver of a composed screen: finds the UiHostView an activity shows, lays it out and
 * draws it (which registers its click targets), lists the texts it shows and taps a text as a
 * finger would (a down and an up on the view at the text's centre).
 */
public final class UiTestDriver {
    public final UiHostView view;
    final int width;
    final int height;

    public UiTestDriver(Activity activity, int width, int height) {
        this.view = find(activity.getWindow().getDecorView());
        if (this.view == null) {
            throw new AssertionError("no composed content in " + activity);
        }
        this.width = width;
        this.height = height;
        refresh();
    }

    /** The view showing the composed nodes, if the window has one. */
    public static UiHostView find(View view) {
        if (view instanceof UiHostView) {
            return (UiHostView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                UiHostView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs what is pending on the main thread (recompositions), then lays out and draws again. */
    public UiTestDriver refresh() {
        shadowOf(Looper.getMainLooper()).idle();
        this.view.measure(View.MeasureSpec.makeMeasureSpec(this.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(this.height, View.MeasureSpec.EXACTLY));
        this.view.layout(0, 0, this.width, this.height);
        this.view.draw(new Canvas(Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)));
        return this;
    }

    /** Every text the screen shows, in tree order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(this.view.root, out);
        return out;
    }

    static void collect(UiNode node, List<String> out) {
        if (node.text instanceof Logger.TextNodeSpec) {
            out.add(((Logger.TextNodeSpec) node.text).getText());
        }
        for (UiNode child : node.children) {
            collect(child, out);
        }
    }

    /** Taps the first node showing exactly text, then lets the screen update. */
    public UiTestDriver click(String text) {
        float[] point = locate(this.view.root, 0.0F, 0.0F, showing(text), true);
        if (point == null) {
            throw new AssertionError("no text '" + text + "' on screen: " + texts());
        }
        return tap(point[0], point[1]);
    }

    /** Taps at x (in pixels from the left) on the line of the first node showing exactly text. */
    public UiTestDriver clickBeside(String text, float x) {
        float[] point = locate(this.view.root, 0.0F, 0.0F, showing(text), true);
        if (point == null) {
            throw new AssertionError("no text '" + text + "' on screen: " + texts());
        }
        return tap(x, point[1]);
    }

    /** Taps the node showing exactly text, then types typed into it (as the keyboard commits it). */
    public UiTestDriver type(String text, String typed) {
        click(text);
        this.view.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(typed, 1);
        return refresh();
    }

    /** Taps the first node drawing the icon named name (an image vector painted on it). */
    public UiTestDriver clickIcon(String name) {
        float[] point = locate(this.view.root, 0.0F, 0.0F, drawingIcon(name), true);
        if (point == null) {
            throw new AssertionError("no icon '" + name + "' on screen");
        }
        return tap(point[0], point[1]);
    }

    UiTestDriver tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        this.view.onTouchEvent(down);
        this.view.onTouchEvent(up);
        down.recycle();
        up.recycle();
        return refresh();
    }

    /** The centre of the first node under node (at originX, originY) that match accepts, as draw places it. */
    float[] locate(UiNode node, float originX, float originY, java.util.function.Predicate<UiNode> match, boolean isRoot) {
        float contentX = originX;
        float contentY = originY;
        if (!isRoot) {
            UiHostView.Box box = this.view.boxes.get(node);
            if (box == null) {
                return null;
            }
            float x = originX + box.x;
            float y = originY + box.y;
            if (match.test(node)) {
                return new float[] {x + box.width / 2.0F, y + box.height / 2.0F};
            }
            contentX = x + box.insetLeft;
            contentY = y + box.insetTop;
        }
        for (UiNode child : node.children) {
            float[] found = locate(child, contentX, contentY, match, false);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The node showing text. */
    static java.util.function.Predicate<UiNode> showing(String text) {
        return node -> node.text instanceof Logger.TextNodeSpec && text.equals(((Logger.TextNodeSpec) node.text).getText());
    }

    /** The node drawing the icon named name (an image vector painted on it). */
    static java.util.function.Predicate<UiNode> drawingIcon(String name) {
        return node -> {
            for (Modifier element : node.modifier.elements()) {
                if (element instanceof Modifiers.PaintElement && ((Modifiers.PaintElement) element).painter instanceof ListStyle
                        && name.equals(((ListStyle) ((Modifiers.PaintElement) element).painter).name)) {
                    return true;
                }
            }
            return false;
        };
    }
}
