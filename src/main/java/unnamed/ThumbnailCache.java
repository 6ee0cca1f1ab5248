/*
 * Turns uploaded image bytes into square PNG thumbnails stored in a directory under the app's
 * files dir, with each file named after the hex digest of its own content. buildThumbnail sniffs
 * the real format from leading bytes, checks the declared MIME type against it, scans container
 * chunks, bounds-checks the dimensions, then decodes, applies EXIF orientation, center-crops and
 * scales to TARGET_SIZE, re-encodes as PNG and writes the result. The readers readThumbnail,
 * openThumbnailDescriptor and isValidFile re-hash the stored bytes and re-run isValidPng before
 * handing anything out. buildThumbnail and saveThumbnail write under the per-path monitor from
 * lockFor, and cleanOldFiles removes every cache file except the one for a kept key.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public final class ThumbnailCache {
    /**
     * Shared instance; every member shown here is static, so it holds no state of its own.
     */
    public static final ThumbnailCache instance = new ThumbnailCache();

    /**
     * Upper bound for an encoded thumbnail; readAllBytes, isValidPng and the file-size checks all
     * use it, so a file of exactly 524288 bytes passes and 524289 bytes fails.
     */
    private static final int MAX_PNG_BYTES   = 512 * 1024; // 512 KB
    private static final int MAX_SIDE_LENGTH = 1024; // px
    private static final int MIN_SIDE_LENGTH = 32;   // px
    private static final int MAX_PIXELS      = 1024 * 1024; // 1 MP
    /**
     * Side length of every stored thumbnail; isValidPng accepts only this exact square, so
     * changing it invalidates files already on disk.
     */
    private static final int TARGET_SIZE     = 192; // px

    /**
     * Maps an absolute, normalized path to the monitor object that lockFor hands out; this class
     * adds entries and does not remove them.
     */
    public static final ConcurrentHashMap<String, Object> locks = new ConcurrentHashMap<>();

    // Validates the image, crops it to a square PNG and stores it under its content hash.
    // Returns null when the input is rejected.
    public static CacheResult buildThumbnail(Context context, byte[] thumbnailBytes, String mimeType)
            throws IOException, NoSuchAlgorithmException {
        // Empty and oversized input (over 1048576 bytes) are rejected through ThrowHelper before
        // any parsing; the null return is the fallback after that call.
        if (thumbnailBytes.length == 0) {
            ThrowHelper.throwIllegalArgument(StringLiteralKt.stringLiteral(-3335906752822739694L));
            return null;
        }
        if (thumbnailBytes.length > 1048576) {
            ThrowHelper.throwIllegalArgument(StringLiteralKt.stringLiteral(-3335906782887510766L));
            return null;
        }

        // format magic bytes
        final byte[] PNG_MAGIC = ImageSignatures.PNG;
        boolean isPng = false;
        // The signature comparison only runs when at least 8 bytes exist, so shorter input is
        // never read past its end and simply counts as not PNG.
        if (thumbnailBytes.length >= 8) {
            isPng = true;
            IndexIterator indices = (IndexIterator) ArrayUtils.indicesOf(PNG_MAGIC).iterator();
            while (indices.hasNext) {
                int i = indices.nextInt();
                if (thumbnailBytes[i] != PNG_MAGIC[i]) {
                    isPng = false;
                    break;
                }
            }
        }
        // The three format flags are computed independently; the if/else chains below test PNG
        // first, then JPEG, then WebP.
        boolean isJpeg = thumbnailBytes.length >= 3
            && thumbnailBytes[0] == (byte) 0xFF
            && thumbnailBytes[1] == (byte) 0xD8
            && thumbnailBytes[2] == (byte) 0xFF;
        // WebP needs 12 bytes: the 4-byte tag at 0..3 and the 4-byte form type at 8..11 are both
        // compared, and bytes 4..7 (the container size) are skipped.
        boolean isWebp = thumbnailBytes.length >= 12
            && new String(ArrayUtils.copyRange(thumbnailBytes, 0, 4), CharsetConstants.SIGNATURE)
                    .equals(StringLiteralKt.stringLiteral(-3335906843017052910L))
            && new String(ArrayUtils.copyRange(thumbnailBytes, 8, 12), CharsetConstants.SIGNATURE)
                    .equals(StringLiteralKt.stringLiteral(-3335906864491889390L));

        if (!isPng && !isJpeg && !isWebp) {
            ThrowHelper.throwIllegalArgument(StringLiteralKt.stringLiteral(-3335906885966725870L));
            return null;
        }

        // mimetype must be known and must match the actual binary format being read.
        String normalizedMime = mimeType != null
            ? StringBuilderUtil.toLowerChecked(mimeType, Locale.ROOT, -3335906980456006382L)
            : null;
        // A null mimeType falls back to a fixed literal; the lowercase with Locale.ROOT keeps the
        // comparison independent of the device language.
        String mime = normalizedMime != null ? normalizedMime : StringLiteralKt.stringLiteral(-3335907053470450414L);
        Set<String> knownMimes = ArrayUtils.setOf(new String[]{
            StringLiteralKt.stringLiteral(-3335907057765417710L),
            StringLiteralKt.stringLiteral(-3335907100715090670L),
            StringLiteralKt.stringLiteral(-3335907147959730926L),
            StringLiteralKt.stringLiteral(-3335907190909403886L),
            StringLiteralKt.stringLiteral(-3335907238154044142L),
        });

        // When the normalized type is empty, both this known-type check and the match check below
        // are skipped, so only the sniffed format decides.
        if (mime.length() != 0 && !knownMimes.contains(mime)) {
            ThrowHelper.throwIllegalArgument(StringLiteralKt.stringLiteral(-3335907345528226542L));
            return null;
        }

        String expectedMime = isPng ? StringLiteralKt.stringLiteral(-3335907409952735982L)
                            : isJpeg ? StringLiteralKt.stringLiteral(-3335907452902408942L)
                            : StringLiteralKt.stringLiteral(-3335907500147049198L);

        // A declared type passes if it equals one specific literal, equals the type expected for
        // the sniffed format, or is the one alias pair accepted for a single expected type;
        // anything else is rejected.
        if (mime.length() != 0
                && !mime.equals(StringLiteralKt.stringLiteral(-3335907547391689454L))
                && !mime.equals(expectedMime)
                && !(expectedMime.equals(StringLiteralKt.stringLiteral(-3335907654765871854L))
                        && mime.equals(StringLiteralKt.stringLiteral(-3335907702010512110L)))) {
            ThrowHelper.throwIllegalArgument(StringLiteralKt.stringLiteral(-3335907744960185070L));
            return null;
        }

        // scan PNG chunks
        if (isPng) {
            // PNG chunks start right after the 8-byte signature. Each chunk is a 4-byte big-endian
            // length, a 4-byte type, the data and a 4-byte CRC, so it spans len + 12 bytes; for
            // example, len 13 at pos 8 gives next = 33.
            int pos = 8;
            // The 4096 cap bounds the loop on crafted input. A truncated or oversized chunk ends
            // the scan quietly rather than rejecting the image; the decoder then decides.
            for (int c = 0; pos + 12 <= thumbnailBytes.length && c < 4096; c++) {
                Long len = readUint(thumbnailBytes, pos, 4);
                if (len == null || len > Integer.MAX_VALUE) break;

                // len is at most Integer.MAX_VALUE here, so the int cast is exact, and the sum is
                // done in long so it cannot wrap before the bounds check.
                long next = pos + 12L + (int) len.longValue();
                if (next > thumbnailBytes.length) break;

                String ct = new String(thumbnailBytes, pos + 4, 4, CharsetConstants.CHUNK_TYPE);
                // Any chunk whose type equals this literal rejects the whole image.
                if (ObjectUtils.equal(ct, StringLiteralKt.stringLiteral(-3335908208816653038L))) {
                    ThrowHelper.throwIllegalArgument(StringLiteralKt.stringLiteral(-3335907809384694510L));
                    return null;
                }

                pos = (int) next;
            }
        }
        // scan WebP chunks
        else if (isWebp) {
            // WebP chunks follow the 12-byte header. Each has a 4-byte type, a 4-byte
            // little-endian size and a payload padded to an even length, so a size of 5 at pos 20
            // gives next = 20 + 8 + 5 + 1 = 34.
            int pos = 12;
            for (int c = 0; pos + 8 <= thumbnailBytes.length && c < 4096; c++) {
                String ct = new String(thumbnailBytes, pos, 4, CharsetConstants.CHUNK_TYPE);
                Long len  = readUintLE(thumbnailBytes, pos + 4, 4);
                if (len == null || len > Integer.MAX_VALUE) break;
                long next = pos + 8 + len.longValue() + (len.longValue() & 1);
                if (next > thumbnailBytes.length) break;
                // Two chunk types reject outright; a third rejects only when its payload is
                // non-empty and bit 0x02 of the first payload byte is set.
                if (ct.equals(StringLiteralKt.stringLiteral(-3335908230291489518L))
                    || ct.equals(StringLiteralKt.stringLiteral(-3335908251766325998L))
                    || (ct.equals(StringLiteralKt.stringLiteral(-3335908273241162478L)) && len.longValue() > 0
                            && (thumbnailBytes[pos + 8] & 0x02) != 0)) {
                    ThrowHelper.throwIllegalArgument(StringLiteralKt.stringLiteral(-3335907809384694510L));
                    return null;
                }
                pos = (int) next;
            }
        }

        // bounds check before full decode
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, so sizes
        // are checked before any memory-heavy decode. If the header is unreadable, the out fields
        // are not filled and the minimum-side check rejects the image.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(thumbnailBytes, 0, thumbnailBytes.length, bounds);
        if (bounds.outWidth < MIN_SIDE_LENGTH || bounds.outWidth > MAX_SIDE_LENGTH
                || bounds.outHeight < MIN_SIDE_LENGTH || bounds.outHeight > MAX_SIDE_LENGTH) {
            ThrowHelper.throwIllegalArgument(StringLiteralKt.stringLiteral(-3335907848039400174L));
            return null;
        }
        if ((long) bounds.outWidth * bounds.outHeight > (long) MAX_PIXELS) {
            ThrowHelper.throwIllegalArgument(StringLiteralKt.stringLiteral(-3335907942528680686L));
            return null;
        }

        // For example, 1000x300 gives a ratio of about 3.33 and passes; 1024x256 gives exactly 4.0
        // and also passes, because only values above 4 are rejected.
        float ratio = (float) Math.max(bounds.outWidth, bounds.outHeight)
                    / Math.min(bounds.outWidth, bounds.outHeight);
        if (ratio > 4.0f) {
            ThrowHelper.throwIllegalArgument(StringLiteralKt.stringLiteral(-3335907985478353646L));
            return null;
        }

        Bitmap sourceBitmap = BitmapFactory.decodeByteArray(thumbnailBytes, 0, thumbnailBytes.length);
        if (sourceBitmap == null) {
            ThrowHelper.throwIllegalArgument(StringLiteralKt.stringLiteral(-3335908062787764974L));
            return null;
        }

        Bitmap rotated;
        // applies EXIF orientation
        try { rotated = rotateByExif(sourceBitmap, thumbnailBytes); }
        catch (Exception ignored) { rotated = sourceBitmap; }

        Bitmap bitmap;
        try {
            bitmap = cropToSquare(rotated);
        } finally {
            // Recycles the rotated copy only when it is a separate bitmap, so the source is not
            // recycled twice; both are released even if cropToSquare throws.
            if (rotated != sourceBitmap) {
                rotated.recycle();
            }
            sourceBitmap.recycle();
        }

        // PNG, lossless
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] pngBytes;
        try {
            try {
                // For PNG the quality argument is ignored by Android because the format is
                // lossless. A false return means encoding failed, and it is turned into an
                // exception.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)) {
                    throw new IllegalStateException(StringLiteralKt.stringLiteral(-3335912508078916334L));
                }
                pngBytes = baos.toByteArray();
            } finally {
                // The square bitmap is recycled whether or not compression succeeded; the outer
                // catch closes the stream with suppression and rethrows the original error.
                bitmap.recycle();
            }
        } catch (Throwable th) {
            ObjectUtils.closeSuppressed(baos, th);
            throw th;
        }
        baos.close();

        // The encoded output is re-checked against the same size and PNG rules that readers apply,
        // so a stored file always passes the read-side checks.
        if (pngBytes.length > MAX_PNG_BYTES) {
            ThrowHelper.throwIllegalArgument(StringLiteralKt.stringLiteral(-3335912542438654702L));
            return null;
        }
        if (!isValidPng(pngBytes)) {
            ThrowHelper.throwIllegalArgument(StringLiteralKt.stringLiteral(-3335912611158131438L));
            return null;
        }

        MessageDigest digest = MessageDigest.getInstance(StringLiteralKt.stringLiteral(-3335908118622339822L));
        byte[] digestBytes = digest.digest(pngBytes);
        // The hex digest becomes the file name stem, so identical thumbnails map to one file, and
        // readers can verify a file by re-hashing it.
        String filenameStem = ArrayUtils.formatHex(digestBytes,
                SerialUtils.bytesToText(-3335908152982078190L, digestBytes, -3335908204521685742L), new IntHolder2(28));
        Path targetFile = resolveFile(context, filenameStem);
        // The exists, hash and write sequence runs under the path's monitor so that saveThumbnail
        // and parallel builds of the same content do not interleave writes.
        synchronized (lockFor(targetFile)) {
            // An existing file is rewritten only if its hash no longer matches its name. After
            // writing, the hash is recomputed from disk, and a mismatch throws instead of
            // returning a key for bad content.
            if (!Files.exists(targetFile) || !Digest.computeHash(targetFile).equals(filenameStem)) {
                FileOps2.writeBytes(targetFile, pngBytes);
                String writtenHash = Digest.computeHash(targetFile);

                if (!writtenHash.equals(filenameStem)) {
                    throw new IllegalStateException(StringLiteralKt.stringLiteral(-3335912654107804398L));
                }
            }
        }

        long ts = System.currentTimeMillis();

        // The timestamp is clamped to at least 1, so the entry never carries zero or a negative
        // time.
        AssetKey cacheEntry7 = new AssetKey(filenameStem, StringLiteralKt.stringLiteral(-3335912705647411950L), ts < 1L ? 1L : ts);
        return new CacheResult(cacheEntry7);
    }

    // Returns the raw PNG bytes after full validation, or null on any failure.
    public static byte[] readThumbnail(Context context, AssetKey entry) {
        try {
            // Every throwable in this method, including a failing context check, is rethrown
            // unchanged through sneakyThrow; ordinary I/O failures inside become a null return
            // instead.
            SerialUtils.requireContext(-3335913199568650990L, context, -3335913233928389358L);

            AssetKey resolved = entry.resolve();
            String contentKey = resolved.key;

            // Only entries whose resolved form reports isCached are looked up on disk; all others
            // return null.
            if (resolved.isCached()) {
                Path f = resolveFile(context, contentKey);
                Long fileLen;
                try {
                    fileLen = Files.size(f);
                } catch (Throwable th) {
                    fileLen = null;
                }
                // Accepts sizes from 1 to MAX_PNG_BYTES inclusive, so an empty or oversized file
                // is never read.
                if (fileLen != null && 1L <= fileLen && fileLen < MAX_PNG_BYTES + 1) {
                    byte[] fileBytes;
                    try {
                        InputStream input = Files.newInputStream(f);
                        try {
                            fileBytes = readAllBytes(input);
                        } catch (Throwable th) {
                            ObjectUtils.closeSuppressed(input, th);
                            throw th;
                        }
                        input.close();
                    } catch (Throwable th) {
                        fileBytes = null;
                    }

                    if (fileBytes != null) {
                        byte[] bs = MessageDigest.getInstance(StringLiteralKt.stringLiteral(-3335908118622339822L)).digest(fileBytes);
                        String hexDigest = ArrayUtils.formatHex(bs,
                                SerialUtils.bytesToText(-3335908152982078190L, bs, -3335908204521685742L), new IntHolder2(28));
                        // Bytes are returned only if their digest still equals the key and they
                        // pass isValidPng, so a modified or truncated file yields null.
                        if (hexDigest.equals(contentKey) && isValidPng(fileBytes)) {
                            return fileBytes;
                        }
                    }
                }
            }
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Does not check key itself; openThumbnailDescriptor, saveThumbnail and cleanOldFiles
     * lowercase and pattern-match it first, while buildThumbnail passes its own hex digest. The
     * mkdirs call runs on every call and its result is not checked.
     */
    public static Path resolveFile(Context context, String key) {
        File file = new File(context.getFilesDir(), StringLiteralKt.stringLiteral(-3335913891058385646L));

        file.mkdirs();

        return file.toPath().resolve(CacheFile(key));
    }

    // Reads the whole stream; returns null once more than MAX_PNG_BYTES were read.
    public static byte[] readAllBytes(InputStream input) throws IOException {
        // The initial capacity is 64 KB, the smaller of the limit and 64 KB; the buffer grows as
        // needed up to the limit.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(Math.min(MAX_PNG_BYTES, 64 * 1024));

        byte[] buf = new byte[16 * 1024];
        int total = 0;
        while (true) {
            int n = input.read(buf);

            if (n < 0) break;
            // A zero-length read is skipped rather than treated as end of stream; only a negative
            // count ends the loop.
            if (n == 0) continue;

            total += n;
            // The running total is checked before the write, so the oversized chunk is never
            // copied, and the partial data is discarded by returning null.
            if (total > MAX_PNG_BYTES) return null;
            baos.write(buf, 0, n);
        }
        return baos.toByteArray();
    }

    // Checks for a decodable PNG of exactly TARGET_SIZE x TARGET_SIZE pixels.
    public static boolean isValidPng(byte[] thumbnailBytes) {
        if (thumbnailBytes.length >= 8 && thumbnailBytes.length <= MAX_PNG_BYTES) {

            byte[] magicBytes = {-119, 80, 78, 71, 13, 10, 26, 10};

            boolean hasMagic = true;
            // The loop compares all eight signature bytes without breaking early; a single
            // mismatch clears hasMagic.
            for (int i = 0; i < magicBytes.length; i++) {
                if (thumbnailBytes[i] != magicBytes[i]) {
                    hasMagic = false;
                }
            }
            if (hasMagic) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(thumbnailBytes, 0, thumbnailBytes.length, bounds);

                // Requires an exact TARGET_SIZE square and a reported MIME type equal to a fixed
                // literal; a JPEG or WebP of the right size therefore fails.
                if (bounds.outWidth == TARGET_SIZE && bounds.outHeight == TARGET_SIZE
                        && ObjectUtils.equal(bounds.outMimeType, StringLiteralKt.stringLiteral(-3335913848108712686L))) {
                    Bitmap decoded;
                    try {
                        // A full decode proves the pixel data is readable, not just the header;
                        // the bitmap is recycled at once because only success matters.
                        decoded = BitmapFactory.decodeByteArray(thumbnailBytes, 0, thumbnailBytes.length);
                    } catch (Throwable th) {
                        decoded = null;
                    }
                    if (decoded != null) {
                        decoded.recycle();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Returns a read-only file descriptor or null.
    public static ParcelFileDescriptor openThumbnailDescriptor(Context context, String key) {
        // The key is lowercased and must fully match the pattern before it is used in a path; a
        // non-matching key returns null without touching the disk.
        String cleaned = StringBuilderUtil.toLowerChecked(key, Locale.ROOT, -3335912804431659758L);
        Pattern keyPattern = Pattern.compile(StringLiteralKt.stringLiteral(-3335912877446103790L));
        String validKey = keyPattern.matcher(cleaned).matches() ? cleaned : null;

        if (validKey == null) return null;

        Path f = resolveFile(context, validKey);
        // The file is re-verified (size, content hash, PNG rules) before a descriptor is opened,
        // so a corrupted file is never exposed.
        if (!isValidFile(f, validKey)) return null;

        try {
            return ParcelFileDescriptor.open(f.toFile(), ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (Throwable th) {
            return null;
        }
    }

    // Applies the EXIF orientation of the original bytes to the decoded bitmap.
    public static Bitmap rotateByExif(Bitmap bitmap, byte[] originalBytes) throws IOException {
        ByteArrayInputStream bais = new ByteArrayInputStream(originalBytes);
        int orientation;
        try {
            ExifInterface exif = new ExifInterface(bais);
            // A missing orientation tag defaults to 1, which falls through to the default branch
            // and returns the input unchanged.
            orientation = exif.getAttributeInt(StringLiteralKt.stringLiteral(-3335913719259693806L), 1);
        } catch (Throwable th) {
            ObjectUtils.closeSuppressed(bais, th);
            throw th;
        }
        bais.close();

        Matrix m = new Matrix();
        // Cases 2 and 4 mirror horizontally and vertically, 3 turns 180 degrees, 6 and 8 turn 90
        // degrees one way or the other, and 5 and 7 turn and then mirror horizontally.
        switch (orientation) {
            case 2: m.setScale(-1f, 1f); break;
            case 3: m.setRotate(180f);   break;
            case 4: m.setScale(1f, -1f); break;
            case 5: m.setRotate(90f);    m.postScale(-1f, 1f); break;
            case 6: m.setRotate(90f);    break;
            case 7: m.setRotate(-90f);   m.postScale(-1f, 1f); break;
            case 8: m.setRotate(-90f);   break;
            default: return bitmap;
        }

        // filter=true smooths the transform. The input bitmap is left for the caller to recycle.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    public static Object lockFor(Path f) {
        // The absolute, normalized path is the map key, so two spellings of the same file share
        // one monitor.
        String lockKey = f.toAbsolutePath().normalize().toString();
        IntHolder2 intHolder = new IntHolder2(29);
        LockFactory lockFactory = new LockFactory(5, intHolder);

        // computeIfAbsent creates at most one lock object per key, even when threads race on the
        // first request.
        return locks.computeIfAbsent(lockKey, lockFactory);
    }

    // Deletes the cached files, except the one belonging to keepKey when it is valid.
    public static void cleanOldFiles(Context context, String keepKey) {
        // validKey stays null when keepKey is null or fails the pattern; in that case every cache
        // file is deleted.
        String validKey = null;
        if (keepKey != null) {
            String cleaned = StringBuilderUtil.toLowerChecked(keepKey, Locale.ROOT, -3335913311237800686L);
            Pattern keyPattern = Pattern.compile(StringLiteralKt.stringLiteral(-3335913384252244718L));
            if (keyPattern.matcher(cleaned).matches()) {
                validKey = cleaned;
            }
        }
        File file = new File(context.getFilesDir(), StringLiteralKt.stringLiteral(-3335913891058385646L));

        file.mkdirs();

        File[] listFiles = file.listFiles();
        // listFiles returns null on an I/O error; an empty array is substituted so that nothing is
        // deleted in that case.
        if (listFiles == null) {
            listFiles = new File[0];
        }

        List<File> cacheFiles = new ArrayList<>();
        for (File it : listFiles) {
            // Only regular files with the cache prefix and suffix are candidates, so other files
            // in the directory are left alone.
            if (it.isFile()
                    && StringMatching.startsWith(it.getName(), StringLiteralKt.stringLiteral(-3335913495921394414L), false)
                    && StringMatching.endsWith(it.getName(), StringLiteralKt.stringLiteral(-3335913586115707630L), false)) {
                cacheFiles.add(it);
            }
        }

        List<File> toDelete = new ArrayList<>();
        for (File it : cacheFiles) {
            // The kept file is found by comparing against the name CacheFile builds for validKey,
            // the same name resolveFile uses.
            if (validKey != null && ObjectUtils.equal(it.getName(), CacheFile(validKey))) {
                continue;
            }
            toDelete.add(it);
        }

        for (File it : toDelete) {
            try {
                // A failed delete is ignored, so the remaining files are still processed.
                Files.deleteIfExists(it.toPath());
            } catch (Throwable ignored) {
            }
        }
    }

    // Copies the PNG behind fd into the cache when its hash equals key.
    public static boolean saveThumbnail(Context context, ParcelFileDescriptor fd, String key) {
        try {
            String cleaned = StringBuilderUtil.toLowerChecked(key, Locale.ROOT, -3335913070719632110L);
            Pattern keyPattern = Pattern.compile(StringLiteralKt.stringLiteral(-3335913143734076142L));
            String validKey = keyPattern.matcher(cleaned).matches() ? cleaned : null;

            if (validKey == null) return false;

            boolean saved = false;
            Path targetFile = resolveFile(context, validKey);
            synchronized (lockFor(targetFile)) {
                byte[] readResult;
                try {
                    // Reads through a duplicate descriptor, so closing the stream closes only the
                    // duplicate and the caller's fd stays open.
                    ParcelFileDescriptor dupFd = ParcelFileDescriptor.dup(fd.getFileDescriptor());
                    ParcelFileDescriptor.AutoCloseInputStream input = new ParcelFileDescriptor.AutoCloseInputStream(dupFd);
                    try {
                        // Input larger than MAX_PNG_BYTES comes back as null and the save returns
                        // false.
                        readResult = readAllBytes(input);
                    } catch (Throwable th) {
                        ObjectUtils.closeSuppressed(input, th);
                        throw th;
                    }
                    input.close();
                } catch (Throwable th) {
                    readResult = null;
                }

                if (readResult != null) {
                    MessageDigest digest = MessageDigest.getInstance(StringLiteralKt.stringLiteral(-3335908118622339822L));
                    byte[] digestBytes = digest.digest(readResult);
                    String digestHex = ArrayUtils.formatHex(digestBytes,
                            StringLiteralKt.stringLiteral(-3335908204521685742L), new IntHolder2(28));
                    // The bytes must hash to the requested key and pass isValidPng before anything
                    // is written, so a file name always matches its content.
                    if (digestHex.equals(validKey) && isValidPng(readResult)) {
                        try {
                            FileOps2.writeBytes(targetFile, readResult);
                            // After writing, the result is read back and fully re-verified from
                            // disk; success is reported only if that check passes.
                            saved = isValidFile(targetFile, validKey);
                        } catch (Throwable th) {
                            saved = false;
                        }
                    }
                }
            }
            return saved;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static boolean isValidFile(Path f, String key) {
        Long fileLen;
        try {
            fileLen = Files.size(f);
        } catch (Throwable th) {
            fileLen = null;
        }

        // Same inclusive range as in readThumbnail: 1 to MAX_PNG_BYTES bytes.
        if (fileLen != null && 1L <= fileLen && fileLen < MAX_PNG_BYTES + 1) {
            String fileHash;
            try {
                fileHash = Digest.computeHash(f);
            } catch (Throwable th) {
                fileHash = null;
            }

            // ObjectUtils.equal lets a failed hash, which is null, compare unequal without
            // throwing.
            if (ObjectUtils.equal(fileHash, key)) {
                byte[] fileBytes;
                try {
                    InputStream input = Files.newInputStream(f);
                    try {
                        fileBytes = readAllBytes(input);
                    } catch (Throwable th) {
                        ObjectUtils.closeSuppressed(input, th);
                        throw th;
                    }
                    input.close();
                } catch (Throwable th) {
                    fileBytes = null;
                }

                if (fileBytes != null) {
                    return isValidPng(fileBytes);
                }
            }
        }
        return false;
    }

    // Center-crops to a square and scales it to TARGET_SIZE x TARGET_SIZE.
    public static Bitmap cropToSquare(Bitmap bitmap) {
        // The shorter side sets the crop square. Integer halving puts any odd pixel on the right
        // or bottom; for example, 301x200 gives a source rect of (50, 0, 250, 200).
        int original = Math.min(bitmap.getWidth(), bitmap.getHeight());

        int cropping = (bitmap.getWidth() - original) / 2;
        int topLevel = (bitmap.getHeight() - original) / 2;

        // Drawing the crop into a fixed TARGET_SIZE bitmap scales it in one step, so the output
        // size does not depend on the input size.
        Bitmap square = Bitmap.createBitmap(TARGET_SIZE, TARGET_SIZE, Bitmap.Config.ARGB_8888);

        new Canvas(square).drawBitmap(bitmap, new Rect(cropping, topLevel, cropping + original, original + topLevel),
                new Rect(0, 0, square.getWidth(), square.getHeight()), null);
        return square;
    }

    // Big-endian unsigned read, or null when out of bounds.
    private static Long readUint(byte[] data, int offset, int length) {
        // Returns null if the requested bytes run past the array end. For example, bytes 00 00 00
        // 0D give 13.
        if (offset < 0 || offset + length > data.length) return null;
        long v = 0L;
        IndexIterator indices = (IndexIterator) Clamp.range(0, length).iterator();
        while (indices.hasNext) {
            int i = indices.nextInt();
            v = (v << 8) | (data[offset + i] & 0xFFL);
        }
        return v;
    }

    // Little-endian unsigned read, or null when out of bounds.
    private static Long readUintLE(byte[] data, int offset, int length) {
        if (offset < 0 || offset + length > data.length) return null;
        long v = 0L;
        IndexIterator indices = (IndexIterator) Clamp.range(0, length).iterator();
        while (indices.hasNext) {
            int i = indices.nextInt();
            // Byte i is shifted by 8*i bits, so bytes 0D 00 00 00 give 13.
            v |= (data[offset + i] & 0xFFL) << (i * 8);
        }
        return v;
    }

    private static String CacheFile(String key) {
        StringBuilder builder = new StringBuilder();
        // The file name is built from the key between a fixed prefix and suffix; cleanOldFiles
        // compares against the same name.
        SerialUtils.appendStringPair(-3335914062857077486L, builder, key);
        return builder.append(StringLiteralKt.stringLiteral(-3335914097216815854L)).toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through undeclared. The
        // RuntimeException return type lets callers write throw sneakyThrow(th) so the compiler
        // sees the method end there.
        throw (T) thrown;
    }
}
