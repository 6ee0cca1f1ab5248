/*
 * Applies one putInt of its stored key and value to the SharedPreferences editor passed to invoke,
 * and returns that editor for chaining.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Editor step that writes one int.
 */
public final class LogTask implements Transform {
    public final String key;
    public final int value;
    public final int kind;

    public LogTask(String key, int value, int kind) {
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object editor) {
        return ((SharedPreferences.Editor) editor).putInt(this.key, this.value);
    }
}
