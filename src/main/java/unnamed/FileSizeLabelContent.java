package unnamed;

import kotlin.Unit;

import java.util.Locale;

/**
 * A settings destination: the size label of download (its parts and its size in B, KB or MB); a
 * tap on it runs updatePolicy, which reads the size again.
 */
public final class FileSizeLabelContent implements TriFunction {
    public final int variant;
    public final DownloadInfo download;
    public final long count2;
    public final boolean isCompleted;
    public final Action updatePolicy;
    public final MutableState parentRenderer;

    public FileSizeLabelContent(DownloadInfo download, long count2, boolean isCompleted, Action updatePolicy,
            MutableState parentRenderer, int variant) {
        this.variant = variant;
        this.download = download;
        this.count2 = count2;
        this.isCompleted = isCompleted;
        this.updatePolicy = updatePolicy;
        this.parentRenderer = parentRenderer;
    }

    /** size in bytes as "n B", "n.n KB" or "n.n MB". */
    public static String fileSize(long size) {
        if (size < 1024L) {
            return size + " B";
        }
        if (size < 1024L * 1024L) {
            return String.format(Locale.ROOT, "%.1f KB", size / 1024.0);
        }
        return String.format(Locale.ROOT, "%.1f MB", size / (1024.0 * 1024.0));
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int flags = ((Integer) obj3).intValue();
        if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label = this.download.parts + " · " + fileSize(this.download.size);
        Constants3.setContent(Modifiers.clickable(Modifier.EMPTY, true, this.updatePolicy), null, false,
                ComposableLambdas.rememberComposableLambda(-995679365,
                        (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                            CardComposables.text(label, Palettes.DEFAULT.titleColor, 16, null, (Composer) c);
                            return Unit.INSTANCE;
                        }, composer), composer, 3072, 7);
        return Unit.INSTANCE;
    }
}
