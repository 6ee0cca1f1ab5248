package unnamed;

import java.nio.file.Path;

/**
 * Every method except key and timeoutMillis takes a continuation as its last argument.
 */
public interface PathHandler {
  CacheKey2 key();

  Object fetchPage(PageRequest request, PreviewItem preview, FetchPageContinuation continuation);

  long timeoutMillis();

  Object load(Item item, Path path, SuspendFunction2 callback, Continuation3 continuation);
}
