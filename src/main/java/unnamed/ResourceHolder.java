/*
 * Groups an insertion-ordered map and set with a lock object and a volatile closed flag, plus a
 * helper that closes one resource.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceHolder {
   public final JsonModule lock = new JsonModule(17);
   public final LinkedHashMap entries = new LinkedHashMap<>();
   public final LinkedHashSet pending = new LinkedHashSet<>();
   public volatile boolean closed;

   /**
    * A null argument is skipped; any exception from closing is rethrown wrapped in
    * RuntimeException.
    */
   public static void closeQuietly(AutoCloseable closeable) {
      if (closeable != null) {
         try {
            ResourceUtils.closeResource(closeable);
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      }
   }
}
