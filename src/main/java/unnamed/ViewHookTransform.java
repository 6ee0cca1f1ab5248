/*
 * Wraps a set of small single-purpose operations in one Transform, where the integer mode fixed at
 * construction picks which operation transform runs. The modes include reflection steps over
 * classes, methods and fields, wrapping and flattening of values into ValueSequence, view
 * attachment and visibility checks, a file-name match, byte formatting, and a heuristic score for
 * views. The default branch runs as an Xposed hook callback: it finds a ViewGroup through the
 * hooked method's first view-typed argument and hands it to ViewLongClickBinder. One instance
 * always performs the same operation, so a caller needs a separate instance for each mode.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.robv.android.xposed.XC_MethodHook;

import dev.pelrivio.host.qq.QqVoiceEntryFeature;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Any mode without its own case falls to the default branch, including negative values and values
 * above 28; that branch casts its input to a hook parameter.
 */
public final class ViewHookTransform implements Transform {

    /**
     * Always selects mode 8 and does not keep fieldFilter; mode 8 reads the static
     * FieldFilter.excludedNames instead.
     */
    public ViewHookTransform(final FieldFilter fieldFilter) {
        this.mode = 8;

    }

    /**
     * Selects the switch case in transform; because it is final, an instance never changes which
     * operation it performs.
     */
    public final int mode;

    public ViewHookTransform(final int mode) {
        this.mode = mode;

    }

