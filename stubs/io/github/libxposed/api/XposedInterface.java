// Stand-in for the newer Xposed API's io.github.libxposed.api.XposedInterface (served by no registry).
// The module names only its Chain (one intercepted call); the stand-in also lets a Hooker intercept
// an executable, and the stand-in framework (de.robv.android.xposed.StandInFramework) implements it
// over the same dispatcher as the classic API.
package io.github.libxposed.api;

import java.lang.reflect.Executable;

public interface XposedInterface {

    /** One call of a hooked executable; proceed() runs the rest of the chain and the original. */
    interface Chain {
        Executable getExecutable();

        Object getThisObject();

        Object[] getArgs();

        Object proceed() throws Throwable;

        Object proceed(Object[] args) throws Throwable;
    }

    /** Intercepts each call of the hooked executable. */
    interface Hooker {
        Object intercept(Chain chain) throws Throwable;
    }

    /** Removes the hook again. */
    interface HookHandle {
        Executable getExecutable();

        void unhook();
    }

    HookHandle hook(Executable origin, int priority, Hooker hooker);

    void log(String message);
}
