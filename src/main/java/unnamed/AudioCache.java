/*
 * Manages cached voice audio on disk. It hashes text and files, checks SILK files by walking their
 * frame layout, and turns downloaded audio into SILK, PCM and MP3 outputs. Each output is written
 * under a UUID-suffixed temporary name, checked, and then moved over its target. convertVoice and
 * runOnIo are suspendable state machines: they save their locals in a continuation frame, return
 * COROUTINE_SUSPENDED, and resume at label 1. The two trim methods share one pattern: list
 * entries, leave out the protected path but count its size, sort, then walk backwards deleting old
 * entries or entries that push the total over the cap.
 */
package unnamed;

import dev.pelrivio.core.utils.AudioUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.stream.BaseStream;

/**
 * runOnIo is the only instance method, reached through INSTANCE; every other member is static.
 */
public final class AudioCache {

    public static final AudioCache INSTANCE = new AudioCache();

    /**
     * Byte cap for the SILK cache, 268,435,456 bytes, compared against the protected directory
     * plus all other cache directories.
     */
    private static final long SILK_CACHE_MAX_BYTES = 256L * 1024 * 1024;

    /**
     * Byte cap for the PCM temp files, 67,108,864 bytes, counted the same way as the SILK cap.
     */
    private static final long PCM_CACHE_MAX_BYTES = 64L * 1024 * 1024;

    /**
     * Thirty days in milliseconds (2,592,000,000); any trim candidate last modified earlier than
     * this is deleted whatever the total size.
     */
    private static final long CACHE_MAX_AGE_MS = 30L * 24 * 60 * 60 * 1000;

    public static final SuspendLock silkLock = new SuspendLock();

    public static final SuspendLock pcmLock = new SuspendLock();

    /**
     * Ten bytes compared byte-for-byte with the start of the file; readSilkDuration also needs
     * more than 12 bytes, so at least one two-byte frame length can follow.
     */
    public static final byte[] SILK_HEADER = new byte[]{
        0x02, 0x23, 0x21, 0x53, 0x49, 0x4C, 0x4B, 0x5F, 0x56, 0x33};

