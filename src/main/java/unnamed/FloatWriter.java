/*
 * Puts value under key in the SharedPreferences.Editor passed to invoke and returns that editor,
 * so calls can chain. Nothing is applied or committed here.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Editor step that writes one float.
 */
public final class FloatWriter implements Transform {
    public final String key;
    public final float value;
    public final int kind;

    public FloatWriter(String key, float value, int kind) {
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object editor) {
        return ((SharedPreferences.Editor) editor).putFloat(this.key, this.value);
    }
}
