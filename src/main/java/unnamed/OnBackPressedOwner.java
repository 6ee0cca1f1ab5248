/*
 * Keeps an enabled flag that setEnabled also pushes to each registry-side Registrant, and keeps
 * the closeables that undo the registration. remove walks copies of both lists, so a close or
 * detach that edits them cannot break the loop, and then empties them. Subclasses supply
 * handleOnBackPressed; the start, progress and cancel hooks do nothing unless overridden.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A back handler the app adds to an OnBackPressedRegistry. callbacks are the registry-side
 * callbacks made for it, closeables undo the registration; remove closes them all.
 */
public abstract class OnBackPressedOwner {
    public boolean isEnabled;
    public final ArrayList<Registrant> callbacks = new ArrayList<>();
    public final ArrayList<AutoCloseable> closeables = new ArrayList<>();

    public OnBackPressedOwner(boolean enabled) {
        this.isEnabled = enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
        for (Registrant callback : this.callbacks) {
            callback.setEnabled(enabled);
        }
    }

    public final void remove() {
        for (AutoCloseable closeable : new ArrayList<>(this.closeables)) {
            try {
                closeable.close();
            } catch (Exception e) {
                // A failing close stops remove here: the later closeables stay open, and neither
                // list is cleared.
                throw new IllegalStateException(e);
            }
        }
        this.closeables.clear();
        for (Registrant callback : new ArrayList<>(this.callbacks)) {
            callback.detach();
        }
        this.callbacks.clear();
    }

    public void handleOnBackStarted(BackEventBuilder event) {
    }

    public void handleOnBackProgressed(BackEventBuilder event) {
    }

    public abstract void handleOnBackPressed();

    public void handleOnBackCancelled() {
    }
}