    /**
     * The algorithm name comes from StringDecoder; the digest bytes are hex-formatted by
     * ByteArrays.toHex with a separator chosen by Digests.joinSeparator.
     */
    public static final String digestString(String text) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance(StringDecoder.decodeString(-3337043317133378286L));
        byte[] digestBytes = Digests.digestText(text, TextEncoding.INSTANCE, -3337043351493116654L, digest);
        return ByteArrays.toHex(digestBytes,
                Digests.joinSeparator(-3337043411622658798L, digestBytes, -3337043463162266350L), new ByteFormatter(5));
    }

    /**
     * Streams the file in 8 KiB chunks, so memory use does not depend on file size; the stream is
     * closed on the error path through CloseHelper before rethrowing, and directly after a clean
     * loop.
     */
    public static String fileMd5(Path path) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance(StringDecoder.decodeString(-3337043488932070126L));
        InputStream input = Files.newInputStream(path, new OpenOption[0]);
        try {
            byte[] bytes = new byte[8192];
            while (true) {
                int read = input.read(bytes);
                // A negative count means end of stream; a zero-length read just loops again.
                if (read < 0) {
                    break;
                }
                // Only the bytes actually read are fed in, because the last chunk is usually
                // shorter than the buffer.
                digest.update(bytes, 0, read);
            }
        } catch (Throwable th) {
            CloseHelper.closeFinally(input, th);
            throw th;
        }
        input.close();
        byte[] digestBytes = digest.digest();
        return ByteArrays.toHex(digestBytes, StringDecoder.decodeString(-3337043660730761966L), new ByteFormatter(6));
    }

    /**
     * Every failure becomes null rather than an exception: a missing file, a file that is too
     * short, a wrong header, a malformed frame, or any I/O error caught by the outer catch.
     */
    public static Long readSilkDuration(Path path) {
        try {
            // For example, a 12-byte file holds at most the header and one length with no payload,
            // so it is rejected here.
            if (!Files.exists(path, new LinkOption[0]) || Files.size(path) <= SILK_HEADER.length + 2) {
                return null;
            }
            InputStream input = Files.newInputStream(path, new OpenOption[0]);
            Long duration = null;
            try {
                byte[] inputBuffer = new byte[SILK_HEADER.length];
                // A short header read counts as invalid, even if more bytes would follow.
                if (input.read(inputBuffer) == inputBuffer.length && Arrays.equals(inputBuffer, SILK_HEADER)) {
                    // Counts the length-prefixed frames after the header, 20 ms each;
                    // any malformed or oversized stream yields null.
                    int frames = 0;
                    frameLoop:
                    while (true) {
                        // Lengths are little-endian 16-bit: bytes 0x2C then 0x01 give 44 | (1 <<
                        // 8) = 300 payload bytes.
                        int byteLow = input.read();
                        // End of file exactly at a frame boundary is the only way to get a result;
                        // for example, 150 frames give 3000 ms. Zero frames leave null.
                        if (byteLow < 0) {
                            if (frames != 0) {
                                duration = frames * 20L;
                            }
                            break;
                        }
                        int byteHigh = input.read();
                        // A file that ends between the two length bytes is truncated, so duration
                        // stays null.
                        if (byteHigh < 0) {
                            break;
                        }
                        int payloadBytes = byteLow | (byteHigh << 8);
                        // A length outside 1..4096 stops parsing with null, so a zero or corrupted
                        // length cannot be skipped over.
                        if (payloadBytes < 1 || payloadBytes >= 4097) {
                            break;
                        }
                        // The payload is only consumed, not inspected; since lengths are at most
                        // 4096, the buffer is always exactly payloadBytes long.
                        byte[] payloadBuffer = new byte[Math.min(payloadBytes, 8192)];
                        int remaining = payloadBytes;
                        while (remaining > 0) {
                            int read = input.read(payloadBuffer, 0, Math.min(payloadBuffer.length, remaining));
                            if (read < 0) {
                                // A payload cut short by end of file abandons the whole scan with
                                // null.
                                break frameLoop;
                            }
                            remaining -= read;
                        }
                        // Stops long streams early: the 3101st frame breaks out with null. A file
                        // that ends after exactly 3100 frames still yields 62,000 ms, which
                        // isValidSilk then rejects.
                        if (++frames > 3100) {
                            break;
                        }
                    }
                }
            } catch (Throwable th) {
                CloseHelper.closeFinally(input, th);
                throw th;
            }
            // duration is still null unless the end-of-file branch set it.
            input.close();
            return duration;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * The target is replaced only after the encoder reports success and the temp file passes
     * isValidSilk, so a partial or wrong-length output never overwrites silkFile.
     */
    public static final void encodeToSilk(Path wavFile, Path silkFile, long expectedDurationMs) throws IOException {
        Path tempSilk = silkFile.resolveSibling(silkFile.getFileName() + "." + UUID.randomUUID()
                + StringDecoder.decodeString(-3337041277023912686L));
        try {
            if (!AudioUtils.INSTANCE.anyToSilk(wavFile.toString(), tempSilk.toString())) {
                String errorMessage = StringDecoder.decodeString(-3337041302793716462L);
                throw new IllegalArgumentException(errorMessage);
            }
            // The long is boxed, so isValidSilk also applies the 750 ms tolerance against
            // expectedDurationMs.
            if (!isValidSilk(tempSilk, expectedDurationMs)) {
                String errorMessage = StringDecoder.decodeString(-3337041362923258606L);
                throw new IllegalArgumentException(errorMessage);
            }
            moveReplacing(tempSilk, silkFile);
        } catch (Throwable th) {
            // Removes the failed temp file before rethrowing, so failed attempts leave no stray
            // siblings.
            Files.deleteIfExists(tempSilk);
            throw th;
        }
        // After a successful move the temp name no longer exists, so this only matters if the move
        // left it behind.
        Files.deleteIfExists(tempSilk);
    }

    /**
     * Recursively sums the sizes of regular files; an error anywhere, such as a file vanishing
     * mid-walk, returns 0 instead of a partial total.
     */
    public static long directorySize(Path path) {
        try {
            if (!Files.exists(path, new LinkOption[0])) {
                return 0L;
            }
            // The walk stream holds open directory handles, so it is closed on both the error path
            // and the normal path.
            BaseStream walk = Files.walk(path);
            long total = 0L;
            try {
                ItemSequence entries = FlowUtils.toSequence(walk.iterator());
                EmptyIterator2 files = new EmptyIterator2(
                        new FilteredSequence(entries, true, IsRegularFile.INSTANCE));
                while (files.hasNext()) {
                    total += Files.size((Path) files.next());
                }
            } catch (Throwable th) {
                CommonUtils.closeFinally(walk, th);
                throw th;
            }
            CommonUtils.closeFinally(walk, null);
            return total;
        } catch (Throwable th) {
            return 0L;
        }
    }

    /**
     * Returns entries accepted by IsDirectoryFunction2.INSTANCE. A missing path, a
     * non-directory or an error yields the empty list.
     */
    public static List listEntries(Path dir) {
        Object emptyList = EmptyLists.INSTANCE;
        Object list;
        try {
            if (!Files.isDirectory(dir, new LinkOption[0])) {
                list = emptyList;
            } else {
                // Files.list is not recursive; only direct children of dir are filtered.
                BaseStream stream = Files.list(dir);
                try {
                    ItemSequence entries = FlowUtils.toSequence(stream.iterator());
                    list = FlowUtils.toList(new FilteredSequence(entries, true, IsDirectoryFunction2.INSTANCE));
                } catch (Throwable th) {
                    CommonUtils.closeFinally(stream, th);
                    throw th;
                }
                CommonUtils.closeFinally(stream, null);
            }
        } catch (Throwable th) {
            list = emptyList;
        }
        return (List) list;
    }

    /**
     * Each cache entry is a directory under the cache root, sized recursively. protectedPath is
     * never deleted, but its size counts toward the cap.
     */
    public static final void trimSilkCache(Path protectedPath) throws IOException {
        long now = System.currentTimeMillis();
        AppPaths.instance.getClass();
        Iterable entries = listEntries(AppPaths.getCachePath());
        ArrayList others = new ArrayList<>();
        for (Object entry : entries) {
            // Exclusion relies on the listed path equalling protectedPath as given; a path in
            // another form would not be excluded.
            if (!ObjectUtils.areEqual((Path) entry, protectedPath)) {
                others.add(entry);
            }
        }
        ArrayList triplets = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(others, 10));
        for (Path dir : (ArrayList<Path>) others) {
            // Each Triplet holds path, last-modified millis and recursive size; an IOException
            // from getLastModifiedTime leaves the method.
            triplets.add(new Triplet(dir, Long.valueOf(Files.getLastModifiedTime(dir).toMillis()),
                    Long.valueOf(directorySize(dir))));
        }
        // Deletion runs from the last element of this sorted list toward the first, so
        // PackFilter(25) decides which entries are removed first.
        List list = ListUtils.sortedWith(triplets, new PackFilter(25));
        long total = 0;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            total += ((Number) ((Triplet) it.next()).third).longValue();
        }
        // If the protected directory alone is over the cap, for example 300 MiB, the total never
        // drops below 256 MiB, so every other entry is deleted.
        total = directorySize(protectedPath) + total;
        Iterator reversed = new ReversedListView(list).iterator();
        while (true) {
            // Walks backwards by calling previous() on the reversed iterator's underlying
            // ListIterator.
            ListIterator delegate = (ListIterator) ((ReversedIterator) reversed).delegate;
            if (!delegate.hasPrevious()) {
                return;
            }
            Triplet entry = (Triplet) delegate.previous();
            Path first = (Path) entry.first;
            long second = ((Number) entry.second).longValue();
            long third = ((Number) entry.third).longValue();
            // An entry survives only if it is at most 30 days old and the running total is within
            // the cap. For example, at 300 MiB with 30 MiB entries, two deletions bring the total
            // to 240 MiB and later young entries are kept.
            if (now - second <= CACHE_MAX_AGE_MS && total <= SILK_CACHE_MAX_BYTES) {
                continue;
            }
            AppPaths.instance.getClass();
            FileReader2.deleteRecursively(AppPaths.getCachePath(), first);
            // The recorded size is subtracted once deleteRecursively returns; total shrinks only
            // for deleted entries.
            total -= third;
        }
    }

    /**
     * Same trimming as trimSilkCache, applied to the plain files directly under the PCM temp root
     * and capped at 64 MiB.
     */
    public static final void trimPcmCache(Path protectedPath) throws IOException {
        long now = System.currentTimeMillis();
        AppPaths.instance.getClass();
        Path pcmRoot = (Path) AppPaths.lazyTempPath.getValue();
        Object emptyList = EmptyLists.INSTANCE;
        Object listed;
        try {
            if (!Files.isDirectory(pcmRoot, new LinkOption[0])) {
                listed = emptyList;
            } else {
                BaseStream stream = Files.list(pcmRoot);
                try {
                    ItemSequence entries = FlowUtils.toSequence(stream.iterator());
                    // Only regular files at the top level are candidates; subdirectories are
                    // neither sized nor deleted.
                    listed = FlowUtils.toList(new FilteredSequence(entries, true, IsRegularFile.INSTANCE));
                } catch (Throwable th) {
                    CommonUtils.closeFinally(stream, th);
                    throw th;
                }
                CommonUtils.closeFinally(stream, null);
            }
        } catch (Throwable th) {
            listed = emptyList;
        }
        Iterable list = (List) listed;
        ArrayList others = new ArrayList<>();
        for (Object entry : list) {
            if (!ObjectUtils.areEqual((Path) entry, protectedPath)) {
                others.add(entry);
            }
        }
        ArrayList triplets = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(others, 10));
        for (Path file : (ArrayList<Path>) others) {
            triplets.add(new Triplet(file, Long.valueOf(Files.getLastModifiedTime(file).toMillis()),
                    Long.valueOf(Files.size(file))));
        }
        List sortedWith = ListUtils.sortedWith(triplets, new PackFilter(26));
        long sum = 0L;
        Iterator it = sortedWith.iterator();
        while (it.hasNext()) {
            sum += ((Number) ((Triplet) it.next()).third).longValue();
        }
        long protectedSize;
        try {
            // A missing or unreadable protected file counts as 0 bytes instead of aborting the
            // trim.
            protectedSize = Files.size(protectedPath);
        } catch (Throwable th) {
            protectedSize = 0L;
        }
        long total = protectedSize + sum;
        Iterator reversed = new ReversedListView(sortedWith).iterator();
        while (true) {
            ListIterator delegate = (ListIterator) ((ReversedIterator) reversed).delegate;
            if (!delegate.hasPrevious()) {
                return;
            }
            Triplet entry = (Triplet) delegate.previous();
            Path first = (Path) entry.first;
            long second = ((Number) entry.second).longValue();
            long third = ((Number) entry.third).longValue();
            if (now - second <= CACHE_MAX_AGE_MS && total <= PCM_CACHE_MAX_BYTES) {
                continue;
            }
            AppPaths.instance.getClass();
            Path pcmRoot2 = (Path) AppPaths.lazyTempPath.getValue();
            // Normalizing removes ".." segments, so a path that climbs out of the root fails the
            // component-wise startsWith check.
            Path rootPath = pcmRoot2.toAbsolutePath().normalize();
            Path targetPath = first.toAbsolutePath().normalize();
            // Only plain files strictly inside the PCM root are removed, never the root or a link.
            if (ObjectUtils.areEqual(targetPath, rootPath) || !targetPath.startsWith(rootPath)
                    || Files.isSymbolicLink(targetPath)) {
                targetPath = null;
            }
            // Delete errors are swallowed, so one locked file does not stop the trim.
            if (targetPath != null && !Files.isDirectory(targetPath, LinkOption.NOFOLLOW_LINKS)) {
                try {
                    Files.deleteIfExists(targetPath);
                } catch (Throwable th) {
                }
            }
            // Subtracted even when the path was rejected or its deletion failed, so the running
            // total can fall below the bytes actually on disk.
            total -= third;
        }
    }

    /**
     * Tries an atomic replacing move first; only AtomicMoveNotSupportedException leads to a plain
     * replacing move.
     */
    public static void moveReplacing(Path source, Path target) {
        Object outcome;
        try {
            outcome = Files.move(source, target, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (Throwable th) {
            outcome = new Failure(th);
        }
        // A successful move leaves a Path as outcome, so exceptionOrNull gives null and the
        // fallback is skipped.
        Throwable atomicError = ResultValues.exceptionOrNull(outcome);
        if (atomicError != null) {
            try {
                if (!(atomicError instanceof AtomicMoveNotSupportedException)) {
                    // Rethrowing here is caught just below and wrapped again, so the original
                    // error reaches throwOnFailure unchanged.
                    throw atomicError;
                }
                outcome = Files.move(source, target, StandardCopyOption.REPLACE_EXISTING);
            } catch (Throwable th) {
                outcome = new Failure(th);
            }
        }
        // Throws the stored failure, if any, so a failed move surfaces to the caller.
        Results.throwOnFailure(outcome);
    }

    /**
     * Requires a duration in 1..60000 ms. When expectedDurationMs is given, the result must also
     * be within 750 ms of it: expected 3000 passes at 3600 (difference 600) and fails at 3800
     * (difference 800).
     */
    public static boolean isValidSilk(Path path, Long expectedDurationMs) {
        Long it = readSilkDuration(path);
        if (it == null) {
            return false;
        }
        long l = it.longValue();
        // Durations are multiples of 20, so in practice the accepted values are 20..60000.
        if (!(1 <= l ? l < 60001 : false)) {
            return false;
        }
        if (expectedDurationMs == null) {
            return true;
        }
        long longValue = expectedDurationMs.longValue();
        long l2 = it.longValue();
        return Math.abs(longValue - l2) <= 750;
    }

    /**
     * Only files that FileDownloader3.isMp3File accepts are measured; other files, and lengths
     * outside 1..60000 ms, give null.
     */
    public static Long readMp3Duration(Path path) {
        Long millis;
        FileDownloader3.INSTANCE.getClass();
        if (FileDownloader3.isMp3File(path)) {
            millis = Long.valueOf(AudioUtils.INSTANCE.getDurationMs(path.toString()));
        } else {
            millis = null;
        }
        Long it = millis;
        if (it == null) {
            return null;
        }
        long l = it.longValue();
        return (1 <= l ? l < 60001 : false) ? it : null;
    }

    public static final Object convertVoice(String sourceId, MediaRef media, Path workDir, Path mp3Target,
            Path silkTarget, Continuation3 completion) throws IOException {
        ConvertContinuation frame;
        // A set sign bit in label means this frame is being resumed; clearing it reuses the saved
        // frame, otherwise a fresh frame wraps completion.
        if (completion instanceof ConvertContinuation) {
            frame = (ConvertContinuation) completion;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new ConvertContinuation(completion);
            }
        } else {
            frame = new ConvertContinuation(completion);
        }
        Object result = frame.result;
        boolean resumed = frame.label != 0;
        Path downloadedFile;
        Path silkTemp;
        Path pcmFile;
        Path mp3Temp;
        Path silkDestination;
        Path mp3Destination;
        String step;
        if (resumed) {
            // Label 1, after the download, is the only resume point; any other nonzero label is an
            // illegal state.
            if (frame.label != 1) {
                ThrowHelper.throwIllegalStateMessage(StringDecoder.decodeString(-3337043110974948078L));
                return null;
            }
            step = frame.step;
            mp3Temp = frame.mp3Temp;
            pcmFile = frame.pcmFile;
            silkTemp = frame.silkTemp;
            downloadedFile = frame.downloadedFile;
            silkDestination = frame.silkTarget;
            mp3Destination = frame.mp3Target;
        } else {
            // First entry: downloadedFile and pcmFile get fixed names inside workDir, while the
            // SILK and MP3 temp files get UUID-suffixed names beside their targets.
            Results.throwOnFailure(result);
            downloadedFile = workDir.resolve(StringDecoder.decodeString(-3337041414462866158L));
            silkTemp = silkTarget.resolveSibling(silkTarget.getFileName() + "." + UUID.randomUUID()
                    + StringDecoder.decodeString(-3337041478887375598L));
            pcmFile = workDir.resolve(StringDecoder.decodeString(-3337041504657179374L));
            mp3Temp = mp3Target.resolveSibling(mp3Target.getFileName() + "." + UUID.randomUUID()
                    + StringDecoder.decodeString(-3337041569081688814L));
            step = StringDecoder.decodeString(-3337041612031361774L);
            silkDestination = silkTarget;
            mp3Destination = mp3Target;
        }
        Long duration = null;
        Throwable failure = null;
        try {
            if (resumed) {
                Results.throwOnFailure(result);
            } else {
                VoiceDownloader downloader = VoiceDownloader.INSTANCE;
                // All locals are stored in the frame before download, because a suspension returns
                // from this method and the resume path restores them from the frame.
                frame.mp3Target = mp3Target;
                frame.silkTarget = silkTarget;
                frame.downloadedFile = downloadedFile;
                frame.silkTemp = silkTemp;
                frame.pcmFile = pcmFile;
                frame.mp3Temp = mp3Temp;
                frame.step = step;
                frame.label = 1;
                Object downloaded = downloader.download(sourceId, media, downloadedFile, frame);
                if (downloaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
            // step is updated before each stage, so the catch block can tell which stage failed.
            step = StringDecoder.decodeString(-3337041642096132846L);
            AudioUtils audioUtils = AudioUtils.INSTANCE;
            if (!audioUtils.anyToSilk(downloadedFile.toString(), silkTemp.toString())) {
                throw new IllegalArgumentException(StringDecoder.decodeString(-3337041693635740398L));
            }
            step = StringDecoder.decodeString(-3337041775240119022L);
            Long silkDuration = readSilkDuration(silkTemp);
            if (silkDuration == null) {
                throw new IllegalStateException(StringDecoder.decodeString(-3337041835369661166L));
            }
            long durationMs = silkDuration;
            // Same 1..60000 ms range as isValidSilk, without an expected-duration check.
            if (1L > durationMs || durationMs >= 60001L) {
                throw new IllegalArgumentException(StringDecoder.decodeString(-3337041934153908974L));
            }
            // The SILK file is moved into place before PCM decoding, so it stays at silkTarget
            // even if a later MP3 stage fails.
            moveReplacing(silkTemp, silkDestination);
            step = StringDecoder.decodeString(-3337042020053254894L);
            if (!audioUtils.silkToPcm(silkDestination.toString(), pcmFile.toString())) {
                throw new IllegalArgumentException(StringDecoder.decodeString(-3337042084477764334L));
            }
            // A missing or empty PCM file counts as a failed decode, even if silkToPcm returned
            // true.
            if (!Files.isRegularFile(pcmFile) || Files.size(pcmFile) <= 0L) {
                throw new IllegalArgumentException(StringDecoder.decodeString(-3337042144607306478L));
            }
            step = StringDecoder.decodeString(-3337042217621750510L);
            if (!audioUtils.pcmToMp3(pcmFile.toString(), mp3Temp.toString())) {
                throw new IllegalArgumentException(StringDecoder.decodeString(-3337042282046259950L));
            }
            step = StringDecoder.decodeString(-3337042342175802094L);
            // The MP3 must have a readable duration within range before it replaces mp3Target.
            if (readMp3Duration(mp3Temp) == null) {
                throw new IllegalArgumentException(StringDecoder.decodeString(-3337042415190246126L));
            }
            moveReplacing(mp3Temp, mp3Destination);
            duration = Long.valueOf(durationMs);
        } catch (CancellationException e) {
            failure = e;
        } catch (ConversionException e) {
            failure = e;
        } catch (Throwable e) {
            // The message shown depends on the step that failed.
            String message = null;
            // Matches step by hashCode and then equals; each of the five stages maps to one of two
            // messages, and an unmatched step falls back to the default message.
            switch (step.hashCode()) {
                case 1757205821:
                    if (step.equals(StringDecoder.decodeString(-3337042561219134190L))) {
                        message = StringDecoder.decodeString(-3337042879046714094L);
                    }
                    break;
                case 159588632:
                    if (step.equals(StringDecoder.decodeString(-3337042496794624750L))) {
                        message = StringDecoder.decodeString(-3337042879046714094L);
                    }
                    break;
                case -1615547972:
                    if (step.equals(StringDecoder.decodeString(-3337042737312793326L))) {
                        message = StringDecoder.decodeString(-3337042879046714094L);
                    }
                    break;
                case -967186928:
                    if (step.equals(StringDecoder.decodeString(-3337042677183251182L))) {
                        message = StringDecoder.decodeString(-3337042810327237358L);
                    }
                    break;
                case 1105675127:
                    if (step.equals(StringDecoder.decodeString(-3337042625643643630L))) {
                        message = StringDecoder.decodeString(-3337042810327237358L);
                    }
                    break;
                default:
                    break;
            }
            if (message == null) {
                message = StringDecoder.decodeString(-3337042947766190830L);
            }
            String detail = StringDecoder.decodeString(-3337043007895732974L) + step
                    + StringDecoder.decodeString(-3337043072320242414L) + e.getClass().getName();
            // The original exception is kept as the cause, and the detail records the failed step
            // and the exception's class name.
            failure = new ConversionException(ErrorKind.CONVERSION, message, detail, e);
        }
        // Runs on both success and failure, but not after a suspension, which returns earlier;
        // moved temp files are already gone, so those deletes do nothing.
        Files.deleteIfExists(downloadedFile);
        Files.deleteIfExists(silkTemp);
        Files.deleteIfExists(pcmFile);
        Files.deleteIfExists(mp3Temp);
        if (failure != null) {
            // sneakyThrow always throws, so this line rethrows failure without wrapping.
            throw sneakyThrow(failure);
        }
        // Reached only on success, so duration holds the SILK length in milliseconds.
        return duration;
    }

    /**
     * Label 0 starts the VoiceCache block on the IO dispatcher through withContext, and label 1
     * resumes with its result; both paths check result for a failure first.
     */
    public final Object runOnIo(VoicePreview item, Continuation3 completion) {
        RunOnIoContinuation j = null;
        if (completion instanceof RunOnIoContinuation) {
            j = (RunOnIoContinuation) completion;
            if ((j.label & Integer.MIN_VALUE) != 0) {
                j.label -= Integer.MIN_VALUE;
            } else {
                j = new RunOnIoContinuation(this, completion);
            }
        } else {
            j = new RunOnIoContinuation(this, completion);
        }
        RunOnIoContinuation continuation = j;
        Object result = continuation.result;
        switch (continuation.label) {
            case 0: {
                Results.throwOnFailure(result);
                kotlinx.coroutines.Dispatchers dispatchers = kotlinx.coroutines.Dispatchers.INSTANCE;
                IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                VoiceCache block = new VoiceCache(item, null, 9);
                continuation.label = 1;
                result = BuildersKt.withContext(ioDispatcher, block, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            }
            case 1: {
                Results.throwOnFailure(result);
                break;
            }
            default: {
                ThrowHelper.throwIllegalStateMessage(StringDecoder.decodeString(-3337040942016463598L));
                return null;
            }
        }
        // Holds either the block's immediate result or the value delivered on resume.
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so checked exceptions escape without being declared.
        throw (T) thrown;
    }
}
