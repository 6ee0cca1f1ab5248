package dev.pelrivio;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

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

import dev.pelrivio.core.activity.MainActivity;
import unnamed.AppInfo;
import unnamed.DeviceTokenManager;
import unnamed.Logger;
import unnamed.SplitPackManager;
import unnamed.UiHostView;
import unnamed.UiNode;

// The start: boots the app under Robolectric from the manifest, as Android would, and prints what
// started; then launches the launcher activity (MainActivity), saves a picture of its window as
// target/main-screen.png and prints the texts the screen shows. Run it as the README says.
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
        UiHostView host = find(decor);
        if (host != null) {
            System.out.println("The screen shows:");
            printTexts(host.root);
        }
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

    /** The view showing the composed nodes, if the window has one. */
    static UiHostView find(View view) {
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

    /** Prints the text of every text node, in the order the screen shows them. */
    static void printTexts(UiNode node) {
        if (node.text instanceof Logger.TextNodeSpec) {
            System.out.println("  " + ((Logger.TextNodeSpec) node.text).getText());
        }
        for (UiNode child : node.children) {
            printTexts(child);
        }
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
