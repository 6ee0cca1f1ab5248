package unnamed;

import java.io.File;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The background tasks the received-message menu starts on a voice message, one of each kind per
 * voice file: the primary task keeps a copy of the voice in the module's voice folder, the
 * secondary task exports it, named by chat and send time, to the app's music folder. Jobs are
 * keyed by the voice file's path.
 */
public final class VoiceTaskManager {
    public static final VoiceTaskManager INSTANCE = new VoiceTaskManager();
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    public static final ConcurrentHashMap primaryJobs = new ConcurrentHashMap();
    public static final ConcurrentHashMap secondaryJobs = new ConcurrentHashMap();
    public static final TaskStates primaryStates = new TaskStates(primaryJobs);
    public static final TaskStates secondaryStates = new TaskStates(secondaryJobs);

    private VoiceTaskManager() {
    }

    public static boolean cancelPrimary(String path) {
        return cancel(primaryJobs, path);
    }

    public static boolean cancelSecondary(String path) {
        return cancel(secondaryJobs, path);
    }

    /** Cancels the active job of the path; false when none was running. */
    static boolean cancel(ConcurrentHashMap jobs, String path) {
        RunningJob job = (RunningJob) jobs.get(path);
        if (job == null || job.isCompleted()) {
            return false;
        }
        job.cancel(null);
        return true;
    }

    /** The send time as a file-name stamp, e.g. 20240131_235959. */
    public static String formatStamp(long time) {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(new Date(time));
    }

    static String extensionOf(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot) : "";
    }

    /** Where the primary task keeps the voice: <module cache>/voice/<message id or file name>. */
    public static File primaryOutput(NetworkEndpoint task) {
        File dir = ((Path) AppPaths.lazyCachePath.getValue()).resolve("voice").toFile();
        String base = task.ownerId > 0 ? Long.toString(task.ownerId) : new File(task.path).getName();
        return new File(dir, task.ownerId > 0 ? base + extensionOf(task.path) : base);
    }

    /** Where the secondary task exports the voice: <app music folder>/<chat>_<stamp><ext>. */
    public static File secondaryOutput(NetworkEndpoint task, String stamp) {
        File dir = AppInfo.getApplication().getExternalFilesDir(android.os.Environment.DIRECTORY_MUSIC);
        if (dir == null) {
            dir = new File(AppInfo.getApplication().getFilesDir(), "music");
        }
        String chat = task.host == null || task.host.isEmpty() ? "voice" : task.host.replaceAll("[^A-Za-z0-9._-]", "_");
        return new File(dir, chat + "_" + stamp + extensionOf(task.path));
    }

    /** Copies the voice file to target in chunks, stopping when the job is cancelled. */
    static void copy(String path, File target, kotlin.coroutines.CoroutineContext context) throws java.io.IOException {
        File source = new File(path);
        if (!source.isFile()) {
            throw new java.io.FileNotFoundException(path);
        }
        target.getParentFile().mkdirs();
        File temp = new File(target.getParentFile(), "." + target.getName() + ".part");
        try (java.io.InputStream in = new java.io.FileInputStream(source);
             java.io.OutputStream out = new java.io.FileOutputStream(temp)) {
            byte[] buffer = new byte[16384];
            int read;
            while ((read = in.read(buffer)) >= 0) {
                kotlinx.coroutines.JobKt.ensureActive(context);
                out.write(buffer, 0, read);
            }
        } catch (Throwable t) {
            temp.delete();
            throw t;
        }
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new java.io.IOException("could not write " + target);
        }
    }
}
