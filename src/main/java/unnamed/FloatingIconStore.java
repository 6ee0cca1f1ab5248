package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * What the floating-icon settings page shows and changes: the selected icon (a preset or an
 * imported image) with its revision, the imported images (files under files/floating_icons, named by
 * their content id), and each host's acknowledgement of the selection. Every change of the
 * selection raises the revision, is saved (also as the panel style the hosts read, saveStyle) and is
 * broadcast to the hosts (ACTION_ICON_CHANGED);
 * apply broadcasts the current selection again. The three states recompose whatever read them.
 */
public final class FloatingIconStore {
    public static final String ACTION_ICON_CHANGED = "dev.pelrivio.action.FLOATING_ICON_CHANGED";
    public static final String EXTRA_PRESET_ID = "dev.pelrivio.extra.FLOATING_ICON_PRESET";
    public static final String EXTRA_CUSTOM_IMAGE_ID = "dev.pelrivio.extra.FLOATING_ICON_CUSTOM_IMAGE";
    public static final String EXTRA_REVISION = "dev.pelrivio.extra.FLOATING_ICON_REVISION";
    /** The most bytes an imported image may have (1 MiB). */
    public static final int MAX_IMPORT_BYTES = 1024 * 1024;
    /** The smallest and largest width and height of an imported image, in pixels. */
    public static final int MIN_IMPORT_SIZE = 32;
    public static final int MAX_IMPORT_SIZE = 1024;

    static final String PREFS = "floating_icon";
    static final String KEY_PRESET = "preset_id";
    static final String KEY_CUSTOM = "custom_image_id";
    static final String KEY_REVISION = "revision";
    static final String KEY_ACK = "ack_";

    /** Why an import was refused, or ACCEPTED. */
    public enum ImportResult {
        ACCEPTED,
        TOO_LARGE,
        UNSUPPORTED_FORMAT,
        ANIMATED,
        BAD_DIMENSIONS,
        UNREADABLE
    }

    final Context context;
    final SharedPreferences prefs;
    public final MutableState settingsState;
    public final MutableState customIconBytesState;
    public final MutableState acknowledgementsState;

