/*
 * Supports an audio cache directory in three ways: checking whether a file holds a short clip of
 * about the expected length, moving a file into place atomically when the file system allows it,
 * and trimming the cache to size and count limits. Failures are first captured as Failure values.
 * moveAtomically and trimCache then rethrow them, while isDurationMatching treats a failed size
 * lookup as a non-match.
 */
package unnamed;

import dev.pelrivio.core.utils.AudioUtils;

import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.stream.Stream;

public final class FileCacheHelper {

	public static final FileCacheHelper fileHelper = new FileCacheHelper();
	/**
	 * 256 MiB, that is 268,435,456 bytes in total across all cache entries.
	 */
	private static final long MAX_CACHE_BYTES = 256 * 1024 * 1024L;
	private static final int MAX_CACHE_FILES = 64;

	/**
	 * True only for a non-empty regular file whose duration lies in 1..60000 ms and within 1000 ms
	 * of targetMs; for a target of 5000, a duration of 5800 matches but 6200 does not.
	 */
	public static final boolean isDurationMatching(Path f, long targetMs) {
		boolean matches = false;
		if (Files.isRegularFile(f)) {
			Object sizeResult;
			try {
				sizeResult = Files.size(f);
			} catch (final Throwable th) {
				sizeResult = new Failure(th);
			}
			Long fallbackSize = 0L;
			// A failed size lookup counts as size 0, so the file is rejected instead of the error
			// being raised.
			if (((Number) (sizeResult instanceof Failure ? fallbackSize : sizeResult)).longValue() > 0L) {
				long duration = AudioUtils.INSTANCE.getDurationMs(f.toString());
				if (1L <= duration && duration < 60001L && Math.abs(duration - targetMs) <= 1000L) {
					matches = true;
				}
			}
		}
		return matches;
	}

	public static final void moveAtomically(Path src, final Path dst) {
		Object result;
		try {
			result = Files.move(src, dst, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
		} catch (final Throwable th) {
			result = new Failure(th);
		}
		Throwable error = Results.exceptionOrNull(result);
		if (error != null) {
			// Fall back to a plain move only when the file system cannot move atomically
			try {
				// Any other error is rethrown here and wrapped just below, so throwOnFailure
				// raises the original error from the atomic attempt.
				if (!(error instanceof AtomicMoveNotSupportedException)) {
					throw error;
				}
				result = Files.move(src, dst, StandardCopyOption.REPLACE_EXISTING);
			} catch (final Throwable th2) {
				result = new Failure(th2);
			}
		}
		Results.throwOnFailure(result);
	}

	/**
	 * Does nothing when the cache directory does not exist; the given path is kept even if the
	 * walk reaches it while a limit is still exceeded.
	 */
	public static void trimCache(Path path) throws IOException {
		AppPaths.instance.getClass();
		Path cacheDir = (Path) AppPaths.lazyRandomPath.getValue();
		if (Files.isDirectory(cacheDir)) {
			ArrayList cacheEntries = new ArrayList<>();
			Stream stream = Files.list(cacheDir);
			try {
				CacheFileFilter filter = CacheFileFilter.INSTANCE;
				Stream filtered = stream.filter(new PredicateAdapter(filter, 0));
				PathScanner scanner = new PathScanner(0, cacheEntries);
				filtered.forEach(new DispatchConsumer(scanner, 0));
			} catch (Throwable e) {
				CommonUtils.closeFinally(stream, e);
				throw e;
			}
			CommonUtils.closeFinally(stream, null);
			// The order set by EntryComparator(1) decides which entries the reverse walk reaches
			// first, and so which are deleted.
			if (cacheEntries.size() > 1) {
				SortUtils.sortWith(cacheEntries, new EntryComparator(1));
			}
			long totalSize = 0L;
			for (FileEntry entry : (ArrayList<FileEntry>) cacheEntries) {
				totalSize += entry.size;
			}
			int count = cacheEntries.size();
			// Walk the entries from the end and delete while either limit is exceeded; the given path is never deleted
			Iterator it = new ReversedListView(cacheEntries).iterator();
			while (true) {
				ListIterator delegate = (ListIterator) ((ReversedIterator) it).delegate;
				if (!delegate.hasPrevious()) {
					return;
				}
				FileEntry entry = (FileEntry) delegate.previous();
				// Once both limits hold, the remaining entries are passed over. An entry whose
				// deletion fails is skipped without lowering the totals. For example, 70 files
				// totalling 100 MB lead to six deletions, bringing the count to 64.
				if (totalSize <= MAX_CACHE_BYTES && count <= MAX_CACHE_FILES || CommonUtils.areEqual(entry.path, path)
						|| !FileReader2.deleteRecursively(cacheDir, entry.path)) {
					continue;
				}
				totalSize -= entry.size;
				count--;
			}
		}
	}
}
