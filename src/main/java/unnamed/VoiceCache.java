package unnamed;

import dev.pelrivio.core.utils.AudioUtils;

import java.nio.file.Files;
import java.nio.file.Path;

import kotlin.jvm.functions.Function2;

/**
 * The IO block of AudioCache.runOnIo (kind 9): decodes the preview's SILK file into the PCM cache
 * (AppPaths' temp root, which trimPcmCache trims) and returns the PCM file, or null when it does
 * not decode.
 */
public final class VoiceCache implements Function2<Object, Object, Object> {
    public final VoicePreview item;
    public final int kind;

    public VoiceCache(VoicePreview item, Object unused, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            Path pcmRoot = (Path) AppPaths.lazyTempPath.getValue();
            Files.createDirectories(pcmRoot);
            Path pcm = pcmRoot.resolve(item.silkPath.getFileName() + ".pcm");
            if (!Files.isRegularFile(pcm) && !AudioUtils.INSTANCE.silkToPcm(item.silkPath.toString(), pcm.toString())) {
                return null;
            }
            AudioCache.trimPcmCache(pcm);
            return pcm;
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