    public FloatingIconStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        FloatingIconSelection selection = new FloatingIconSelection(
                this.prefs.getString(KEY_PRESET, FloatingIconSelection.DEFAULT_PRESET_ID), this.prefs.getString(KEY_CUSTOM, null),
                this.prefs.getLong(KEY_REVISION, 0L));
        this.settingsState = StateFactory.mutableStateOf(new FloatingIconSettings(selection));
        this.customIconBytesState = StateFactory.mutableStateOf(selection.isCustom() ? readCustom(selection.customImageId) : null);
        this.acknowledgementsState = StateFactory.mutableStateOf(loadAcks());
    }

    public final FloatingIconSettings getSettings() {
        return (FloatingIconSettings) this.settingsState.getValue();
    }

    public final byte[] getCustomIconBytes() {
        return (byte[]) this.customIconBytesState.getValue();
    }

    @SuppressWarnings("unchecked")
    public final Map<FloatingIconHost, FloatingIconAck> getAcknowledgements() {
        return (Map<FloatingIconHost, FloatingIconAck>) this.acknowledgementsState.getValue();
    }

    /** The folder of the imported images. */
    public final File customDir() {
        return new File(this.context.getFilesDir(), "floating_icons");
    }

    /** Selects the preset presetId. */
    public final void selectPreset(String presetId) {
        select(presetId, null, null);
    }

    /** Switches to the classic microphone preset; imported images stay. */
    public final void restoreDefault() {
        select(FloatingIconSelection.DEFAULT_PRESET_ID, null, null);
    }

    /** Switches to the default preset, then deletes every imported image. */
    public final void deleteCustomIcons() {
        restoreDefault();
        File[] files = customDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** Broadcasts the current selection to the hosts again. */
    public final void apply() {
        broadcast(getSettings().icon.normalized());
    }

    /** Reads the image at uri (at most one byte over the limit) and imports it. */
    public final ImportResult importCustomIcon(ContentResolver resolver, Uri uri) {
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return ImportResult.UNREADABLE;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
                if (out.size() > MAX_IMPORT_BYTES) {
                    return ImportResult.TOO_LARGE;
                }
            }
            return importCustomIcon(out.toByteArray());
        } catch (IOException | SecurityException e) {
            return ImportResult.UNREADABLE;
        }
    }

    /**
     * Imports a PNG, JPEG or static WebP of at most 1 MiB whose sides are 32 to 1024 px, saves it under
     * its content id and selects it.
     */
    public final ImportResult importCustomIcon(byte[] data) {
        ImportResult check = validate(data);
        if (check != ImportResult.ACCEPTED) {
            return check;
        }
        String id = contentId(data);
        File dir = customDir();
        File file = new File(dir, id);
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return ImportResult.UNREADABLE;
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
        } catch (IOException e) {
            return ImportResult.UNREADABLE;
        }
        select(getSettings().icon.presetId, id, data);
        return ImportResult.ACCEPTED;
    }

    /** Records what host reported for a selection. */
    public final void recordAck(FloatingIconHost host, FloatingIconAck ack) {
        Map<FloatingIconHost, FloatingIconAck> next = new EnumMap<>(FloatingIconHost.class);
        next.putAll(getAcknowledgements());
        next.put(host, ack);
        this.prefs.edit().putString(KEY_ACK + host.name(), ack.presetId + "\n" + ack.revision + "\n"
                + (ack.customImageId == null ? "" : ack.customImageId) + "\n" + ack.status.name() + "\n" + ack.message).apply();
        this.acknowledgementsState.setValue(Collections.unmodifiableMap(next));
    }

    static ImportResult validate(byte[] data) {
        if (data == null || data.length == 0) {
            return ImportResult.UNREADABLE;
        }
        if (data.length > MAX_IMPORT_BYTES) {
            return ImportResult.TOO_LARGE;
        }
        boolean png = startsWith(data, 0, new int[] {0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A});
        boolean jpeg = startsWith(data, 0, new int[] {0xFF, 0xD8, 0xFF});
        boolean webp = startsWith(data, 0, new int[] {'R', 'I', 'F', 'F'}) && startsWith(data, 8, new int[] {'W', 'E', 'B', 'P'});
        if (!png && !jpeg && !webp) {
            return ImportResult.UNSUPPORTED_FORMAT;
        }
        // An extended WebP (VP8X) says in its flags whether it is animated (bit 1 of the first flag byte).
        if (webp && startsWith(data, 12, new int[] {'V', 'P', '8', 'X'}) && data.length > 20 && (data[20] & 0x02) != 0) {
            return ImportResult.ANIMATED;
        }
        if (png && pngIsAnimated(data)) {
            return ImportResult.ANIMATED;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        int width = bounds.outWidth;
        int height = bounds.outHeight;
        if (width <= 0 || height <= 0) {
            return ImportResult.UNREADABLE;
        }
        if (width < MIN_IMPORT_SIZE || height < MIN_IMPORT_SIZE || width > MAX_IMPORT_SIZE || height > MAX_IMPORT_SIZE) {
            return ImportResult.BAD_DIMENSIONS;
        }
        return ImportResult.ACCEPTED;
    }

    /** Whether a PNG carries an animation control chunk (APNG) before its image data. */
    static boolean pngIsAnimated(byte[] data) {
        int offset = 8;
        while (offset + 8 <= data.length) {
            int length = ((data[offset] & 0xFF) << 24) | ((data[offset + 1] & 0xFF) << 16) | ((data[offset + 2] & 0xFF) << 8)
                    | (data[offset + 3] & 0xFF);
            if (startsWith(data, offset + 4, new int[] {'a', 'c', 'T', 'L'})) {
                return true;
            }
            if (startsWith(data, offset + 4, new int[] {'I', 'D', 'A', 'T'}) || length < 0 || length > data.length - offset - 12) {
                return false;
            }
            offset += 12 + length;
        }
        return false;
    }

    static boolean startsWith(byte[] data, int offset, int[] prefix) {
        if (data.length < offset + prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if ((data[offset + i] & 0xFF) != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    /** The content id of an image: the SHA-256 of its bytes in hex. */
    static String contentId(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b & 0xFF));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    byte[] readCustom(String id) {
        File file = new File(customDir(), id);
        try {
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    void select(String presetId, String customImageId, byte[] customBytes) {
        FloatingIconSelection current = getSettings().icon;
        FloatingIconSelection next = new FloatingIconSelection(presetId, customImageId, current.revision + 1);
        this.prefs.edit().putString(KEY_PRESET, presetId).putString(KEY_CUSTOM, customImageId)
                .putLong(KEY_REVISION, next.revision).apply();
        this.customIconBytesState.setValue(customBytes);
        this.settingsState.setValue(new FloatingIconSettings(next));
        saveStyle(next.normalized());
        broadcast(next.normalized());
    }

    /**
     * Hands the selection to the panel style the hosts read (CacheStore2, answered by the panel style
     * query and the shared-data bridge): the asset name is the preset id or the imported image's id,
     * the asset file that image's path (empty for a preset), and the style's revision goes up.
     */
    void saveStyle(FloatingIconSelection selection) {
        String name = selection.isCustom() ? selection.customImageId : selection.presetId;
        String file = selection.isCustom() ? new File(customDir(), selection.customImageId).getPath() : "";
        long now = System.currentTimeMillis();
        TextStyle2 style;
        synchronized (CacheStore2.INSTANCE) {
            TextStyle2 old = CacheStore2.INSTANCE.readState(this.context);
            style = old == null
                    ? new TextStyle2(0x100ffe0 | 2 | 0x800000, 0, 1L, 0L, 0L, null, false, "", false, false, 0F, 0F, name,
                            selection.revision, file, "", false, false, 0L, null, null, null, null, null, now, 0L)
                    : new TextStyle2(old.weight, old.letterSpacing + 1, old.fontSize, old.lineHeight, old.fontFamily, old.italic,
                            old.fontPath, old.underline, old.strikethrough, old.offsetX, old.offsetY, name, selection.revision, file,
                            old.fallbackFamily, old.bold, old.enabled, old.duration, old.shadow, old.outline, old.glow, old.gradient,
                            old.decoration, now, old.tag);
            CacheStore2.saveState(this.context, style);
        }
        CommandExtras.attachTextStyle(this.context, style);
    }

    void broadcast(FloatingIconSelection selection) {
        Intent intent = new Intent(ACTION_ICON_CHANGED);
        intent.putExtra(EXTRA_PRESET_ID, selection.presetId);
        intent.putExtra(EXTRA_CUSTOM_IMAGE_ID, selection.customImageId);
        intent.putExtra(EXTRA_REVISION, selection.revision);
        this.context.sendBroadcast(intent);
    }

    Map<FloatingIconHost, FloatingIconAck> loadAcks() {
        Map<FloatingIconHost, FloatingIconAck> acks = new EnumMap<>(FloatingIconHost.class);
        for (FloatingIconHost host : FloatingIconHost.values()) {
            String stored = this.prefs.getString(KEY_ACK + host.name(), null);
            if (stored == null) {
                continue;
            }
            String[] parts = stored.split("\n", 5);
            if (parts.length < 5) {
                continue;
            }
            try {
                acks.put(host, new FloatingIconAck(parts[0], Long.parseLong(parts[1]), parts[2].isEmpty() ? null : parts[2],
                        FloatingIconAckStatus.valueOf(parts[3]), parts[4]));
            } catch (IllegalArgumentException e) {
                // A record of another form is skipped.
            }
        }
        return Collections.unmodifiableMap(acks);
    }
}
