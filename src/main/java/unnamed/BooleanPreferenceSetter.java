/*
 * An editor step that puts key and value into the SharedPreferences.Editor it is given and returns
 * that editor, so steps chain; nothing is saved until the editor is committed or applied.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Editor step that writes one boolean.
 */
public final class BooleanPreferenceSetter implements Transform {
    public final int kind;
    public final String key;
    public final boolean value;

    public BooleanPreferenceSetter(int kind, String key, boolean value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object editor) {
        return ((SharedPreferences.Editor) editor).putBoolean(this.key, this.value);
    }
}
