// Stand-in for the classic Xposed API's de.robv.android.xposed.XposedBridge (served by no registry).
// hookMethod records a callback per member; a real framework patches the member, here the stand-in
// host's methods call through invokeHooked (stand-in only), which runs the hooks around the original:
// newer-API hookers first (each proceeds to the next), then the classic before callbacks by falling
// priority, the original, and the after callbacks in reverse order.
package de.robv.android.xposed;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class XposedBridge {
    public static final String TAG = "Xposed";

    private static final Map<Member, List<XC_MethodHook>> classicHooks = new LinkedHashMap<>();
    private static final Map<Member, List<Hooker>> chainHooks = new LinkedHashMap<>();
    private static final List<String> logLines = new ArrayList<>();

    private XposedBridge() {
    }

    /** The body of a stand-in host method, run when no hook returns early. */
    public interface Original {
        Object call(Object[] args) throws Throwable;
    }

    /**
     * Any member is accepted and recorded here, whereas the real XposedBridge throws
     * IllegalArgumentException for a member that is not a method or constructor, or that is
     * abstract or declared by an interface.
     */
    public static XC_MethodHook.Unhook hookMethod(Member hookMethod, XC_MethodHook callback) {
        if (hookMethod == null || callback == null) {
            throw new IllegalArgumentException("hookMethod needs a member and a callback");
        }
        synchronized (classicHooks) {
            List<XC_MethodHook> list = classicHooks.computeIfAbsent(hookMethod, m -> new ArrayList<>());
            if (!list.contains(callback)) {
                list.add(callback);
                list.sort(Comparator.comparingInt((XC_MethodHook h) -> h.priority).reversed());
            }
        }
        return callback.new Unhook(hookMethod);
    }

    public static void unhookMethod(Member hookMethod, XC_MethodHook callback) {
        synchronized (classicHooks) {
            List<XC_MethodHook> list = classicHooks.get(hookMethod);
            if (list != null) {
                list.remove(callback);
            }
        }
    }

    /**
     * Besides the platform log, each line is also kept in memory for logLines, which the real
     * class does not have.
     */
    public static void log(String text) {
        synchronized (logLines) {
            logLines.add(text);
        }
        android.util.Log.i(TAG, text);
    }

    public static void log(Throwable t) {
        // The stack trace goes through log(String) and so is written at info level, while the real
        // class writes a throwable's stack trace with Log.e.
        log(android.util.Log.getStackTraceString(t));
    }

    // ---- stand-in only ----

    static final class Hooker {
        final int priority;
        final XposedInterface.Hooker hooker;

        Hooker(int priority, XposedInterface.Hooker hooker) {
            this.priority = priority;
            this.hooker = hooker;
        }
    }

    static XposedInterface.HookHandle addChainHook(Executable origin, int priority, XposedInterface.Hooker hooker) {
        Hooker entry = new Hooker(priority, hooker);
        synchronized (classicHooks) {
            List<Hooker> list = chainHooks.computeIfAbsent(origin, m -> new ArrayList<>());
            list.add(entry);
            list.sort(Comparator.comparingInt((Hooker h) -> h.priority).reversed());
        }
        return new XposedInterface.HookHandle() {
            @Override
            public Executable getExecutable() {
                return origin;
            }

            @Override
            public void unhook() {
                synchronized (classicHooks) {
                    List<Hooker> list = chainHooks.get(origin);
                    if (list != null) {
                        list.remove(entry);
                    }
                }
            }
        };
    }

    /** The members that carry at least one hook, with how many. */
    public static Map<Member, Integer> hookedMembers() {
        Map<Member, Integer> out = new LinkedHashMap<>();
        synchronized (classicHooks) {
            classicHooks.forEach((m, l) -> { if (!l.isEmpty()) out.merge(m, l.size(), Integer::sum); });
            chainHooks.forEach((m, l) -> { if (!l.isEmpty()) out.merge(m, l.size(), Integer::sum); });
        }
        return out;
    }

    /** Drops every hook and log line (a new host process). */
    public static void reset() {
        synchronized (classicHooks) {
            classicHooks.clear();
            chainHooks.clear();
        }
        synchronized (logLines) {
            logLines.clear();
        }
    }

    public static List<String> logLines() {
        synchronized (logLines) {
            return new ArrayList<>(logLines);
        }
    }

    /** Called by a stand-in host method: runs the hooks of member around the original body. */
    public static Object invokeHooked(Member member, Object thisObject, Object[] args, Original original) throws Throwable {
        List<Hooker> hookers;
        synchronized (classicHooks) {
            List<Hooker> l = chainHooks.get(member);
            hookers = l == null ? new ArrayList<>() : new ArrayList<>(l);
        }
        return new CallChain(member, thisObject, args, hookers, 0, original).proceed();
    }

    private static Object runClassic(Member member, Object thisObject, Object[] args, Original original) throws Throwable {
        List<XC_MethodHook> callbacks;
        synchronized (classicHooks) {
            List<XC_MethodHook> l = classicHooks.get(member);
            callbacks = l == null ? new ArrayList<>() : new ArrayList<>(l);
        }
        if (callbacks.isEmpty()) {
            return original.call(args);
        }
        XC_MethodHook.MethodHookParam param = new XC_MethodHook.MethodHookParam();
        param.method = member;
        param.thisObject = thisObject;
        param.args = args;
        int ran = 0;
        for (XC_MethodHook callback : callbacks) {
            try {
                callback.beforeHookedMethod(param);
            } catch (Throwable t) {
                // A throwing callback is logged and skipped, as the framework does.
                log(t);
                param.setResult(null);
                param.returnEarly = false;
                ran++;
                continue;
            }
            ran++;
            if (param.returnEarly) {
                break;
            }
        }
        if (!param.returnEarly) {
            try {
                param.setResult(original.call(param.args));
            } catch (Throwable t) {
                param.setThrowable(t);
            }
        }
        for (int i = ran - 1; i >= 0; i--) {
            Object lastResult = param.getResult();
            Throwable lastThrowable = param.getThrowable();
            try {
                callbacks.get(i).afterHookedMethod(param);
            } catch (Throwable t) {
                log(t);
                if (lastThrowable == null) {
                    param.setResult(lastResult);
                } else {
                    param.setThrowable(lastThrowable);
                }
            }
        }
        return param.getResultOrThrowable();
    }

    private static final class CallChain implements XposedInterface.Chain {
        private final Member member;
        private final Object thisObject;
        private final Object[] args;
        private final List<Hooker> hookers;
        private final int index;
        private final Original original;

        CallChain(Member member, Object thisObject, Object[] args, List<Hooker> hookers, int index, Original original) {
            this.member = member;
            this.thisObject = thisObject;
            this.args = args;
            this.hookers = hookers;
            this.index = index;
            this.original = original;
        }

        @Override
        public Executable getExecutable() {
            return (Executable) member;
        }

        @Override
        public Object getThisObject() {
            return thisObject;
        }

        @Override
        public Object[] getArgs() {
            return args;
        }

        @Override
        public Object proceed() throws Throwable {
            return proceed(args);
        }

        @Override
        public Object proceed(Object[] newArgs) throws Throwable {
            if (index < hookers.size()) {
                return hookers.get(index).hooker.intercept(
                        new CallChain(member, thisObject, newArgs, hookers, index + 1, original));
            }
            return runClassic(member, thisObject, newArgs, original);
        }
    }
}
