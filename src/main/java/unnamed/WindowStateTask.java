package unnamed;

import android.view.KeyEvent;
import android.view.Window;

import kotlin.jvm.functions.Function2;

/**
 * A bound function reference of two arguments: calls one fixed method on receiver. index picks the
 * method; owner, name and signature describe it (the name and signature are hidden strings).
 */
public final class WindowStateTask implements Function2<Object, Object, Object> {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int index;

    public WindowStateTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int index) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (index == 2) {
            return ((ActivityKeyHandler) receiver).onKey((Window) first, (KeyEvent) second);
        }
        throw new IllegalStateException("No function for index " + index + " on " + owner);
    }
}
