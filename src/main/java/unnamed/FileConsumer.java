/*
 * Receives one File; its single abstract method makes it usable as a lambda.
 */
package unnamed;

import java.io.File;

public interface FileConsumer {
   void accept(File file);
}
