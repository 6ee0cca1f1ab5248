package unnamed;

// Limits a server applied: parallel fetches, retries and a free-text detail.
public final class LimitInfo {
    public final int concurrency;
    public final int retries;
    public final String detail;

    public LimitInfo(int concurrency, int retries, String detail) {
        this.concurrency = concurrency;
        this.retries = retries;
        this.detail = detail == null ? "" : detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LimitInfo)) {
            return false;
        }
        LimitInfo that = (LimitInfo) other;
        return concurrency == that.concurrency && retries == that.retries && detail.equals(that.detail);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(concurrency, retries, detail);
    }

    @Override
    public final String toString() {
        return "LimitInfo(concurrency=" + concurrency + ", retries=" + retries + ", detail=" + detail + ")";
    }
}
