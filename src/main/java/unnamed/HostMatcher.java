package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import okhttp3.HttpUrl;

/**
 * Which URLs a source may fetch: http(s) URLs whose host is one of hosts, or is one of domains or
 * a subdomain of one.
 */
public final class HostMatcher {
    public final Set<String> hosts;
    public final Set<String> domains;

    public HostMatcher(Collection hosts, Collection domains) {
        this.hosts = lowerCased(hosts);
        this.domains = lowerCased(domains);
    }

    /** Bit 1 of mask leaves hosts empty, bit 2 leaves domains empty. */
    public HostMatcher(Collection hosts, Collection domains, int mask) {
        this((mask & 1) != 0 ? null : hosts, (mask & 2) != 0 ? null : domains);
    }

    private static Set<String> lowerCased(Collection values) {
        if (values == null) {
            return Collections.emptySet();
        }
        LinkedHashSet<String> set = new LinkedHashSet<>();
        for (Object value : values) {
            // A hidden host name stands for the stand-in server's host (ServerKind).
            set.add(ServerKind.DEFAULT.host(String.valueOf(value)).trim().toLowerCase(Locale.ROOT));
        }
        return Collections.unmodifiableSet(set);
    }

    public boolean matches(HttpUrl url) {
        if (url == null) {
            return false;
        }
        String scheme = url.scheme();
        if (!scheme.equals("https") && !scheme.equals("http")) {
            return false;
        }
        return isValid(url.host());
    }

    /** Whether host (a bare host name) is one of hosts, or one of domains or a subdomain of one. */
    public boolean isValid(String host) {
        if (host == null) {
            return false;
        }
        host = host.trim().toLowerCase(Locale.ROOT);
        if (hosts.contains(host)) {
            return true;
        }
        for (String domain : domains) {
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    public boolean accepts(HttpUrl url) {
        return matches(url);
    }

    @Override
    public String toString() {
        return "HostMatcher(hosts=" + hosts + ", domains=" + domains + ")";
    }
}
