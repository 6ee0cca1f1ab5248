package unnamed;

import java.nio.file.Path;

/** A voice file to be played: its SILK file (AudioCache.runOnIo decodes it to the PCM cache). */
public final class VoicePreview {
    public final Path silkPath;

    public VoicePreview(Path silkPath) {
        silkPath.getClass();
        this.silkPath = silkPath;
    }

    @Override
    public String toString() {
        return "VoicePreview(" + silkPath + ")";
    }
}
