package unnamed;

import java.lang.reflect.Method;
import java.util.List;

public final class VersionFinder {
    /**
     * Names are tried in list order; the first one whose method yields a non-blank String wins and
     * the rest are not tried.
     */
    public static final List candidateMethodNames = ComposeSupport.listOfVararg(new String[]{ComposeHelpers.decodeString(-3336085883023753966L), ComposeHelpers.decodeString(-3336085973218067182L), ComposeHelpers.decodeString(-3336086020462707438L)});

    /** The same names, as HookDispatcher reads them. */
    public static final List candidates = candidateMethodNames;

    public static String findVersion() {
        ClassLoader classLoader = Clamp.classLoader;
        // Throws NullPointerException here when Clamp.classLoader is null, before any reflection
        // runs.
        classLoader.getClass();
        return findVersionFrom(classLoader);
    }

    // Calls a no-arg static accessor, then a no-arg accessor on its result, and returns the first
    // non-blank String produced by one of the candidate methods; any failure yields null.
    public static String findVersionFrom(ClassLoader classLoader) {
        Object result;
        ComposeHelpers.decodeString(-3336085333267940078L);
        classLoader.getClass();
        try {
            // With initialize set to false the class is only loaded; its static initializers run
            // no earlier than the static accessor call below.
            Method[] methods = Class.forName(ComposeHelpers.decodeString(-3336085401987416814L), false, classLoader).getMethods();
            ComposeHelpers.decodeString(-3336085475001860846L);
            methods.getClass();
            Method accessor = null;
            for (Method method : methods) {
                // Only the first public zero-argument method with this name is taken; overloads
                // that take parameters are ignored.
                if (ObjectUtils.equal(method.getName(), ComposeHelpers.decodeString(-3336085543721337582L)) && method.getParameterCount() == 0) {
                    accessor = method;
                    break;
                }
            }
            // A null argument array is accepted by Method.invoke for a zero-parameter method.
            Object holder = accessor != null ? accessor.invoke(null, (Object[]) null) : null;
            if (holder == null) {
                return null;
            }
            Method[] methods2 = holder.getClass().getMethods();
            ComposeHelpers.decodeString(-3336085595260945134L);
            methods2.getClass();
            Method targetAccessor = null;
            for (Method method : methods2) {
                if (ObjectUtils.equal(method.getName(), ComposeHelpers.decodeString(-3336085663980421870L)) && method.getParameterCount() == 0) {
                    targetAccessor = method;
                    break;
                }
            }
            Object target = targetAccessor != null ? targetAccessor.invoke(holder, (Object[]) null) : null;
            if (target == null) {
                return null;
            }
            result = null;
            for (String name : (List<String>) candidateMethodNames) {
                Method[] methods3 = target.getClass().getMethods();
                ComposeHelpers.decodeString(-3336085711225062126L);
                methods3.getClass();
                // Public methods, including inherited ones, are searched before declared ones, so
                // a public match is preferred; declared methods add the non-public ones of the
                // runtime class.
                kotlin.sequences.Sequence publicMethods = ArrayUtils.asSequence(methods3);
                Method[] declaredMethods = target.getClass().getDeclaredMethods();
                ComposeHelpers.decodeString(-3336085779944538862L);
                declaredMethods.getClass();
                kotlin.sequences.Sequence allMethods = SequenceUtils.flatten(ArrayUtils.asSequence(new kotlin.sequences.Sequence[]{publicMethods, ArrayUtils.asSequence(declaredMethods)}));
                java.util.Iterator iterator = allMethods.iterator();
                Method found = null;
                while (iterator.hasNext()) {
                    Method candidate = (Method) iterator.next();
                    if (ObjectUtils.equal(candidate.getName(), name) && candidate.getParameterCount() == 0 && ObjectUtils.equal(candidate.getReturnType(), String.class)) {
                        found = candidate;
                        break;
                    }
                }
                String text;
                if (found != null) {
                    // Needed because a match may be a non-public declared method; if this throws,
                    // the catch below turns it into a null result.
                    found.setAccessible(true);
                    Object value = found.invoke(target, (Object[]) null);
                    if (value != null) {
                        text = value.toString();
                        // A blank value counts as no answer, so the next candidate name is tried.
                        if (text == null || StringUtils.isBlank(text)) {
                            text = null;
                        }
                    } else {
                        text = null;
                    }
                } else {
                    text = null;
                }
                if (text != null) {
                    result = text;
                    break;
                }
            }
        } catch (Throwable th) {
            // Any Throwable, including errors thrown by the invoked methods, ends the search and
            // the method returns null.
            result = new Failure(th);
        }
        return (String) (!(result instanceof Failure) ? result : null);
    }
}
