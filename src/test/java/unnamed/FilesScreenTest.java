package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilesScreenTest {
    @After
    public void endProcess() {
        AppInfo.info = null;
    }

    @Test
    public void listsTheFilesOnDiskAndOpensOne() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File dir = new File(activity.getFilesDir(), "books");
        dir.mkdirs();
        Files.write(new File(dir, "first.txt").toPath(), "one".getBytes());
        Files.write(new File(dir, "second.txt").toPath(), "two two".getBytes());
        File[] onDisk = dir.listFiles();
        Arrays.sort(onDisk);
        List<Object> opened = new ArrayList<>();
        Transform none = new Transform() {
            @Override
            public Object invoke(Object value) {
                return kotlin.Unit.INSTANCE;
            }
        };
        Transform open = new Transform() {
            @Override
            public Object invoke(Object value) {
                return opened.add(value);
            }
        };
        ActivityContent.setContent(activity, new Action4(1, true,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                    FilesScreenKt.filesContent(activity, Arrays.asList(onDisk), () -> kotlin.Unit.INSTANCE, none, none,
                            false, open, none, (Composer) composer, 12582912);
                    return kotlin.Unit.INSTANCE;
                }));
        UiTestDriver screen = new UiTestDriver(activity, 1080, 2400);

        List<String> texts = screen.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("first.txt", "3 B", "second.txt", "7 B")));
        screen.click("second.txt");
        assertEquals(Arrays.asList(onDisk[1]), opened);
    }
}
