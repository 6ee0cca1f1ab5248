// Stand-in for the module's native crash handler: no native library exists in the project (nothing
// calls System.loadLibrary), so no signal handler is ever installed. What such a handler leaves
// after a native crash is written here on request: the dump index in the crash log directory
// ("key=value" lines: tag, pid, process, time), the pending tag NativeCrashInterceptor reads and
// the dump beside the index, named by the tag (DumpLocator finds it).
package dev.pelrivio.core.utils.crash;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import unnamed.Analyzer;
import unnamed.CrashLogStore;
import unnamed.DumpLocator;
import unnamed.StringDecoder;

public final class NativeSignalHandler {
    /** Whether a native handler is in place: never, without a native library. */
    public static final boolean INSTALLED = false;

    private NativeSignalHandler() {
    }

    /** Leaves the records of a native crash of process pid at time, under tag. */
    public static Path recordCrash(String tag, int pid, String process, long time) throws IOException {
        Path index = CrashLogStore.directory().resolve(Analyzer.INDEX_NAME);
        Files.createDirectories(index.getParent());
        Files.write(index, ("tag=" + tag + "\npid=" + pid + "\nprocess=" + process + "\ntime=" + time + "\n")
                .getBytes(StandardCharsets.UTF_8));
        CrashLogStore.preferences(StringDecoder.decodeString(-3336528161576026862L)).edit()
                .putString(StringDecoder.decodeString(-3336528243180405486L), tag).commit();
        return index;
    }

    /** Leaves the dump of the crash recorded under tag, beside its index. */
    public static Path writeDump(String tag, String text) throws IOException {
        Path dump = CrashLogStore.directory().resolve(tag + DumpLocator.DUMP_SUFFIX);
        Files.write(dump, text.getBytes(StandardCharsets.UTF_8));
        return dump;
    }
}
