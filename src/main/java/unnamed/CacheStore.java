package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Dns;

/**
 * Dns that remembers each host's addresses for ttlMillis, so the addresses checked before a
 * request are the ones the request connects to.
 */
public final class CacheStore implements Dns {
    public final Dns delegate;
    public final long ttlMillis;
    public final ConcurrentHashMap<String, Entry> entries = new ConcurrentHashMap<>();

    public static final class Entry {
        public final List<InetAddress> addresses;
        public final long storedAt;

        Entry(List<InetAddress> addresses, long storedAt) {
            this.addresses = addresses;
            this.storedAt = storedAt;
        }
    }

    public CacheStore(Dns delegate, Long ttlMillis) {
        delegate.getClass();
        this.delegate = delegate;
        this.ttlMillis = ttlMillis != null ? ttlMillis : 300000L;
    }

    /** Bit 2 of mask selects the default time to live (5 minutes). */
    public CacheStore(Dns delegate, Long ttlMillis, int mask) {
        this(delegate, (mask & 2) != 0 ? null : ttlMillis);
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        long now = System.currentTimeMillis();
        Entry entry = entries.get(hostname);
        if (entry != null && now - entry.storedAt < ttlMillis) {
            return entry.addresses;
        }
        List<InetAddress> addresses = delegate.lookup(hostname);
        if (addresses.isEmpty()) {
            throw new UnknownHostException(hostname);
        }
        entries.put(hostname, new Entry(addresses, now));
        return addresses;
    }
}
