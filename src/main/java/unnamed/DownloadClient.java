package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * HTTP client of the online sources: fetches pages (send/download give an Article) and media
 * files (writeBody) from hosts a HostMatcher allows, within size and redirect limits.
 */
public final class DownloadClient {
    /** Status codes of redirects that FileDownloadCoroutine2 follows by hand. */
    public static final Set<Integer> REDIRECT_CODES =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList(301, 302, 303, 307, 308)));

    public final OkHttpClient client;
    /** Largest media file accepted, in bytes (50 MiB). */
    public final long maxBytes;
    /** Largest page text read, in bytes (4 MiB). */
    public final long maxPageBytes;
    public final int maxRedirects;

    public DownloadClient() {
        this(ServerKind.DEFAULT.trust(new OkHttpClient.Builder())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .callTimeout(120, TimeUnit.SECONDS)
                .followRedirects(false)
                .followSslRedirects(false)
                .build(), 52428800L, 4194304L, 5);
    }

    public DownloadClient(OkHttpClient client, long maxBytes, long maxPageBytes, int maxRedirects) {
        this.client = client;
        this.maxBytes = maxBytes;
        this.maxPageBytes = maxPageBytes;
        this.maxRedirects = maxRedirects;
    }

    /** Throws ApiException(HOST_MISMATCH) unless matcher allows url. */
    public static void ensureAllowed(DownloadClient client, HttpUrl url, HostMatcher matcher) {
        if (matcher != null && !matcher.matches(url)) {
            throw NetUtils.createResult(ErrorKind.HOST_MISMATCH, "Host not allowed: " + url.host(), false, null, null);
        }
    }

    /** A GET for url with the given Accept value and conditional validators. */
    public static Request request(HttpUrl url, String accept, RequestOptions options) {
        Request.Builder builder = new Request.Builder().url(url).get();
        if (accept != null) {
            builder.header("Accept", accept);
        }
        if (options != null) {
            if (options.ifNoneMatch != null) {
                builder.header("If-None-Match", options.ifNoneMatch);
            }
            if (options.ifModifiedSince != null) {
                builder.header("If-Modified-Since", options.ifModifiedSince);
            }
        }
        return builder.build();
    }

    /**
     * Fetches a page and suspends until it has arrived; the result is an Article (status, body
     * text, ETag, Last-Modified, content type, final URL). Redirects are followed up to
     * maxRedirects, each hop checked by matcher. cached holds the validators of a copy already
     * held (ETag first), so an unchanged page answers 304. Bits 8 and 16 of mask mean accept and
     * cached were not given.
     */
    public static Object send(DownloadClient client, HttpUrl url, HostMatcher matcher, String accept, StringPair cached,
            Object completion, int mask) {
        String acceptValue = (mask & 8) != 0 ? null : accept;
        StringPair validators = (mask & 16) != 0 ? null : cached;
        ensureAllowed(client, url, matcher);
        // A blank validator (the pair holds "" for one it lacks) is not sent.
        RequestOptions options = validators != null
                ? new RequestOptions(blankToNull(validators.first), blankToNull(validators.second)) : null;
        PageFetch fetch = new PageFetch(client, matcher, acceptValue, options);
        return fetch.start(url, completion);
    }

    private static String blankToNull(String value) {
        return value == null || value.trim().isEmpty() ? null : value;
    }

    public static Object download(DownloadClient client, HttpUrl url, HostMatcher matcher, String accept, StringPair cached,
            Object completion, int mask) {
        return send(client, url, matcher, accept, cached, completion, mask);
    }

    /** Runs the request chain of one page fetch on OkHttp's threads and resumes the caller once. */
    static final class PageFetch implements Callback {
        final DownloadClient client;
        final HostMatcher matcher;
        final String accept;
        final RequestOptions options;
        CancellableContinuationImpl<Object> continuation;
        volatile Call call;
        int redirects;

        PageFetch(DownloadClient client, HostMatcher matcher, String accept, RequestOptions options) {
            this.client = client;
            this.matcher = matcher;
            this.accept = accept;
            this.options = options;
        }

        @SuppressWarnings("unchecked")
        Object start(HttpUrl url, Object completion) {
            continuation = new CancellableContinuationImpl<>(
                    IntrinsicsKt.intercepted((Continuation<Object>) completion), 1);
            continuation.initCancellability();
            continuation.invokeOnCancellation(cause -> {
                Call current = call;
                if (current != null) {
                    current.cancel();
                }
                return Unit.INSTANCE;
            });
            enqueue(url);
            return continuation.getResult();
        }

        void enqueue(HttpUrl url) {
            Call next = client.client.newCall(request(url, accept, options));
            call = next;
            next.enqueue(this);
        }

        @Override
        public void onFailure(Call failed, IOException e) {
            if (continuation.isActive()) {
                continuation.resumeWith(new kotlin.Result.Failure(e));
            }
        }

        @Override
        public void onResponse(Call done, Response response) {
            try {
                if (REDIRECT_CODES.contains(response.code())) {
                    String location = response.header("Location");
                    HttpUrl target = location != null ? response.request().url().resolve(location) : null;
                    response.close();
                    if (target == null || redirects >= client.maxRedirects) {
                        throw NetUtils.createResult(ErrorKind.REDIRECT, "Redirect not followed", false, response.code(), null);
                    }
                    ensureAllowed(client, target, matcher);
                    redirects++;
                    if (continuation.isActive()) {
                        enqueue(target);
                    }
                    return;
                }
                Article article;
                try {
                    article = toArticle(response, client.maxPageBytes);
                } finally {
                    response.close();
                }
                if (continuation.isActive()) {
                    continuation.resumeWith(article);
                }
            } catch (Throwable e) {
                if (continuation.isActive()) {
                    continuation.resumeWith(new kotlin.Result.Failure(e));
                }
            }
        }
    }

    /** The page in response as an Article; the body text is read up to maxBytes. */
    public static Article toArticle(Response response, long maxBytes) throws IOException {
        ResponseBody body = response.body();
        String text = "";
        String contentType = "";
        if (body != null) {
            contentType = body.contentType() != null ? body.contentType().toString() : "";
            if (response.code() != 304) {
                text = FileDownloader3.readLimitedString(response, maxBytes, response.request().url().host());
            }
        }
        return new Article(response.code(), text, response.header("ETag"), response.header("Last-Modified"),
                contentType, response.request().url(), contentType);
    }

    /**
     * Suspends until call completes; the response goes through handler (null keeps the Response
     * itself, which the caller then closes). Cancelling the caller cancels the call.
     */
    @SuppressWarnings("unchecked")
    public static Object awaitCall(Call call, Transform handler, Object completion) {
        CancellableContinuationImpl<Object> continuation = new CancellableContinuationImpl<>(
                IntrinsicsKt.intercepted((Continuation<Object>) completion), 1);
        continuation.initCancellability();
        continuation.invokeOnCancellation(cause -> {
            call.cancel();
            return Unit.INSTANCE;
        });
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                if (continuation.isActive()) {
                    continuation.resumeWith(new kotlin.Result.Failure(e));
                }
            }

            @Override
            public void onResponse(Call done, Response response) {
                if (handler == null) {
                    if (continuation.isActive()) {
                        continuation.resumeWith(response);
                    } else {
                        response.close();
                    }
                    return;
                }
                Object value;
                try {
                    try {
                        value = handler.invoke(response);
                    } finally {
                        response.close();
                    }
                } catch (Throwable e) {
                    value = new kotlin.Result.Failure(e);
                }
                if (continuation.isActive()) {
                    continuation.resumeWith(value);
                }
            }
        });
        return continuation.getResult();
    }

    /**
     * Writes the body of response to target (created or truncated), failing once more than
     * maxBytes arrive; listener hears of the progress.
     */
    public static void writeBody(DownloadClient client, Response response, Path target, long maxBytes,
            ProgressListener listener) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            throw NetUtils.createResult(ErrorKind.EMPTY_BODY, "Empty response body", true, response.code(), null);
        }
        long declared = body.contentLength();
        if (declared > maxBytes) {
            throw NetUtils.createResult(ErrorKind.TOO_LARGE, "Response too large", false, response.code(), null);
        }
        Long total = declared >= 0 ? Long.valueOf(declared) : null;
        long written = 0;
        try (InputStream in = body.byteStream();
             OutputStream out = Files.newOutputStream(target, StandardOpenOption.CREATE,
                     StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) >= 0) {
                written += read;
                if (written > maxBytes) {
                    throw NetUtils.createResult(ErrorKind.TOO_LARGE, "Response too large", false, response.code(), null);
                }
                out.write(buffer, 0, read);
                if (listener != null) {
                    listener.onProgress(written, total);
                }
            }
        }
        if (written == 0) {
            throw NetUtils.createResult(ErrorKind.EMPTY_BODY, "Empty response body", true, response.code(), null);
        }
    }
}
