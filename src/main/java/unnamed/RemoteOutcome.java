package unnamed;

/** Request key served by the downloader service: the entry is sent as is. */
public final class RemoteOutcome implements Outcome {
    public final Entry entry;

    public RemoteOutcome(Entry entry) {
        entry.getClass();
        this.entry = entry;
    }

    public ErrorOrigin getOrigin() {
        return ErrorOrigin.PROVIDER;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof RemoteOutcome && entry.equals(((RemoteOutcome) other).entry);
    }

    @Override
    public int hashCode() {
        return entry.hashCode();
    }

    @Override
    public String toString() {
        return "RemoteOutcome(entry=" + entry + ")";
    }
}
