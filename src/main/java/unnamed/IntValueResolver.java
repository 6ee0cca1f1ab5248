/*
 * Pulls an int out of an array of objects. A Number element is used directly. Otherwise each
 * element in turn is probed by reflection, first for a parameterless method with a numeric return
 * type and then for a field, in both cases one whose lowercased name is in targetNames. The first
 * value found is narrowed with intValue and returned, and null means nothing matched.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Set;
import kotlin.sequences.Sequence;

public abstract class IntValueResolver {
    /**
     * Lowercase names that method names, after prefix removal, and field names are matched
     * against.
     */
    public static final Set targetNames = ArrayUtils.setOf(new String[]{ComposeHelpers.decodeString(-3336118533365138158L),
            ComposeHelpers.decodeString(-3336118554839974638L), ComposeHelpers.decodeString(-3336118602084614894L),
            ComposeHelpers.decodeString(-3336118636444353262L), ComposeHelpers.decodeString(-3336118679394026222L)});

    public static Integer findIntValue(Object[] objects) {
        Object obj = null;
        ComposeHelpers.decodeString(-3336117717321351918L);
        int length = objects.length;
        // The first Number in array order wins even when later elements expose a matching member;
        // for example {"a", 3.9, 7} returns 3, because intValue truncates.
        for (int i = 0; i < length; i++) {
            Object obj2 = objects[i];
            if (obj2 instanceof Number) {
                obj = obj2;
                break;
            }
        }
        if (obj != null) {
            return Integer.valueOf(((Number) obj).intValue());
        }
        // Elements are probed in order, methods before fields, and the loop moves to the next
        // element only when both probes give nothing.
        for (Object next : ArrayUtils.asIterable(objects)) {
            Method[] methods = next.getClass().getMethods();
            ComposeHelpers.decodeString(-3336117738796188398L);
            methods.getClass();
            Sequence methodSeq = ArrayUtils.asSequence(methods);
            Method[] declaredMethods = next.getClass().getDeclaredMethods();
            ComposeHelpers.decodeString(-3336117807515665134L);
            declaredMethods.getClass();
            // Public methods, inherited ones included, come before declared ones, so a public
            // declared method can appear twice; the first match ends the search either way.
            Sequence methodSequence = SequenceUtils.flatten(ArrayUtils.asSequence(new Sequence[]{methodSeq, ArrayUtils.asSequence(declaredMethods)}));
            EmptyIterator2 methodIterator = new EmptyIterator2(methodSequence);
            // first parameterless method with a matching name and a numeric return type
            Method method2 = null;
            while (methodIterator.hasNext()) {
                Method method = (Method) methodIterator.next();
                if (method.getParameterCount() != 0) {
                    continue;
                }
                String name = method.getName();
                ComposeHelpers.decodeString(-3336117910594880238L);
                name.getClass();
                // A prefix is stripped before lowercasing, so a getter and a field can match the
                // same target name.
                String lowerCase = StringUtils.removePrefix(name, ComposeHelpers.decodeString(-3336117966429455086L)).toLowerCase(Locale.ROOT);
                ComposeHelpers.decodeString(-3336117983609324270L);
                lowerCase.getClass();
                if (!targetNames.contains(lowerCase)) {
                    continue;
                }
                Class<?> returnType = method.getReturnType();
                ComposeHelpers.decodeString(-3336118056623768302L);
                returnType.getClass();
                // Primitive return types are mapped to their boxed classes so the Number check
                // accepts them; boolean and char stay primitive and are skipped.
                Class<?> boxedType = returnType.equals(Byte.TYPE) ? Byte.class : returnType.equals(Short.TYPE) ? Short.class : returnType.equals(Integer.TYPE) ? Integer.class : returnType.equals(Long.TYPE) ? Long.class : returnType.equals(Float.TYPE) ? Float.class : returnType.equals(Double.TYPE) ? Double.class : returnType;
                if (!Number.class.isAssignableFrom(boxedType)) {
                    continue;
                }
                method2 = method;
                break;
            }
            if (method2 != null) {
                Object value;
                try {
                    // setAccessible lets non-public declared methods be called, and any exception
                    // from it or from invoke is caught and turned into a Failure.
                    method2.setAccessible(true);
                    Object invoke = method2.invoke(next, (Object[]) null);
                    Number number = invoke instanceof Number ? (Number) invoke : null;
                    value = number != null ? Integer.valueOf(number.intValue()) : null;
                } catch (Throwable th) {
                    value = new Failure(th);
                }
                // Both a failure and a non-Number result end as null, so the search falls through
                // to fields instead of returning.
                if (value instanceof Failure) {
                    value = null;
                }
                if (value != null) {
                    return Integer.valueOf(((Integer) value).intValue());
                }
            }
            // Field candidates come from SequenceUtils.generate over the element's class, mapped
            // through the second ReflectionDispatcher and flattened into one sequence.
            Sequence fieldSeq = SequenceUtils.generate(next.getClass(), new ReflectionDispatcher(17));
            ReflectionDispatcher fieldSelector = new ReflectionDispatcher(18);
            Sequence fieldSequence = SequenceUtils.flatten(SequenceUtils.map(fieldSeq, fieldSelector));
            EmptyIterator2 fieldIterator = new EmptyIterator2(fieldSequence);
            Field field = null;
            while (fieldIterator.hasNext()) {
                Field candidate = (Field) fieldIterator.next();
                String name2 = candidate.getName();
                ComposeHelpers.decodeString(-3336118138228146926L);
                name2.getClass();
                // Field names are only lowercased, with no prefix removal, unlike method names.
                String lowerCase2 = name2.toLowerCase(Locale.ROOT);
                ComposeHelpers.decodeString(-3336118194062721774L);
                lowerCase2.getClass();
                if (targetNames.contains(lowerCase2)) {
                    field = candidate;
                    break;
                }
            }
            if (field == null) {
                continue;
            }
            Object fieldValue;
            try {
                field.setAccessible(true);
                Object obj7 = field.get(next);
                Number number = obj7 instanceof Number ? (Number) obj7 : null;
                fieldValue = number != null ? Integer.valueOf(number.intValue()) : null;
            } catch (Throwable th2) {
                fieldValue = new Failure(th2);
            }
            // As with methods, an error or a non-numeric value gives null, and the loop goes on to
            // the next element.
            if (fieldValue instanceof Failure) {
                fieldValue = null;
            }
            if (fieldValue != null) {
                return Integer.valueOf(((Integer) fieldValue).intValue());
            }
        }
        return null;
    }
}
