package unnamed;

/**
 * Told how many bytes of a download have arrived; total is null while the size is unknown. It is
 * also the two-argument progress callback (bytes, total) the download blocks take.
 */
public interface ProgressListener extends SuspendFunction2 {
    void onProgress(long downloaded, Long total);

    @Override
    default Object invoke(Object downloaded, Object total) {
        onProgress(((Number) downloaded).longValue(), total == null ? null : ((Number) total).longValue());
        return kotlin.Unit.INSTANCE;
    }
}
