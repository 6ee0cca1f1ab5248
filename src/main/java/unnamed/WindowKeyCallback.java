package unnamed;

import android.view.KeyEvent;
import android.view.Window;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import kotlin.jvm.functions.Function2;

/**
 * The back handling where no platform back callback exists: onExit puts a window callback in front
 * of the window's own, which first offers each key event to onKey (window, event) and passes on what
 * it does not take; onEnter puts the window's callback back.
 */
public final class WindowKeyCallback implements PageCallback {
    public final Window window;
    public final Function2 onKey;
    public Window.Callback original;
    public Window.Callback wrapper;

    public WindowKeyCallback(Window window, Function2 onKey) {
        this.window = window;
        this.onKey = onKey;
    }

    @Override
    public void onExit() {
        Window.Callback previous = window.getCallback();
        original = previous;
        wrapper = (Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class[]{Window.Callback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("dispatchKeyEvent") && args != null && args[0] instanceof KeyEvent
                            && Boolean.TRUE.equals(onKey.invoke(window, args[0]))) {
                        return true;
                    }
                    if (previous == null) {
                        return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                    }
                    try {
                        return method.invoke(previous, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
        window.setCallback(wrapper);
    }

    @Override
    public void onEnter() {
        if (wrapper != null && window.getCallback() == wrapper) {
            window.setCallback(original);
        }
        wrapper = null;
    }
}
