package dev.pelrivio.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import unnamed.Action;
import unnamed.Action4;
import unnamed.ActivityContent;
import unnamed.AppInfo;
import unnamed.CommandExtras;
import unnamed.Composer;
import unnamed.FloatingIconAck;
import unnamed.FloatingIconAckStatus;
import unnamed.FloatingIconCatalog;
import unnamed.FloatingIconHost;
import unnamed.FloatingIconSelection;
import unnamed.FloatingIconStore;
import unnamed.IconCatalog;
import unnamed.ItemData;
import unnamed.PanelIntents;
import unnamed.StringDecoder;
import unnamed.TextStyle2;
import unnamed.UiTestDriver;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FloatingIconSettingsPageTest {
    // The category IconCatalog.labelFor gives the first built-in presets (kind ordinals 0, 1, 2, 4, 5, 23).
    private static final String SOUND_CATEGORY = StringDecoder.decodeString(-3335897248060113646L);

    private Application app;
    private FloatingIconStore store;
    private File pickedImage;
    private UiTestDriver screen;

    @Before
    public void openPage() {
        app = RuntimeEnvironment.getApplication();
        store = new FloatingIconStore(app);
        pickedImage = new File(app.getCacheDir(), "picked");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The host's picker: what the user picked (pickedImage) goes to the store.
        Action onImport = () -> store.importCustomIcon(app.getContentResolver(), Uri.fromFile(pickedImage));
        Action onBack = () -> {
            activity.finish();
            return kotlin.Unit.INSTANCE;
        };
        ActivityContent.setContent(activity, new Action4(1, true,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                    FloatingIconSettingsRoute.content(store, onBack, onImport, (Composer) composer, 0);
                    return kotlin.Unit.INSTANCE;
                }));
        screen = new UiTestDriver(activity, 1080, 2400);
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
        CommandExtras.textStyle = null;
    }

    private static byte[] png(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF33AA55);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private void pick(byte[] data) throws IOException {
        try (FileOutputStream out = new FileOutputStream(pickedImage)) {
            out.write(data);
        }
    }

    /** What the panel style query (another process's ordered broadcast) answers for style. */
    private String[] queryStyle(String style) throws InterruptedException {
        String[] answer = new String[2];
        app.sendOrderedBroadcast(new Intent(PanelIntents.ACTION_STYLE_QUERY).setPackage(app.getPackageName())
                .putExtra(PanelIntents.EXTRA_STYLE, style), null, new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        answer[0] = String.valueOf(getResultCode());
                        answer[1] = getResultData();
                    }
                }, null, 0, null, null);
        for (int i = 0; i < 500 && answer[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answer;
    }

    private ItemData builtIn(int index) {
        return (ItemData) IconCatalog.entries.get(index);
    }

    @Test
    public void choosingAPresetStoresItAndMarksItsCard() throws InterruptedException {
        List<String> texts = screen.texts();
        assertTrue(texts.contains("悬浮窗图标"));
        assertTrue(texts.contains(IconCatalog.entries.size() + " 种内置 · " + FloatingIconCatalog.icons.size() + " 个本地图片"));
        // The default selection names the classic microphone, which the catalog does not know by that id: the
        // preview falls back to the catalog's first preset.
        assertTrue(texts.contains(builtIn(0).title));

        screen.click(SOUND_CATEGORY);
        ItemData preset = builtIn(1);
        screen.click(preset.title);

        FloatingIconSelection selection = store.getSettings().icon;
        assertEquals(preset.id, selection.presetId);
        assertNull(selection.customImageId);
        assertEquals(1L, selection.revision);
        assertEquals(preset.id, app.getSharedPreferences("floating_icon", 0).getString("preset_id", null));
        assertTrue(screen.texts().contains("已选择"));
        // The change went out to the hosts.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals(FloatingIconStore.ACTION_ICON_CHANGED, last.getAction());
        assertEquals(preset.id, last.getStringExtra(FloatingIconStore.EXTRA_PRESET_ID));
        assertEquals(1L, last.getLongExtra(FloatingIconStore.EXTRA_REVISION, -1));
        // The panel style the hosts query now carries the preset.
        String[] answer = queryStyle(preset.id);
        assertEquals(String.valueOf(Activity.RESULT_OK), answer[0]);
        TextStyle2 style = (TextStyle2) kotlinx.serialization.json.Json.Default.decodeFromString(TextStyle2.Companion.serializer(), answer[1]);
        assertEquals(preset.id, style.assetName);
        assertEquals(1L, style.assetVersion);
        assertEquals(String.valueOf(Activity.RESULT_CANCELED), queryStyle(builtIn(0).id)[0]);
    }

    @Test
    public void filtersNarrowTheGridBySourceCategoryAndSearch() {
        // The seed category "全部" is no category the catalog's hidden labels give, so nothing matches at first.
        assertTrue(screen.texts().contains("显示 0 项"));
        assertTrue(screen.texts().contains("没有符合条件的图标"));

        screen.click(SOUND_CATEGORY);
        int sound = 0;
        for (Object entry : IconCatalog.entries) {
            if (IconCatalog.labelFor((ItemData) entry).equals(SOUND_CATEGORY)) {
                sound++;
            }
        }
        assertTrue(screen.texts().contains("显示 " + sound + " 项"));

        screen.click("本地图片");
        assertTrue(screen.texts().contains("显示 0 项"));
        screen.click("项目内置");
        assertTrue(screen.texts().contains("显示 " + sound + " 项"));

        screen.type("搜索名称、关键词或编号", builtIn(2).title);
        assertTrue(screen.texts().contains("显示 1 项"));
        assertTrue(screen.texts().contains(builtIn(2).title));
        assertFalse(screen.texts().contains(builtIn(1).title));
    }

    @Test
    public void importAcceptsASmallPngAndRefusesATooLargeImage() throws IOException {
        byte[] tooLarge = new byte[FloatingIconStore.MAX_IMPORT_BYTES + 1];
        System.arraycopy(png(64, 64), 0, tooLarge, 0, 8);
        pick(tooLarge);
        screen.click("导入自定义图标");
        assertFalse(store.getSettings().icon.isCustom());
        assertEquals(0L, store.getSettings().icon.revision);
        assertFalse(store.customDir().exists() && store.customDir().list().length > 0);

        byte[] image = png(64, 64);
        pick(image);
        screen.click("导入自定义图标");
        FloatingIconSelection selection = store.getSettings().icon;
        assertTrue(selection.isCustom());
        assertArrayEquals(image, store.getCustomIconBytes());
        assertTrue(new File(store.customDir(), selection.customImageId).isFile());
        List<String> texts = screen.texts();
        assertTrue(texts.contains("自定义图标"));
        assertTrue(texts.contains("当前已选择 · " + selection.customImageId.substring(selection.customImageId.length() - 12)));
    }

    @Test
    public void importChecksFormatAnimationAndSize() {
        assertEquals(FloatingIconStore.ImportResult.UNSUPPORTED_FORMAT, store.importCustomIcon("GIF89a......".getBytes()));
        assertEquals(FloatingIconStore.ImportResult.BAD_DIMENSIONS, store.importCustomIcon(png(16, 16)));
        assertEquals(FloatingIconStore.ImportResult.BAD_DIMENSIONS, store.importCustomIcon(png(1025, 40)));
        // An extended WebP whose flags say animated.
        byte[] webp = new byte[30];
        byte[] head = "RIFF\0\0\0\0WEBPVP8X".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        System.arraycopy(head, 0, webp, 0, head.length);
        webp[20] = 0x02;
        assertEquals(FloatingIconStore.ImportResult.ANIMATED, store.importCustomIcon(webp));
        assertEquals(FloatingIconStore.ImportResult.ACCEPTED, store.importCustomIcon(png(32, 1024)));
    }

    @Test
    public void aPngWithAChunkLengthNearTheIntLimitIsRefusedAsUnreadable() {
        byte[] damaged = new byte[32];
        System.arraycopy(png(64, 64), 0, damaged, 0, 8);
        byte[] chunk = {0x7F, (byte) 0xFF, (byte) 0xFF, (byte) 0xF8, 'I', 'H', 'D', 'R'};
        System.arraycopy(chunk, 0, damaged, 8, chunk.length);
        assertEquals(FloatingIconStore.ImportResult.UNREADABLE, store.importCustomIcon(damaged));
        assertFalse(store.getSettings().icon.isCustom());
    }

    @Test
    public void restoreDefaultKeepsTheImageAndDeleteRemovesIt() throws IOException {
        pick(png(48, 48));
        screen.click("导入自定义图标");
        String imageId = store.getSettings().icon.customImageId;

        screen.click("恢复默认悬浮窗图标");
        FloatingIconSelection restored = store.getSettings().icon;
        assertEquals(FloatingIconSelection.DEFAULT_PRESET_ID, restored.presetId);
        assertFalse(restored.isCustom());
        assertTrue(new File(store.customDir(), imageId).isFile());
        assertTrue(screen.texts().contains("PNG/JPEG/静态 WebP，最大 1 MiB、32–1024 px"));

        screen.click("导入自定义图标");
        assertTrue(store.getSettings().icon.isCustom());
        screen.click("删除自定义图标");
        assertFalse(store.getSettings().icon.isCustom());
        assertEquals(FloatingIconSelection.DEFAULT_PRESET_ID, store.getSettings().icon.presetId);
        assertEquals(0, store.customDir().list().length);
        assertEquals(4L, store.getSettings().icon.revision);
    }

    @Test
    public void eachHostLineFollowsItsOwnAcknowledgementOfTheCurrentSelection() {
        screen.click("应用当前图标");
        Intent sent = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(FloatingIconSelection.DEFAULT_PRESET_ID, sent.getStringExtra(FloatingIconStore.EXTRA_PRESET_ID));
        assertTrue(screen.texts().contains("微信：等待宿主确认"));

        long revision = store.getSettings().icon.revision;
        store.recordAck(FloatingIconHost.WECHAT, new FloatingIconAck(FloatingIconSelection.DEFAULT_PRESET_ID, revision, null,
                FloatingIconAckStatus.APPLIED, ""));
        store.recordAck(FloatingIconHost.QQ, new FloatingIconAck(FloatingIconSelection.DEFAULT_PRESET_ID, revision, null,
                FloatingIconAckStatus.FAILED, " "));
        screen.refresh();
        assertTrue(screen.texts().contains("微信：已生效"));
        assertTrue(screen.texts().contains("QQ：失败 UNKNOWN"));

        // An acknowledgement of an earlier revision no longer counts once the selection moves on.
        store.restoreDefault();
        screen.refresh();
        assertTrue(screen.texts().contains("微信：等待宿主确认"));
        assertTrue(screen.texts().contains("QQ：等待宿主确认"));
        // Acknowledgements survive a new store over the same preferences.
        assertEquals(FloatingIconAckStatus.APPLIED, new FloatingIconStore(app).getAcknowledgements()
                .get(FloatingIconHost.WECHAT).status);
    }
}
