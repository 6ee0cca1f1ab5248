package dev.pelrivio;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import dev.pelrivio.core.activity.MainActivity;
import unnamed.AppInfo;
import unnamed.ComposeHelpers;
import unnamed.DeviceTokenManager;
import unnamed.Logger;
import unnamed.Modifier;
import unnamed.Modifiers;
import unnamed.Prefs;
import unnamed.SplitPackManager;
import unnamed.UiHostView;
import unnamed.UiNode;
import unnamed.UiTestDriver;

// The start: boots the app under Robolectric from the manifest, as Android would, and prints what
// started; then launches the launcher activity (MainActivity), saves a picture of its window as
// target/main-screen.png and prints the texts the screen shows; then taps the first settings row's
// switch and prints the row's changed texts and the stored flag. Run it as the README says.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class Start {

    @Test
    public void start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("AppInfo: " + AppInfo.getPackageName() + " " + AppInfo.getVersionName()
                + " (" + AppInfo.getVersionCode() + "), " + AppInfo.info.source);
        System.out.println("SplitPackManager: context " + SplitPackManager.INSTANCE.context.getPackageName()
                + ", split packs " + SplitPackManager.INSTANCE.splitNames);
        System.out.println("DeviceTokenManager: " + DeviceTokenManager.instance.getStatus().title);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        File png = new File("target/main-screen.png");
        saveScreen(decor, png);
        System.out.println("MainActivity: " + activity.getClass().getName() + ", screen saved to " + png.getPath()
                + " (" + decor.getWidth() + "x" + decor.getHeight() + ")");
        UiHostView host = UiTestDriver.find(decor);
        System.out.println("The screen shows:");
        List<UiNode> nodes = new ArrayList<>();
        flatten(host.root, nodes);
        List<String> before = texts(nodes);
        before.forEach(text -> System.out.println("  " + text));

        // The first settings row (SettingsRowLambda 0): its title and stored flag, by the same hidden-string calls.
        String title = ComposeHelpers.decodeString(-3334732543123751662L);
        String flag = ComposeHelpers.decodeString(-3336039402887676654L);
        System.out.println("Tapping the switch of row " + title + " (flag " + flag + " = "
                + Prefs.FEATURE_TOGGLES.getBoolean(flag, false) + ")");
        tap(host, switchAfter(nodes, title));
        saveScreen(decor, png);
        nodes.clear();
        flatten(host.root, nodes);
        List<String> after = texts(nodes);
        for (int i = 0; i < Math.min(before.size(), after.size()); i++) {
            if (!before.get(i).equals(after.get(i))) {
                System.out.println("  changed: " + before.get(i) + " -> " + after.get(i));
            }
        }
        for (int i = before.size(); i < after.size(); i++) {
            System.out.println("  new: " + after.get(i));
        }
        System.out.println("Preference " + flag + " = " + Prefs.FEATURE_TOGGLES.getBoolean(flag, false)
                + "; screen saved again to " + png.getPath());
    }

    /** A finger tap at the centre of node; then the pending recomposition runs. */
    static void tap(UiHostView host, UiNode node) {
        RectF bounds = host.boundsOf(node);
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY(), 0));
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, bounds.centerX(), bounds.centerY(), 0));
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first tappable node after the text (in tree order): the switch of the text's row. */
    static UiNode switchAfter(List<UiNode> nodes, String text) {
        int start = texts(nodes).indexOf(text);
        int seen = -1;
        for (UiNode node : nodes) {
            if (node.text instanceof Logger.TextNodeSpec) {
                seen++;
            }
            if (seen >= start) {
                for (Modifier element : node.modifier.elements()) {
                    if (element instanceof Modifiers.ClickElement) {
                        return node;
                    }
                }
            }
        }
        throw new IllegalStateException("no switch after " + text);
    }

    /** Lays the window out at the display size and draws it into a PNG file. */
    static void saveScreen(View decor, File file) throws IOException {
        int width = decor.getResources().getDisplayMetrics().widthPixels;
        int height = decor.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void flatten(UiNode node, List<UiNode> out) {
        out.add(node);
        for (UiNode child : node.children) {
            flatten(child, out);
        }
    }

    /** The text of every text node, in the order the screen shows them. */
    static List<String> texts(List<UiNode> nodes) {
        List<String> out = new ArrayList<>();
        for (UiNode node : nodes) {
            if (node.text instanceof Logger.TextNodeSpec) {
                out.add(((Logger.TextNodeSpec) node.text).getText());
            }
        }
        return out;
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
