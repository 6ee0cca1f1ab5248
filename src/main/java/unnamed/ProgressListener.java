package unnamed;

/** Told how many bytes of a download have arrived; total is null while the size is unknown. */
public interface ProgressListener {
    void onProgress(long downloaded, Long total);
}
