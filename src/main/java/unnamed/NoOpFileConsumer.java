/*
 * Singleton FileConsumer whose accept ignores every file, including null.
 */
package unnamed;

import java.io.File;

public enum NoOpFileConsumer implements FileConsumer {
    INSTANCE;

    @Override
    public final void accept(File file) { }
}
