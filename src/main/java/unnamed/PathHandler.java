package unnamed;

import java.nio.file.Path;

/**
 * Every method except key and timeoutMillis takes a continuation as its last argument.
 * An online source: the two implementations name the same operations differently (key /
 * getSource / getCacheKey, fetchPage / fetch, timeoutMillis / getCacheTtl / getCacheTtlMillis,
 * load / download), so each name hands on to the next and a source overrides one of them.
 */
public interface PathHandler {
  default VoiceKind key() {
    return getSource();
  }

  default VoiceKind getSource() {
    return getCacheKey();
  }

  default VoiceKind getCacheKey() {
    return key();
  }

  default Object fetchPage(SpeechSpec request, StringPair preview, Continuation3 continuation) {
    return fetch(request, preview, continuation);
  }

  default Object fetch(SpeechSpec request, StringPair preview, Continuation3 continuation) {
    return fetchPage(request, preview, continuation);
  }

  default long timeoutMillis() {
    return getCacheTtl();
  }

  default long getCacheTtl() {
    return getCacheTtlMillis();
  }

  default long getCacheTtlMillis() {
    return timeoutMillis();
  }

  default Object load(ContentDescriptor item, Path path, SuspendFunction2 callback, Continuation3 continuation) {
    return download(item, path, callback, continuation);
  }

  default Object download(ContentDescriptor item, Path path, SuspendFunction2 callback, Continuation3 continuation) {
    ProgressListener listener = callback == null || callback instanceof ProgressListener ? (ProgressListener) callback
        : (downloaded, total) -> callback.invoke(downloaded, total);
    return download(item, path, listener, continuation);
  }

  default Object download(ContentDescriptor item, Path path, ProgressListener listener, Continuation3 continuation) {
    return load(item, path, (SuspendFunction2) listener, continuation);
  }
}
