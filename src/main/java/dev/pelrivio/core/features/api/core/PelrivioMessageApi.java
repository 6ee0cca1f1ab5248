package dev.pelrivio.core.features.api.core;

import unnamed.MessagePayload;

/**
 * What the hook features know about the host app's messages. The host-specific parts (reading a
 * message item's tag, finding a message file, fetching a message) are installed by the feature
 * that hooks the host; until then a lookup falls back to the plain value and a fetch fails.
 */
public final class PelrivioMessageApi {
    public static final PelrivioMessageApi INSTANCE = new PelrivioMessageApi();

    /** Fetches a message's payload from the host: (ownerId, messageId, name, path) to a MessagePayload. */
    public interface Fetcher {
        MessagePayload fetch(long ownerId, long messageId, String name, String path);
    }

    public static volatile Fetcher fetcher;
    /** Maps a host path to a local file path; null keeps the path as given. */
    public static volatile kotlin.jvm.functions.Function1<String, String> pathResolver;
    /** Reads the message kind off a message view's tag; null hands the tag back. */
    public static volatile kotlin.jvm.functions.Function1<Object, Object> tagReader;

    private PelrivioMessageApi() {
    }

    /** The local file path of a host path, or null when it is blank. */
    public final String resolveLocalPath(String path) {
        if (path == null || path.trim().isEmpty()) {
            return null;
        }
        kotlin.jvm.functions.Function1<String, String> resolver = pathResolver;
        return resolver != null ? resolver.invoke(path) : path;
    }

    /** Fetches the message through the installed fetcher (the continuation is not needed: it runs at once). */
    public final Object fetchMessage(long ownerId, long messageId, String name, String path, Object continuation) {
        Fetcher current = fetcher;
        if (current == null) {
            throw new IllegalStateException("no host message fetcher installed");
        }
        return current.fetch(ownerId, messageId, name, path);
    }

    public static Object readTag(Object meta) {
        kotlin.jvm.functions.Function1<Object, Object> reader = tagReader;
        return reader != null ? reader.invoke(meta) : meta;
    }
}
