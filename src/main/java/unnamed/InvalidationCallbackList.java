/*
 * Keeps the registered client callbacks for a MultiInstanceInvalidationService. It drops a
 * client's entry from the service's collection when that client's process dies.
 */
package unnamed;

import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList<ClientCallback> {
    public final MultiInstanceInvalidationService service;
    
    public InvalidationCallbackList(final MultiInstanceInvalidationService service) {
        super();
        this.service = service;
    }
    
    @Override
    public void onCallbackDied(final ClientCallback clientCallback, final Object o) {
        // The cookie registered with the callback must be an Integer. A null or other type fails
        // here, before anything is removed.
        final int intValue = (int)o;
        clientCallback.getClass();
        // Boxing to Object selects remove(Object), so the entry equal to the id is removed rather
        // than the element at that index.
        this.service.zb7095638862d.remove((Object)intValue);
    }
}
