package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.OkHttpClient;

/**
 * Lazy initialiser chosen by kind: 20 builds the shared DNS cache, 21 to 24 the shared HTTP
 * clients (default, API, download, stream). Each runs once, from the LazyValue that holds it.
 */
public final class Builder implements Action {
    public final int kind;

    public Builder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
                // The default text-selection colours (CacheHolder2.instance): the accent for handles.
                return new SelectionColors(Palettes.DEFAULT.iconColor);
            case 20:
                return new CacheStore(Dns.SYSTEM, null, 2);
            case 21:
                return ServerKind.DEFAULT.trust(new OkHttpClient.Builder())
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .callTimeout(120, TimeUnit.SECONDS)
                        .build();
            case 22:
                return FileDownloader3.getClient().newBuilder()
                        .readTimeout(20, TimeUnit.SECONDS)
                        .callTimeout(30, TimeUnit.SECONDS)
                        .build();
            case 23:
                // Lookups of download hosts go through the shared DNS cache; redirects are
                // followed so the lookup call ends on the final document.
                return FileDownloader3.getClient().newBuilder()
                        .dns((CacheStore) FileDownloader3.cacheHolder.getValue())
                        .build();
            case 24:
                // Streams may be slow; redirects are followed by hand so every hop is checked.
                return FileDownloader3.getClient().newBuilder()
                        .dns((CacheStore) FileDownloader3.cacheHolder.getValue())
                        .readTimeout(60, TimeUnit.SECONDS)
                        .callTimeout(300, TimeUnit.SECONDS)
                        .followRedirects(false)
                        .followSslRedirects(false)
                        .build();
            default:
                throw new IllegalStateException("Builder kind " + kind);
        }
    }
}
