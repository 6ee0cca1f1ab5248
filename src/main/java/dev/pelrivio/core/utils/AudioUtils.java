package dev.pelrivio.core.utils;

import android.media.MediaMetadataRetriever;

/** Audio file helpers. */
public final class AudioUtils {
    public static final AudioUtils INSTANCE = new AudioUtils();

    private AudioUtils() {
    }

    /** The playing time of the audio file in milliseconds, or 0 when it cannot be read. */
    public long getDurationMs(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0L : Long.parseLong(duration.trim());
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing to release when the source never opened.
            }
        }
    }
}
