/*
 * Contract that turns a provision request into a key pair.
 */
package unnamed;

import java.security.KeyPair;

public interface ValueProvider2 {

   KeyPair provide(ProvisionRequest request);
}