    // True if any fragment occurs in the text (case-sensitive).
    private static boolean containsAny(final String text, final List<?> fragments) {
        // Stops at the first match; an empty list gives false. Each element is cast to
        // CharSequence, so an element of any other type throws ClassCastException.
        for (final Object fragment : fragments) {
            if (StringUtils.contains(text, (CharSequence) fragment, false)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object transform(final Object self) {
        switch (this.mode) {
            case 0: {
                // Iterables and arrays are copied into an ArrayList and tagged with kind 1. Any
                // other value, including null (instanceof is false for null), becomes a kind-5
                // sequence that holds the value itself.
                if (self instanceof Iterable) {
                    final ArrayList list = CollectionUtils.toArrayList((Iterable) self);
                    return new ValueSequence(1, list);
                } else if (self instanceof Object[]) {
                    final ArrayList list = ArrayUtils.toArrayList((Object[]) self);
                    return new ValueSequence(1, list);
                }
                return new ValueSequence(5, self);
            }
            case 1: {
                // Modes 1, 5, 17 and 20 do the same thing: they return false only for Object
                // itself. A null class throws NullPointerException.
                final Class<?> clazz2 = (Class<?>) self;
                return !clazz2.equals(Object.class);
            }
            case 2: {
                final Class<?> clazz5 = (Class<?>) self;
                // getDeclaredMethods covers this class's own methods of any access level but none
                // that are inherited, so a full list needs one call for each class in the
                // hierarchy.
                final Method[] declaredMethods = clazz5.getDeclaredMethods();
                return ArrayUtils.asList(declaredMethods);
            }
            case 3: {
                final Method m = (Method) self;
                return Modifier.isStatic(m.getModifiers());
            }
            case 4: {
                final Class<?> clazz6 = (Class<?>) self;
                // getSuperclass gives null for Object, interfaces and primitives. Modes 4, 16 and
                // 19 are identical.
                return clazz6.getSuperclass();
            }
            case 5: {
                final Class<?> clazz2 = (Class<?>) self;
                return !clazz2.equals(Object.class);
            }
            case 6: {
                final Class<?> clazz7 = (Class<?>) self;
                // Covers private fields too but leaves out inherited ones. Mode 18 is identical.
                final Field[] declaredFields = clazz7.getDeclaredFields();
                return ArrayUtils.asList(declaredFields);
            }
            case 7: {
                final Field f = (Field) self;
                return Modifier.isStatic(f.getModifiers());
            }
            case 8: {
                final Field f2 = (Field) self;
                // The field name goes through FieldFilter.normalizeName before the lookup, so the
                // set has to hold names in normalized form.
                final Set excludedNames = FieldFilter.excludedNames;
                final String name = f2.getName();
                return excludedNames.contains(FieldFilter.normalizeName(name));
            }
            case 9: {
                // Iterables are wrapped as kind 1 and then flattened, and arrays are flattened
                // through a list view. Anything else, including null, is returned as a kind-5
                // sequence without flattening.
                if (self instanceof Iterable) {
                    final Iterable iterable = (Iterable) self;
                    return SequenceUtils.flatten(new ValueSequence(1, iterable));
                }
                return self instanceof Object[] ? SequenceUtils.flatten(ArrayUtils.asList((Object[]) self))
                        : new ValueSequence(5, self);
            }
            case 10:
                // The identity hash ignores any equals/hashCode override, so two distinct objects
                // that are equal still get separate keys.
                return System.identityHashCode(self);
            case 11: {
                final View view = (View) self;
                return view.isAttachedToWindow();
            }
            case 12: {
                final Method m2 = (Method) self;
                // True for abstract or native methods, which are the ones with no Java body; every
                // other method gives false.
                if (!Modifier.isAbstract(((Method) self).getModifiers())) {
                    if (!Modifier.isNative(m2.getModifiers())) {
                        return false;
                    }
                }

                return true;
            }
            case 13: {
                final Path it = (Path) self;
                // The name checks run only for regular files. The name must both start with one
                // decoded string and end with another.
                return Files.isRegularFile(it)
                        && StringMatching.startsWith(it.getFileName().toString(),
                                SerialUtils.decode(-3336172065837515502L), false)
                        && StringMatching.endsWith(it.getFileName().toString(),
                                SerialUtils.decode(-3336172100197253870L), false);
            }
            case 14: {
                final FrameCache frameCache = (FrameCache) self;
                // viewRef can give null; in that case the result is false rather than an
                // exception.
                final View view2 = (View) frameCache.viewRef.get();
                return view2 != null && view2.isAttachedToWindow();
            }
            case 15: {
                final Byte key = (Byte) self;
                // Formats a single byte argument with a decoded pattern. Mode 22 is the same apart
                // from its pattern constants.
                return SerialUtils.formatArgs(new Object[]{key}, 1,
                        SerialUtils.decode(-3336229798787908334L), -3336229820262744814L);
            }
            case 16: {
                final Class<?> clazz4 = (Class<?>) self;
                return clazz4.getSuperclass();
            }
            case 17: {
                final Class<?> clazz2 = (Class<?>) self;
                return !clazz2.equals(Object.class);
            }
            case 18: {
                final Class<?> clazz7 = (Class<?>) self;
                final Field[] declaredFields = clazz7.getDeclaredFields();
                return ArrayUtils.asList(declaredFields);
            }
            case 19: {
                final Class<?> clazz3 = (Class<?>) self;
                return clazz3.getSuperclass();
            }
            case 20: {
                final Class<?> clazz8 = (Class<?>) self;
                return !clazz8.equals(Object.class);
            }
            case 21: {
                final Class<?> clazz6 = (Class<?>) self;
                final Method[] declaredMethods = clazz6.getDeclaredMethods();
                return ArrayUtils.asList(declaredMethods);
            }
            case 22: {
                final Byte key2 = (Byte) self;
                return SerialUtils.formatArgs(new Object[]{key2}, 1,
                        SerialUtils.decode(-3336182223435170542L), -3336182244910007022L);
            }
            case 23:
                // toGenericString includes modifiers, type parameters and generic parameter types,
                // which gives a readable signature.
                return ((Method) self).toGenericString();
            case 24: {
                final Method m3 = (Method) self;
                // Matches on a decoded name, on exactly the parameters (String, primitive boolean,
                // primitive int) in that order, and on a non-void return type. Arrays.equals
                // compares element by element, so both order and count matter.
                return ObjectUtils.areEqual(m3.getName(), SerialUtils.decode(-3336183456090784494L))
                        && Arrays.equals(m3.getParameterTypes(), new Class[]{String.class, Boolean.TYPE, Integer.TYPE})
                        && !ObjectUtils.areEqual(m3.getReturnType(), Void.TYPE);
            }
            case 25: {
                final ViewGroup any = (ViewGroup) self;
                // isShown requires this group and all of its ancestors to be visible. A group that
                // fails any check returns false without taking the lock.
                if (any.isAttachedToWindow() && any.isShown() && any.getAlpha() > 0.0f) {
                    // The lock guards ViewLongClickBinder's groupStates and groupIds, so both
                    // reads see a consistent state.
                    synchronized (ViewLongClickBinder.lock) {
                        Boolean value3;
                        // A group already in groupStates counts at once. Otherwise it needs a real
                        // id (-1 is View.NO_ID) that appears in groupIds.
                        if (!ViewLongClickBinder.groupStates.containsKey(any)) {
                            boolean value2 = any.getId() != -1
                                    && ViewLongClickBinder.groupIds.contains(Integer.valueOf(any.getId()));
                            value3 = value2;
                        } else {
                            value3 = true;
                        }
                        return value3;
                    }
                } else {
                    return false;
                }
            }
            case 26: {
                final View it2 = (View) self;
                final List<?> nameFragments = ViewLongClickBinder.skippedNames;
                final List<?> excludedFragments = ViewLongClickBinder.blockedNames;

                int i10;
                // Visibility 0 is View.VISIBLE. Hidden or disabled views score 0 but still get a
                // details string below.
                if ((it2.getVisibility() == 0) && it2.isEnabled()) {
                    final StringBuilder sb5 = new StringBuilder();
                    ViewLongClickBinder.appendViewDescription(sb5, it2);
                    final boolean isGroup = it2 instanceof ViewGroup;
                    if (isGroup) {
                        // The direct children are queued at depth 1.
                        final ViewQueue arrayDequeXY = new ViewQueue();
                        final ViewGroup viewGroup = (ViewGroup) it2;
                        for (int i6 = 0, childCount = viewGroup.getChildCount(); i6 < childCount; ++i6) {
                            final View child = viewGroup.getChildAt(i6);
                            arrayDequeXY.addLast(new ViewDepth(child, 1));
                        }
                        // Breadth-first walk over at most 40 descendants, 3 levels deep.
                        int visited = 0;
                        while (!arrayDequeXY.isEmpty()) {
                            // visited counts removals from the queue, so the 41st removal breaks
                            // the loop and at most 40 descendants are described. Views still
                            // queued are dropped.
                            if (visited++ >= 40) {
                                break;
                            }
                            final ViewDepth removeFirst = (ViewDepth) arrayDequeXY.removeFirst();
                            final View child = (View) removeFirst.first;
                            final int depth = ((Number) removeFirst.second).intValue();
                            ViewLongClickBinder.appendViewDescription(sb5, child);
                            if (child instanceof ViewGroup && depth < 3) {
                                final ViewGroup childGroup = (ViewGroup) child;
                                for (int n5 = 0, n6 = childGroup.getChildCount(); n5 < n6; ++n5) {
                                    final View grandChild = childGroup.getChildAt(n5);
                                    arrayDequeXY.addLast(new ViewDepth(grandChild, depth + 1));
                                }
                            }
                        }
                    }
                    final String string3 = sb5.toString();
                    final Locale locale = Locale.ROOT;
                    // Lowercasing with Locale.ROOT keeps the fragment match independent of the
                    // device locale.
                    final String lowerLocale = TextDecoding.toLowerCase(-3336193824141837038L, locale, string3, locale);
                    // Scoring example: a clickable ImageView whose description contains a blocked
                    // fragment and neither decoded marker scores 65 + 12 + 16 = 93. A plain view
                    // that is not clickable and matches nothing scores -20.
                    i10 = containsAny(lowerLocale, excludedFragments) ? 65 : 0;
                    if (it2 instanceof ImageView) {
                        i10 += 12;
                    }
                    if (!it2.isClickable() && !it2.isLongClickable()) {
                        i10 -= 20;
                    } else {
                        i10 += 16;
                    }
                    // A group that matches a blocked fragment gets 10 on top of the 65 already
                    // given.
                    if (isGroup && containsAny(lowerLocale, excludedFragments)) {
                        i10 += 10;
                    }
                    // Either of the two decoded markers subtracts 55. Both present still subtract
                    // only 55.
                    if (StringUtils.contains(lowerLocale, SerialUtils.decode(-3336193540673995502L), false)
                            || StringUtils.contains(lowerLocale, SerialUtils.decode(-3336193562148831982L), false)) {
                        i10 -= 55;
                    }
                    // This penalty applies only when no blocked fragment matches, so the 65 and 10
                    // bonuses are absent. The score is then at most 12 + 16 - 120 = -92, which
                    // mode 27 always rejects.
                    if (containsAny(lowerLocale, nameFragments) && !containsAny(lowerLocale, excludedFragments)) {
                        i10 -= 120;
                    }
                } else {
                    i10 = 0;
                }
                Object resourceEntryName;
                try {
                    // Looking up a missing id, such as NO_ID, throws. The Failure wrapper makes
                    // the code fall back to a decoded placeholder name.
                    resourceEntryName = it2.getResources().getResourceEntryName(it2.getId());
                } catch (Throwable t2) {
                    resourceEntryName = new Failure(t2);
                }
                final String fallbackName = SerialUtils.decode(-3336193575033733870L);
                final String str2 = (String) (resourceEntryName instanceof Failure ? fallbackName : resourceEntryName);
                final StringBuilder sb2 = new StringBuilder().append(str2).append(' ');
                final CharSequence contentDescription = it2.getContentDescription();
                // A null content description, and below a null or non-TextView text, are replaced
                // by decoded placeholders, so the summary always has three parts.
                final String description = contentDescription != null ? contentDescription.toString() : null;
                final StringBuilder sb3 = sb2.append(description == null
                        ? SerialUtils.decode(-3336193596508570350L) : description).append(' ');
                final TextView textView;
                if (it2 instanceof TextView) {
                    textView = (TextView) it2;
                } else {
                    textView = null;
                }
                String string;
                final CharSequence text;
                if (textView != null && (text = textView.getText()) != null) {
                    string = text.toString();
                } else {
                    string = null;
                }
                final String rawLabel = string == null ? SerialUtils.decode(-3336193600803537646L) : string;
                final Locale locale = Locale.ROOT;
                // Only the text label is lowercased. The resource name and description keep their
                // case, so matching on the summary is case-sensitive for those parts.
                final String formattedLabel = TextDecoding.toLowerCase(-3336193605098504942L, locale, rawLabel, locale);
                final String summary = sb3.append(formattedLabel).toString();
                // Applies the same rule as the -120 penalty but to this summary. It only feeds the
                // details text and never changes the score.
                final boolean skipped = containsAny(summary, nameFragments) && !containsAny(summary, excludedFragments);
                final StringBuilder sb4 = new StringBuilder();
                sb4.append(SerialUtils.decode(-3336193699587785454L));
                sb4.append(it2.getClass().getName());
                SerialUtils.appendDecoded(-3336193729652556526L, sb4, str2);
                final String details = sb4.append(SerialUtils.decode(-3336193776897196782L)).append(skipped).toString();
                // Carries the view, its score and the diagnostic text, for use by modes 27 and 28.
                return new ScoredView(it2, i10, details);
            }
            case 27: {
                final ScoredView scoredView2 = (ScoredView) self;
                // Keeps only positive scores, so views that scored 0 because they were hidden or
                // disabled are dropped.
                return scoredView2.score > 0;
            }
            case 28: {
                final ScoredView scoredView = (ScoredView) self;
                // Produces for example "93:" followed by the label.
                return scoredView.score + ":" + scoredView.label;
            }
            default: {
                // Runs as the body of an Xposed hook: args and thisObject belong to the
                // intercepted call.
                final XC_MethodHook.MethodHookParam methodHookParam = (XC_MethodHook.MethodHookParam) self;
                final String logTag = QqVoiceEntryFeature.logTag;
                final Member member = methodHookParam.method;
                Method methodReflect;
                // Constructors are Members but not Methods, so hooks on constructors take the null
                // path and report an error.
                if (member instanceof Method) {
                    methodReflect = (Method) member;
                } else {
                    methodReflect = null;
                }
                final Object[] args = methodHookParam.args;
                ViewGroupKey viewGroupKey;
                if (methodReflect != null) {
                    final Class<?>[] parameterTypes2 = methodReflect.getParameterTypes();
                    int index = -1;
                    // Uses the first parameter that isViewClass accepts; any later view-typed
                    // parameters are ignored.
                    for (int i2 = 0, length2 = parameterTypes2.length; i2 < length2; ++i2) {
                        final Class<?> clazz9 = parameterTypes2[i2];
                        if (ClassUtils.isViewClass(clazz9)) {
                            index = i2;
                            break;
                        }
                    }
                    if (index < 0) {
                        viewGroupKey = new ViewGroupKey(null, SerialUtils.decode(-3336154215953433326L));
                    } else {
                        // getOrNull covers both an index past the end of args and a null argument.
                        final Object value4 = ArrayUtils.getOrNull(index, args);
                        if (value4 == null) {
                            final StringBuilder builder = new StringBuilder();
                            SerialUtils.appendIntOnly(-3336154443586700014L, builder, index);
                            final String message = SerialUtils.appendDecodedToString(-3336154538075980526L, builder);
                            viewGroupKey = new ViewGroupKey(null, message);
                        } else {
                            final Class<?> clazz11 = methodReflect.getParameterTypes()[index];
                            // The getter is looked up on the declared parameter type, not on the
                            // runtime class of the argument.
                            final Method method3 = ClassUtils.findViewGetter(clazz11);
                            if (method3 == null) {
                                viewGroupKey = new ViewGroupKey(null, SerialUtils.decode(-3336154619680359150L));
                            } else {
                                Object o3;
                                try {
                                    // setAccessible allows non-public getters. The getter is
                                    // invoked with no arguments.
                                    method3.setAccessible(true);
                                    final Object invoke = method3.invoke(value4, (Object[]) null);
                                    final ViewGroup group;
                                    // A result that is not a ViewGroup, including null, gives a
                                    // key with no parent and a message that names the result's
                                    // class.
                                    if (invoke instanceof ViewGroup) {
                                        group = (ViewGroup) invoke;
                                    } else {
                                        group = null;
                                    }
                                    if (group == null) {
                                        final String message = new StringBuilder()
                                                .append(SerialUtils.decode(-3336154795774018286L))
                                                .append(invoke != null ? invoke.getClass().getName()
                                                        : SerialUtils.decode(-3336154924623037166L))
                                                .append(SerialUtils.decode(-3336154946097873646L))
                                                .toString();
                                        o3 = new ViewGroupKey(null, message);
                                    } else {
                                        final String message = SerialUtils.decode(-3336155036292186862L) + index
                                                + SerialUtils.decode(-3336155105011663598L)
                                                + value4.getClass().getName()
                                                + SerialUtils.decode(-3336155147961336558L)
                                                + group.getClass().getName();
                                        o3 = new ViewGroupKey(group, message);
                                    }
                                } catch (Throwable t) {
                                    // Any throwable from the reflective call is captured here
                                    // instead of escaping the hook.
                                    o3 = new Failure(t);
                                }
                                // Only a Failure yields an exception here. It is turned into a
                                // parentless key with the exception's simple name and message, so
                                // o3 is always a ViewGroupKey when it is cast below.
                                final Throwable exceptionOrNull = Results.exceptionOrNull(o3);
                                if (exceptionOrNull != null) {
                                    final StringBuilder append = new StringBuilder()
                                            .append(SerialUtils.decode(-3336155178026107630L))
                                            .append(exceptionOrNull.getClass().getSimpleName()).append(':');
                                    final String message = exceptionOrNull.getMessage();
                                    o3 = new ViewGroupKey(null, append.append(message == null
                                            ? SerialUtils.decode(-3336155349824799470L) : message).toString());
                                }
                                viewGroupKey = (ViewGroupKey) o3;
                            }
                        }
                    }
                } else {
                    // Reached when the hooked member is not a Method.
                    viewGroupKey = new ViewGroupKey(null, SerialUtils.decode(-3336153988320166638L));
                }
                final String component2 = viewGroupKey.tag;
                final ViewGroup component1 = viewGroupKey.parent;
                // Without a group, the error is logged, reported and stored as an error toast
                // entry in SessionCache, and nothing is registered.
                if (component1 == null) {
                    final IllegalStateException ex = new IllegalStateException(component2);
                    HookLogger.logError(logTag, SerialUtils.decode(-3336198892203246318L), ex);
                    ErrorReporter.report(ErrorReporter.INSTANCE, SerialUtils.decode(-3336199046822068974L), ex, null,
                            null, 12);
                    SessionCache.put(SerialUtils.decode(-3336199201440891630L), ToastLevel.ERROR,
                            SerialUtils.decode(-3336199252980499182L));
                } else {
                    ErrorReporter.reportTagged(ErrorReporter.INSTANCE, ReportTag.DEFAULT,
                            SerialUtils.appendDecoded(-3336199403304354542L, new StringBuilder(), component2), null, 12);
                    // registerGroup receives the hooked instance, its arguments and the group. A
                    // false return is reported through the same three channels as a missing group.
                    if (ViewLongClickBinder.registerGroup(methodHookParam.thisObject, methodHookParam.args, component1)) {
                        final String string3 = SerialUtils.decode(-3336199600872850158L) + component2;
                        HookLogger.log(logTag, LogLevel.INFO, string3);
                    } else {
                        final String string4 = SerialUtils.decode(-3336199776966509294L);
                        final IllegalStateException ex2 = new IllegalStateException(string4);
                        HookLogger.logError(logTag, SerialUtils.decode(-3336199965945070318L), ex2);
                        ErrorReporter.report(ErrorReporter.INSTANCE, SerialUtils.decode(-3336200129153827566L), ex2,
                                null, null, 12);
                        SessionCache.put(SerialUtils.decode(-3336200292362584814L), ToastLevel.ERROR,
                                SerialUtils.decode(-3336200343902192366L));
                    }
                }
                // The branch has no useful result, so it returns the Kotlin Unit singleton.
                return Unit.INSTANCE;
            }
        }
    }
}
