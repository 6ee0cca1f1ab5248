/*
 * Forwards Android configuration, memory and window-focus callbacks to one AppController.
 * Configuration changes go to its handler, every memory signal empties its cache entries and
 * evicts its resource pool, and focus changes are written into its window state.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class WindowCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final AppController host;

    public WindowCallbacks(AppController appController) {
        this.host = appController;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        this.host.handleConfigurationChange(configuration);
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        AppController appController = this.host;
        appController.cache.entries.clear();
        ResourceManager resourceManager = appController.resourceManager;
        // Eviction holds the ResourceManager's monitor, so it cannot overlap other code
        // synchronized on that object; the cache clear above runs outside this lock.
        synchronized (resourceManager) {
            resourceManager.pool.evictAll();
        }
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        AppController appController = this.host;
        // The level i is never read, so every trim level frees as much as onLowMemory does.
        appController.cache.entries.clear();
        ResourceManager resourceManager = appController.resourceManager;
        synchronized (resourceManager) {
            resourceManager.pool.evictAll();
        }
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean z) {
        // Stores the new focus flag so readers of windowState.focused see whether the window
        // currently has focus.
        this.host.windowState.focused.setValue(z);
    }
}
