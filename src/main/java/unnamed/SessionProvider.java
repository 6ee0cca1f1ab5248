/*
 * Reports whether sessions are available and creates one from a ProviderValue.
 */
package unnamed;

public interface SessionProvider {
   boolean isAvailable();

   ProviderSession createSession(ProviderValue value);
}
