package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** The state a diagnostic report shows of the scan engine; its fields are read under its lock. */
public final class ScanEngine {
    public static final ScanEngine INSTANCE = new ScanEngine();
    public static volatile Report lastReport;
    public static State scanState = State.IDLE;
    public static String scanPhase = "";
    public static String apiBaseUrl = "";
    public static LabelMap lastLabelMap;
    public static String apiToken;
    public static long scanVersion;

    public enum State { IDLE, RUNNING, DONE, FAILED }

    /** The last report of a scan, in one text. */
    public interface Report {
        String getSummary();
    }

    public static String sha1Hex(String text) throws Exception {
        StringBuilder builder = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
