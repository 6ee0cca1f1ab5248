package unnamed;

/**
 * A voice file's format as FormatDetector finds it from its first bytes. The order is the one
 * VoiceMessageConverter.convertAudio routes by: SILK is copied, WAV and MP3 are encoded to SILK
 * directly, AMR and AAC are first decoded to WAV (ComposeSupport.transcodeAudioToWav).
 */
public enum AudioFormat {
    SILK("silk", "audio/silk"),
    WAV("wav", "audio/wav"),
    MP3("mp3", "audio/mpeg"),
    AMR("amr", "audio/amr"),
    AAC("aac", "audio/aac");

    /** The file name extension, with its dot. */
    public final String extension;
    public final String mimeType;

    AudioFormat(String extension, String mimeType) {
        this.extension = "." + extension;
        this.mimeType = mimeType;
    }
}
