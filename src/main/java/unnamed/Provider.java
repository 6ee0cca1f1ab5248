/*
 * Source contract: fetch by id, config, enabled flag, id resolution.
 */
package unnamed;

public interface Provider {
    Object fetch(long id, Request request, Continuation3 cont);
    Callbacks config();
    boolean isEnabled();
    long resolve(long id, int flags, LambdaDispatcher classify);
}
