/*
 * Holds unrelated static helpers that share no instance state. They include lazy-value factories
 * keyed by a mode, composable render functions, and a recursive XML reader in which parseXml
 * drives parseElement from depth 0. There are type-reference helpers where resolveNullable and
 * mergeFallbacks call each other, and a trace-tag check whose reflected Method and tag are cached
 * in static fields. The rest are small utilities: hashing, hex writing, flat-buffer decoding,
 * node-chain search and awaiting an OkHttp call. In the composables, startRestartGroup must pair
 * with endRestartGroup, and each remembered slot is read and updated in the same fixed order on
 * every pass.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;


import java.io.StringReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import okhttp3.Call;

import org.luckypray.dexkit.DexKitBridge;

/**
 * Abstract with only static members, so it acts as a namespace and is never instantiated here.
 */
public abstract class LazyFactory {
    /** A lazy value of initializer's result; the synchronized form serves every mode. */
    public static LazyValue createByKind(LazyMode mode, Action initializer) {
        return new SynchronizedLazy(initializer);
    }

    /**
     * Delegates to createByKind, so this too returns a SynchronizedLazy whatever mode is.
     */
    public static LazyValue create(LazyMode mode, Action initializer) {
        return createByKind(mode, initializer);
    }

    /** A lazy value; with SyncMode.NONE it takes no lock (for use from one thread). */
    public static LazyValue lazy(SyncMode mode, Action initializer) {
        if (mode == SyncMode.NONE) {
            QueuedActionHandler lazy = new QueuedActionHandler();
            lazy.action = initializer;
            return lazy;
        }
        return new SynchronizedLazy(initializer);
    }

    /**
     * Draws one selection handle for state. z picks which end of the packed selection range the
     * handle sits on. anchor and the drag and position lambdas are passed on to
     * UiFunctions.RenderHandle.
     */
    public static final void RenderToggle(boolean z, AnchorSide anchor, SelectionState state, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1344558920);
        int dirty;
        // Each parameter owns a two-bit slot in changedFlags. When the caller left a slot zero,
        // the composer is asked and writes 4 for changed or 2 for same: bits 1-2 hold z, bits 4-5
        // anchor, bits 7-8 state.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedBoolean(z) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changedInt(anchor.ordinal()) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changedInstance(state) ? 256 : 128;
        }
        // 147 is 128+16+2+1 and 146 is 128+16+2, so the body is skipped only when all three
        // parameters report "same" and bit 1 is clear. For example, dirty 146 skips, while dirty
        // 148 (z changed) runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            int toggleFlag = dirty & 14;
            // The observer is rebuilt when z is reported changed (slot value 4) or state differs,
            // because DragObserverLambda captures both values.
            boolean changed = (toggleFlag == 4) | composer.changed(state);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == NullValue.INSTANCE) {
                rememberedValue = new DragObserverLambda(state, z);
                composer.updateRememberedValue(rememberedValue);
            }
            DragObserver observer = (DragObserver) rememberedValue;
            boolean changed2 = composer.changedInstance(state) | (toggleFlag == 4);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == NullValue.INSTANCE) {
                rememberedValue2 = new PositionLambda(state, z);
                composer.updateRememberedValue(rememberedValue2);
            }
            PositionSupplier position = (PositionSupplier) rememberedValue2;
            boolean isReversed = TextRanges.isReversed(state.textRange().selection);
            // The selection packs two ints in a long. For selection (5L << 32) | 9, z true gives 5
            // from the high half and z false gives 9 from the low half.
            int i2 = (int) (z ? state.textRange().selection >> 32 : state.textRange().selection & 4294967295L);
            TextLayoutSource source = state.source;
            LayoutRange range;
            float fractionOf;
            // With no text source or no layout range yet, the handle gets fraction 0 rather than
            // failing.
            if (source != null && (range = source.getRange()) != null) {
                fractionOf = FallbackFactory.fractionOf(range.layoutResult, i2);
            } else {
                fractionOf = 0.0f;
            }
            boolean changedInstance = composer.changedInstance(observer);
            Object rememberedValue3 = composer.rememberedValue();
            // Keyed only on observer, so a new pointer handler is made whenever the observer was
            // recreated above.
            if (changedInstance || rememberedValue3 == NullValue.INSTANCE) {
                rememberedValue3 = new PointerHandlerLambda(observer, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue3;
            // dirty << 3 moves z's bits (2,4) to 16,32 and anchor's bits (16,32) to 128,256. Mask
            // 1008 keeps exactly those, so state's bits land at 1024,2048 and are dropped.
            UiFunctions.RenderHandle(position, z, anchor, isReversed, 0L, fractionOf,
                    PointerInputModifiers.pointerInput(Modifier.EMPTY, observer, handler), composer, dirty << 3 & 1008);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart callback re-invokes this function with the same arguments when only this
        // scope recomposes. endRestartGroup returns null when no restart is needed.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ToggleRestartLambda(z, anchor, state, changedFlags);
        }
    }

    /**
     * Emits one layout node with a fixed measure policy and the given modifier, then runs content
     * inside it so content's nodes are emitted between node setup and endNode.
     */
    public static final void RenderListItem(Modifier modifier, SuspendFunction2 content, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1854833411);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        // 19 is 16+2+1. The condition is false only for low bits equal to 18, meaning modifier
        // unchanged (2) plus bit 16 from the caller with bit 1 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object rememberedValue = composer.rememberedValue();
            // The measure policy is a singleton, so it is stored once on first composition and
            // never replaced.
            if (rememberedValue == NullValue.INSTANCE) {
                rememberedValue = MeasurePolicyHolder.INSTANCE;
                composer.updateRememberedValue(rememberedValue);
            }
            MeasurePolicy layoutPolicy = (MeasurePolicy) rememberedValue;
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier wrap = ChildProvider.wrap(composer, modifier);
            NodeFactory factory = Keys.constructor;
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused and only updated.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(Keys.setMeasurePolicy, composer, layoutPolicy);
            NodeUpdater.set(Keys.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(Keys.setKeyHash, composer, keyHash);
            NodeUpdater.apply(composer, Keys.applyKeyHash);
            NodeUpdater.set(Keys.setModifier, composer, wrap);
            content.invoke(composer, 6);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ContentRestartLambda(modifier, content, changedFlags, 1);
        }
    }

    /**
     * Empty types, as judged by isEmptyType, are returned as they are; any other type is paired
     * with additionalTypes in a CombinedTypeRef.
     */
    public static final AnnotatedTypeBase wrapIfNotEmpty(AnnotatedTypeBase type, AnnotatedTypeBase additionalTypes) {
        return ComposeHelpers.isEmptyType(type) ? type : new CombinedTypeRef(type, additionalTypes);
    }

    /**
     * Keeps at most the first 127 chars: a 200-char string becomes its first 127, and a 127-char
     * string is returned unchanged.
     */
    public static String truncateString(String str) {
        if (str.length() <= 127) {
            return str;
        }
        return str.substring(0, 127);
    }

    /**
     * Tries three sources in order: a cached spec, then mergeFallbacks, then the plain non-null
     * form. Because mergeFallbacks calls back here for member upper bounds, nested intersections
     * resolve recursively.
     */
    public static final TypeRef resolveNullable(TypeRef typeRef, boolean z) {
        CachedTypeRef cached = SpecCache.resolveCachedSpec(typeRef, z);
        if (cached != null) {
            return cached;
        }
        AnnotatedTypeBase mergeFallbacks = mergeFallbacks(typeRef);
        if (mergeFallbacks != null) {
            return mergeFallbacks;
        }
        return typeRef.toNullable(false);
    }

    /**
     * One AnnotationWrapper per annotation, in array order; an empty array gives an empty list.
     */
    public static final ArrayList wrapAnnotations(Annotation[] annotationArr) {
        ArrayList arrayList = new ArrayList(annotationArr.length);
        for (Annotation annotation : annotationArr) {
            arrayList.add(new AnnotationWrapper(annotation));
        }
        return arrayList;
    }

    /**
     * Wraps a parentless SupervisorJob, so a failing child job does not cancel its siblings or
     * this job.
     */
    public static JobHandle createEmpty() {
        return new JobHandle(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
    }

    /**
     * Reflection cache for the pre-API-29 path, filled lazily on the first isTraceTagEnabled call
     * and shared by all callers.
     */
    public static Method getTagMethod;
    public static Method isTagEnabledMethod;
    public static Method setAppTagMethod;
    public static long appTraceTag;

    /**
     * From API 29 the platform query answers directly. Older releases fall back to reflection on
     * android.os.Trace and report false when reflection fails.
     */
    public static boolean isTraceTagEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29.isEnabled();
        }
        try {
            // isTagEnabledMethod doubles as the "initialized" flag, so appTraceTag is read from
            // TRACE_TAG_APP before the method is stored and is valid whenever the method is
            // non-null.
            if (isTagEnabledMethod == null) {
                appTraceTag = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] clsArr = new Class[1];
                clsArr[0] = Long.TYPE;
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", clsArr);
            }
            // The static method is invoked with a null receiver and the cached tag boxed as Long.
            return ((Boolean) isTagEnabledMethod.invoke(null, Long.valueOf(appTraceTag))).booleanValue();
        } catch (Exception e) {
            logReflectionError("isTagEnabled", e);
            return false;
        }
    }

    /**
     * Reads one markup construct after a consumed '<' and records it into tagCollector under a
     * key. It returns true only when it consumed the closing tag matching name, which tells the
     * enclosing call its element is complete. Every other construct returns false.
     */
    public static boolean parseElement(XmlReader reader, TagCollector tagCollector, String name, XmlConfig config, int depth) {
        Map map = tagCollector.map;
        Set set = config.tags;
        String concat = config.name;
        Character gtChar = '>';
        Character equalsSign = '=';
        Character questionMark = '?';
        Character exclamationMark = '!';
        Character slash = '/';
        Character ltChar = '<';

        // The first token decides the construct: '!' for declarations, comments or CDATA, '?' for
        // processing instructions, '/' for a closing tag, or a String for a tag name.
        Object token = reader.readToken();
        if (token.equals(exclamationMark)) {
            char ch = reader.readChar();
            // "<!-" followed by '-' is skipped with skipUntil. A single '-' is pushed back and
            // handled as a general declaration.
            if (ch == '-') {
                if (reader.readChar() == '-') {
                    reader.skipUntil(ComposeHelpers.decodeString(-3336561602191393518L));
                    return false;
                }
                reader.unread();
            } else if (ch == '[') {
                Object token1 = reader.readToken();
                if (!ComposeHelpers.decodeString(-3336561619371262702L).equals(token1) || reader.readChar() != '[') {
                    throw reader.error(ComposeHelpers.decodeString(-3336561645141066478L));
                }
                StringBuilder charData = new StringBuilder();
                while (reader.hasMoreInput()) {
                    charData.append(reader.readChar());
                    int len = charData.length();
                    // Chars are appended until the buffer ends in "]]>", which is then cut off.
                    // For "<![KEY[a<b]]>" the text "a<b" is added under config.name without
                    // unescaping.
                    if (len - 3 >= 0 && charData.charAt(len - 3) == ']' && charData.charAt(len - 2) == ']' && charData.charAt(len - 1) == '>') {
                        charData.setLength(len - 3);
                        String cdataString = charData.toString();
                        // An empty section adds nothing. Running out of input before "]]>" falls
                        // through to the error below.
                        if (cdataString.length() > 0) {
                            tagCollector.add(new XmlText(cdataString), concat);
                            return false;
                        }
                        return false;
                    }
                }
                throw reader.error(ComposeHelpers.decodeString(-3336572511408325358L));
            }
            // Skips a declaration, tracking nested angle brackets and quoted values
            int i = 1;
            // The counter starts at 1 for the '<' already read. Each '<' increments it, each '>'
            // decrements it, and skipping stops at zero; for "<!X [<!Y>]>" the counter goes 1, 2,
            // 1, 0.
            while (true) {
                char ch2 = reader.readChar();
                if (!CharClasses.isWhitespace(ch2)) {
                    // A '\0' char is what the reader yields at end of input, so reaching it here
                    // is an error.
                    if (ch2 == '\0') {
                        throw reader.error(ComposeHelpers.decodeString(-3336572880775512814L));
                    }
                    Object valueOf;
                    readPart: {
                        // Quoted values are skipped whole so brackets inside quotes are not
                        // counted. The punctuation chars map to their boxed constants, and
                        // anything else is a bare word.
                        if (ch2 != '\'') {
                            if (ch2 == '/') {
                                valueOf = slash;
                                break readPart;
                            }
                            if (ch2 == '!') {
                                valueOf = exclamationMark;
                                break readPart;
                            }
                            if (ch2 != '"') {
                                switch (ch2) {
                                    case '<':
                                        valueOf = ltChar;
                                        break;
                                    case '=':
                                        valueOf = equalsSign;
                                        break;
                                    case '>':
                                        valueOf = gtChar;
                                        break;
                                    case '?':
                                        valueOf = questionMark;
                                        break;
                                    default:
                                        // A bare word runs until whitespace or a punctuation char.
                                        // The punctuation is unread so the next pass counts it.
                                        while (true) {
                                            char ch3 = reader.readChar();
                                            if (CharClasses.isWhitespace(ch3)) {
                                                valueOf = Boolean.TRUE;
                                                break readPart;
                                            }
                                            if (ch3 == '\0') {
                                                throw reader.error(ComposeHelpers.decodeString(-3336573048279237358L));
                                            }
                                            if (ch3 == '\'' || ch3 == '/' || ch3 == '!' || ch3 == '"') {
                                                break;
                                            }
                                            switch (ch3) {
                                                case '<':
                                                case '=':
                                                case '>':
                                                case '?':
                                                    break;
                                                default:
                                                    continue;
                                            }
                                            break;
                                        }
                                        reader.unread();
                                        valueOf = Boolean.TRUE;
                                        break;
                                }
                                break readPart;
                            }
                        }
                        // Skips to the matching quote char, the same one that opened the value, so
                        // a "'" inside "..." does not end it.
                        while (true) {
                            char ch3 = reader.readChar();
                            if (ch3 == '\0') {
                                throw reader.error(ComposeHelpers.decodeString(-3336572962379891438L));
                            }
                            if (ch3 == ch2) {
                                valueOf = Boolean.TRUE;
                                break;
                            }
                        }
                    }
                    if (valueOf.equals(ltChar)) {
                        ++i;
                    } else if (valueOf.equals(gtChar)) {
                        --i;
                    }
                    if (i <= 0) {
                        break;
                    }
                }
            }
            return false;
        }
        // Processing instructions are skipped wholesale and produce nothing.
        if (token.equals(questionMark)) {
            reader.skipUntil(ComposeHelpers.decodeString(-3336561722450477806L));
            return false;
        }
        // A closing tag must name the element this call was invoked for. At top level name is
        // null, so any closing tag there is an error.
        if (token.equals(slash)) {
            Object token2 = reader.readToken();
            if (name == null || !token2.equals(name)) {
                throw reader.error(ComposeHelpers.decodeString(-3336561735335379694L) + token2);
            }
            if (!reader.readToken().equals(gtChar)) {
                throw reader.error(ComposeHelpers.decodeString(-3336561829824660206L));
            }
            return true;
        }
        // Only a String may start an element; any other punctuation token is an error.
        if (token instanceof Character) {
            throw reader.error(ComposeHelpers.decodeString(-3336561915724006126L));
        }
        String tagName = (String) token;
        TagCollector tagCollector2 = new TagCollector(2);
        Object valueOf2 = null;
        // Reads attributes until a non-String token. For a="1" the value is stored under key "a"
        // in the child collector, so attributes and children share one map.
        while (true) {
            if (valueOf2 == null) {
                valueOf2 = reader.readToken();
            }
            if (!(valueOf2 instanceof String)) {
                break;
            }
            Object token4 = reader.readToken();
            if (token4.equals(equalsSign)) {
                Object token5 = reader.readToken();
                if (!(token5 instanceof String)) {
                    throw reader.error(ComposeHelpers.decodeString(-3336562194896880366L));
                }
                String attrName = (String) valueOf2;
                tagCollector2.add(new XmlText((String) token5), attrName);
                valueOf2 = null;
                continue;
            }
            // An attribute without '=' gets a fixed decoded text value. The token already read is
            // kept as the next attribute name or terminator.
            String attrName = (String) valueOf2;
            tagCollector2.add(new XmlText(ComposeHelpers.decodeString(-3336562272206291694L)), attrName);
            valueOf2 = token4;
        }
        // After attributes the token must be '/' (then '>') for a self-closing tag, or '>' to open
        // content.
        boolean selfClosing = valueOf2.equals(slash);
        EmptyLists any = EmptyLists.EMPTY;
        LinkedHashMap childMap = tagCollector2.map;
        if (selfClosing) {
            if (!reader.readToken().equals(gtChar)) {
                throw reader.error(ComposeHelpers.decodeString(-3336562276501258990L));
            }
            Collector textValue;
            // A self-closing tag without attributes becomes a fixed text value; with attributes it
            // becomes the built child collector.
            if (childMap.isEmpty()) {
                textValue = new XmlText(ComposeHelpers.decodeString(-3336562336630801134L));
            } else {
                textValue = tagCollector2.build(set);
            }
            // Tags listed in config.tags go through put, and those with no attributes get a
            // one-element list holding an empty XmlArray. Other tags go through add.
            if (set.contains(tagName)) {
                if (childMap.isEmpty()) {
                    XmlArray emptyArray = new XmlArray(any);
                    map.put(tagName, Utils.newMutableList(new Collector[]{emptyArray}));
                    return false;
                }
                tagCollector.put(textValue, tagName);
                return false;
            }
            tagCollector.add(textValue, tagName);
            return false;
        }
        if (!valueOf2.equals(gtChar)) {
            throw reader.error(ComposeHelpers.decodeString(-3336562594328838894L));
        }
        // Content loop: text runs and child elements alternate until the matching closing tag
        // makes the recursive call return true.
        while (true) {
            XmlConfig cfg = reader.config;
            char ch3;
            // Leading whitespace is skipped only when cfg.enabled is set; otherwise it becomes
            // part of the text.
            do {
                ch3 = reader.readChar();
            } while (CharClasses.isWhitespace(ch3) && cfg.enabled);
            readText: {
                if (ch3 == '\0') {
                    token = null;
                } else if (ch3 != '<') {
                    // Text runs until the next '<', which is unread for the next pass. An '&' is
                    // expanded by readEntity as it is met.
                    StringBuilder textBuilder = new StringBuilder();
                    for (; ch3 != '\0'; ch3 = reader.readChar()) {
                        if (ch3 == '<') {
                            reader.unread();
                            // With cfg.enabled the text is also passed through
                            // TextCleanup.unescape. A run ending at input end is always unescaped.
                            if (cfg.enabled) {
                                String rawText = textBuilder.toString();
                                token = TextCleanup.unescape(rawText).toString();
                                break readText;
                            }
                            token = textBuilder.toString();
                            break readText;
                        }
                        if (ch3 == '&') {
                            textBuilder.append(reader.readEntity());
                        } else {
                            textBuilder.append(ch3);
                        }
                    }
                    String rawText = textBuilder.toString();
                    token = TextCleanup.unescape(rawText).toString();
                } else {
                    token = ltChar;
                }
            }
            // End of input inside content means the element was never closed; the error includes
            // tagName.
            if (token == null) {
                throw reader.error(ComposeHelpers.decodeString(-3336562340925768430L).concat(tagName));
            }
            // Text is recorded under config.name only when non-empty.
            if (token instanceof String) {
                if (((String) token).length() > 0) {
                    tagCollector2.add(new XmlText((String) token), concat);
                }
                continue;
            }
            if (!token.equals(ltChar)) {
                throw reader.error(ComposeHelpers.decodeString(-3336562534199296750L));
            }
            int limit2 = config.limit;
            boolean enabled = config.enabled;
            // The check runs before the nested call reads its token, so it also covers this
            // element's own closing tag. An element at depth equal to config.limit therefore
            // parses only when self-closing.
            if (depth == limit2) {
                throw reader.error(ComposeHelpers.decodeString(-3336562401055310574L));
            }
            // tagName is passed as the expected closing name, so a true result means this element
            // just ended.
            if (parseElement(reader, tagCollector2, tagName, config, depth + 1)) {
                Collector orNull = null;
                // When the only key is config.name, the element reduces to its text. "<a>hi</a>"
                // gives the single XmlText "hi", two text runs give an XmlArray, and any attribute
                // or child element makes orNull null.
                if (!childMap.isEmpty() && childMap.size() == 1) {
                    List list = (List) childMap.get(concat);
                    if (list != null) {
                        int size = list.size();
                        if (size == 0) {
                            orNull = null;
                        } else if (size != 1) {
                            orNull = new XmlArray(list);
                        } else {
                            orNull = (Collector) list.get(0);
                        }
                    }
                }
                // Same put/add split as for self-closing tags. The value is the empty-array list
                // if nothing was collected, the text if it reduced, or the built collector
                // otherwise.
                if (set.contains(tagName)) {
                    if (childMap.isEmpty()) {
                        XmlArray emptyArray = new XmlArray(any);
                        map.put(tagName, Utils.newMutableList(new Collector[]{emptyArray}));
                        return false;
                    } else if (orNull != null) {
                        tagCollector.put(orNull, tagName);
                        return false;
                    } else {
                        if (!enabled) {
                            tagCollector2.clear();
                        }
                        tagCollector.put(tagCollector2.build(set), tagName);
                        return false;
                    }
                } else if (childMap.isEmpty()) {
                    tagCollector.add(new XmlText(ComposeHelpers.decodeString(-3336562529904329454L)), tagName);
                    return false;
                } else if (orNull != null) {
                    tagCollector.add(orNull, tagName);
                    return false;
                } else {
                    if (!enabled) {
                        tagCollector2.clear();
                    }
                    tagCollector.add(tagCollector2.build(set), tagName);
                    return false;
                }
            }
        }
    }

    /**
     * Only intersection types are handled. Members for which isNothingType holds are replaced by
     * their nullable-resolved upper bound, and anything else yields null.
     */
    public static final AnnotatedTypeBase mergeFallbacks(TypeRef typeRef) {
        ViewTree scope = typeRef.getConstructor();
        IntersectionType intersectionType2 = scope instanceof IntersectionType ? (IntersectionType) scope : null;
        if (intersectionType2 != null) {
            Iterable iterable = intersectionType2.types;
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            boolean z = false;
            for (ProviderValue providerValue : (Iterable<ProviderValue>) iterable) {
                // Replacing a member recurses through resolveNullable, so a member that is itself
                // an intersection is resolved the same way.
                if (TypeChecks.isNothingType(providerValue)) {
                    providerValue = resolveNullable(providerValue.getUpper(), false);
                    z = true;
                }
                arrayList.add(providerValue);
            }
            IntersectionType intersectionType;
            // With no member replaced, the result is null, which lets resolveNullable fall through
            // to toNullable.
            if (!z) {
                intersectionType = null;
            } else {
                // The replacement type gets the same treatment as the members before being
                // attached to the new intersection.
                ProviderValue providerValue2 = intersectionType2.replacementType;
                if (providerValue2 != null && TypeChecks.isNothingType(providerValue2)) {
                    providerValue2 = resolveNullable(providerValue2.getUpper(), false);
                }
                arrayList.isEmpty();
                // LinkedHashSet drops members that became equal after replacement while keeping
                // first-seen order.
                LinkedHashSet set = new LinkedHashSet(arrayList);
                set.hashCode();
                intersectionType = new IntersectionType(set);
                intersectionType.replacementType = providerValue2;
            }
            if (intersectionType != null) {
                return intersectionType.getMemberScope();
            }
        }
        return null;
    }

    /**
     * An InvocationTargetException means the reflected method itself threw, so its cause is
     * rethrown: runtime exceptions as they are, others wrapped. Lookup or access failures are only
     * logged at verbose level.
     */
    public static void logReflectionError(String name, Exception e) {
        if (e instanceof InvocationTargetException) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        } else {
            Log.v("Trace", "Unable to call " + name + " via reflection", e);
        }
    }

    /**
     * Always throws. For ("ab", 1, "digit") the message reads "Expected digit at index 1, but was
     * 'b'". i must be a valid index, or charAt throws first.
     */
    public static final void throwUnexpectedChar(String str, int i, String str2) {
        throw new IllegalArgumentException("Expected " + str2 + " at index " + i + ", but was '" + str.charAt(i) + "'");
    }

    /**
     * Returns the nested bundle stored under str. When it is absent or not a Bundle, the message
     * is handed to throwIllegalArgumentMessage.
     */
    public static final Bundle requireSavedBundle(String str, Bundle bundle) {
        Bundle bundle2 = bundle.getBundle(str);
        if (bundle2 != null) {
            return bundle2;
        }
        Logger3.throwIllegalArgumentMessage(ErrorReporter3.formatMessage("No valid saved state was found for the key '", str, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        return null;
    }

    /**
     * Shows an overlay whose bottom padding follows the largest of the navigation-bar, IME and
     * system-bar insets. The action is held in updated state so remembered lambdas call the latest
     * one.
     */
    public static final void RenderOverlay(boolean z, Modifier modifier, String str, long j, long j2, long j3, boolean z1, Action action, long j4, long j5, boolean z2, SuspendFunction2 content, Composer composer, int i) {
        composer.startRestartGroup(290404642);
        int i1 = ((i & 6) == 0 ? (composer.changedBoolean(z) ? 4 : 2) | i : i) | 48;
        if ((i & 384) == 0) {
            i1 |= composer.changed(str) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i1 |= 1024;
        }
        int i2 = i1 | 24576;
        if ((i & 196608) == 0) {
            i2 = 90112 | i1;
        }
        int i3 = ((i & 1572864) == 0 ? i2 | (composer.changedLong(j3) ? 1048576 : 524288) : i2) | 12582912;
        int i4 = ((100663296 & i) == 0 ? i3 | (composer.changedInstance(action) ? 67108864 : 33554432) : i3) | 805306368;
        Modifier modifier2;
        if (composer.shouldExecute(i4 & 1, (306783379 & i4) != 306783378)) {
            composer.startDefaults();
            int i5;
            // Bit 1 of i with valid defaults means the caller's values stand. Otherwise j, j2, j4,
            // j5, modifier, z1 and z2 are replaced by theme or OverlayDefaults values.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                i5 = i4 & ~465920;
            } else {
                int defaultTag = OverlayDefaults.tag;
                LocalKey defaultKey = ThemeLocals.COLORS;
                j = ((ThemeColors) composer.consume(defaultKey)).getLength();
                j2 = ((PackedValue) ((ThemeColors) composer.consume(defaultKey)).value.getValue()).packed;
                i5 = i4 & ~465920;
                j4 = OverlayDefaults.containerColor;
                j5 = OverlayDefaults.contentColor;
                modifier2 = Modifier.EMPTY;
                z1 = true;
                z2 = true;
            }
            composer.endDefaults();
            WeakHashMap insetsRegistry = InsetsRegistry.registry;
            // The three bottom paddings are read from the current insets each composition and used
            // as keys for the remembered maximum.
            float navigationBottom = InsetsPadding.asPaddingValues(SystemInsets.current(composer).navigationBars, composer).calculateBottomPadding();
            float imeBottom = InsetsPadding.asPaddingValues(SystemInsets.current(composer).ime, composer).calculateBottomPadding();
            float systemBottom = InsetsPadding.asPaddingValues(SystemInsets.current(composer).systemBars, composer).calculateBottomPadding();
            boolean changed2 = composer.changedFloat(navigationBottom) | composer.changedFloat(imeBottom) | composer.changedFloat(systemBottom);
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == NullValue.INSTANCE) {
                DpValue dp = new DpValue(navigationBottom);
                DpValue dp2 = new DpValue(imeBottom);
                DpValue dp3 = new DpValue(systemBottom);
                // Keeps the largest of the three. Navigation 24, IME 300 and system 24 give 300;
                // with the keyboard closed and IME 0, it gives 24.
                if (dp2.compareTo(dp3) < 0) {
                    dp2 = dp3;
                }
                if (dp.compareTo(dp2) < 0) {
                    dp = dp2;
                }
                rememberedValue = new DpValue(dp.value);
                composer.updateRememberedValue(rememberedValue);
            }
            float f = ((DpValue) rememberedValue).value;
            // The action goes into updated state so both remembered lambdas, which keep their
            // identity across compositions, still read the newest action.
            MutableState store = StateFactory.rememberUpdated(action, composer);
            Action4 rememberComposableLambda = ComposableLambdas.rememberComposableLambda(-548459865, new StateLambda(3, store), composer);
            DpValue dp4 = new DpValue(f);
            Action4 rememberComposableLambda2 = ComposableLambdas.rememberComposableLambda(-1655704050, new StateContentLambda(27, store, content), composer);
            // i6 and i7 move the dirty slots of this function into the positions RenderOverlayCore
            // expects in its two flag words. The constant bits mark slots whose values are passed
            // without change checks.
            int i6 = i5 << 18;
            int i7 = i5 >> 21;
            UiFunctions.RenderOverlayCore(z, j, j2, j3, j4, j5, rememberComposableLambda, modifier2, str, z1, action, z2, dp4, rememberComposableLambda2, composer,
                    i5 & 14 | 1572864 | i5 >> 9 & 7168 | 29360128 & i6 | i6 & 234881024 | i5 << 15 & 1879048192,
                    i7 & 896 | (i7 & 14 | 196608 | i7 & 112) | 3072);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // modifier2 rather than modifier is captured, so a restart reuses the resolved default
        // modifier.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new OverlayRestartLambda(z, modifier2, str, j, j2, j3, z1, action, j4, j5, z2, content, i);
        }
    }

    /**
     * Decodes one flat-buffer table. Fields at vtable slots 4, 6, 8, 10 and 14 are ints defaulting
     * to 0, slot 12 is a string defaulting to "", and slot 16 is an int vector defaulting to
     * empty.
     */
    public static MethodUsageFinder parseFlatBufferEntry(DexKitBridge dexKitBridge, FlatTable table) {
        int i = table.offset(10);
        int i2 = i != 0 ? table.buffer.getInt(i + table.position) : 0;
        // If bit 0x20000 is set it is cleared and bit 32 is set instead: 0x20001 becomes 0x21
        // (33). Values without that bit pass unchanged.
        int i3 = (i2 & 131072) > 0 ? (i2 ^ 131072) | 32 : i2;
        int iOffset = table.offset(4);
        int i4 = iOffset != 0 ? table.buffer.getInt(iOffset + table.position) : 0;
        int iOffset2 = table.offset(6);
        int i5 = iOffset2 != 0 ? table.buffer.getInt(iOffset2 + table.position) : 0;
        int iOffset3 = table.offset(8);
        int i6 = iOffset3 != 0 ? table.buffer.getInt(iOffset3 + table.position) : 0;
        int iOffset4 = table.offset(12);
        String str = iOffset4 != 0 ? table.readString(iOffset4 + table.position) : null;
        if (str == null) {
            str = "";
        }
        int iOffset5 = table.offset(14);
        int i7 = iOffset5 != 0 ? table.buffer.getInt(iOffset5 + table.position) : 0;
        ArrayList arrayList = new ArrayList();
        int iOffset6 = table.offset(16);
        // Each vector element is a 4-byte int located from vectorStart, so element k sits at byte
        // offset k*4.
        int iVectorLength = iOffset6 != 0 ? table.vectorLength(iOffset6) : 0;
        for (int i8 = 0; i8 < iVectorLength; i8++) {
            int iOffset7 = table.offset(16);
            arrayList.add(Integer.valueOf(iOffset7 != 0 ? table.buffer.getInt((i8 * 4) + table.vectorStart(iOffset7)) : 0));
        }
        // The constructor receives slots 4, 6, 8, then the adjusted slot 10, the string, slot 14
        // and the list, in that order.
        return new MethodUsageFinder(dexKitBridge, i4, i5, i6, i3, str, i7, arrayList);
    }

    /**
     * Attaches providerValue's delegate to typeRef, or leaves the base type bare when
     * providerValue is not a TypeEnhancement.
     */
    public static final TypeRef wrapWithValue(TypeRef typeRef, ProviderValue providerValue) {
        return wrapWithValueInternal(typeRef, unwrapDelegate(providerValue));
    }

    /**
     * Returns null for anything that is not a TypeEnhancement.
     */
    public static final ProviderValue unwrapDelegate(ProviderValue providerValue) {
        if (providerValue instanceof TypeEnhancement) {
            return ((TypeEnhancement) providerValue).getDelegate();
        }
        return null;
    }

    /**
     * Suspends until the OkHttp call completes, with the callback lambda resuming
     * cancellableWaiter.
     */
    public static final Object awaitCall(Call call, KindedNode KindedNode) {
        CancellableContinuation cancellableWaiter = new CancellableContinuation(1, Continuations.intercepted(KindedNode));
        cancellableWaiter.initCancellability();
        // The cancellation handler is installed before enqueue, so a cancellation arriving while
        // the request is in flight is already observed.
        cancellableWaiter.invokeOnCancellation(new CancelCallAction(call, 1));
        call.enqueue(new CallCallbackLambda(cancellableWaiter, 1));
        return cancellableWaiter.getResult();
    }

    /**
     * Builds the measure result for child index i. Measurements are cached per index in specMap,
     * so later calls reuse them.
     */
    public static final MeasureResultHolder createMeasureResult(LayoutCache snapshot, int i, long j, Owner owner, long j2, MeasureSpec measureSpec, LayoutDirection key, int i2, SparseSpecMap specMap) {
        Object itemKey = owner.getChildAt(i);
        List map = (List) specMap.get(i);
        // On a cache hit the stored list is used even if constraints j differ from those it was
        // measured with.
        if (map == null) {
            List children = snapshot.getChildren(i);
            int size = children.size();
            ArrayList arrayList = new ArrayList(size);
            for (int index = 0; index < size; index++) {
                arrayList.add(((ChildMeasurable) children.get(index)).measure(j));
            }
            specMap.put(i, arrayList);
            map = arrayList;
        }
        return new MeasureResultHolder(i, i2, map, j2, itemKey, measureSpec, key);
    }

    /**
     * Digests the encoded salt, first, a zero byte and second, then returns the result as hex
     * text. Any exception, checked ones included, propagates unwrapped.
     */
    public static String hashPair(String first, String second) {
        try {
            // Only second is passed to checkNotNull here; a null first fails later in getBytes.
            ArgChecks.checkNotNull(-3336229373586146030L, -3336229403650917102L, second);
            MessageDigest digest = MessageDigest.getInstance(ComposeHelpers.decodeString(-3336229429420720878L));
            String salt = ComposeHelpers.decodeString(-3336229463780459246L);
            Charset charset = CharsetHolder.DEFAULT;
            byte[] saltBytes = salt.getBytes(charset);
            digest.update(saltBytes);
            byte[] firstBytes = first.getBytes(charset);
            digest.update(firstBytes);
            // The zero byte marks where first ends, so for ASCII text ("ab","c") and ("a","bc")
            // feed different bytes.
            digest.update((byte) 0);
            byte[] secondBytes = second.getBytes(charset);
            digest.update(secondBytes);
            byte[] hash = digest.digest();
            return ByteArrays.toHex(hash, ArgChecks.separatorFor(-3336229742953333486L, hash, -3336229794492941038L),
                    new ByteFormatLambda(15));
        } catch (Throwable undeclared$) {
            // Passes any caught throwable on unchanged without declaring it.
            throw rethrow$(undeclared$);
        }
    }

    // Writes the bytes of value from startIndex up to endIndex, most significant first, as two chars each
    public static final void writeHexBytes(long value, byte[] dest, int offset, int startIndex, int endIndex) {
        // Byte positions count from the most significant byte: index 0 is bits 56-63. For value
        // 0x0102030405060708, startIndex 0 and endIndex 8, this writes "0102030405060708", 16
        // bytes.
        int shiftIndex = 7 - startIndex;
        int lastIndex = 8 - endIndex;
        // When startIndex is at or past endIndex, lastIndex exceeds shiftIndex and nothing is
        // written.
        if (lastIndex <= shiftIndex) {
            while (true) {
                int b = (int) (value >> (shiftIndex << 3) & 0xffL);
                // Each table entry packs the two chars for a byte, with the high 8 bits written
                // first and the low 8 second.
                int chars = HexTables.BYTE_TO_CHARS[b];
                int next = offset + 1;
                dest[offset] = (byte) (chars >> 8);
                offset += 2;
                dest[next] = (byte) chars;
                if (shiftIndex == lastIndex) {
                    return;
                }
                shiftIndex--;
            }
        }
    }

    // Finds the first TargetNode in the node chain, descending into delegating nodes
    public static final NodeSnapshot findTargetNode(UiLayoutNode layoutNode, boolean z) {
        // Walks the node chain from head looking for the first TargetNode with kind bit 8. It then
        // snapshots that node's inner node together with layoutNode and its config.
        BaseTrack node = layoutNode.nodes.head;
        int aggregate = node.aggregateChildKindSet & 8;
        BaseTrack found = null;
        // aggregateChildKindSet tells whether bit 8 occurs anywhere further down, so chains
        // without it are not walked.
        if (aggregate != 0) {
            search: for (; node != null; node = node.child) {
                if ((node.kindMask & 8) != 0) {
                    BaseTrack current = node;
                    NodeVector stack = null;
                    while (current != null) {
                        if (current instanceof TargetNode) {
                            found = current;
                            break search;
                        }
                        // A delegating node is expanded into its bit-8 delegates, searched
                        // depth-first.
                        if ((current.kindMask & 8) != 0 && current instanceof DelegatingModifierNode) {
                            BaseTrack delegate = ((DelegatingModifierNode) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindMask & 8) != 0) {
                                    // The first matching delegate becomes current directly. From
                                    // the second on, current and the later ones are pushed onto
                                    // the stack, which is allocated only then.
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeVector(new BaseTrack[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        // When no single delegate was taken, the next pending node comes off the
                        // stack, or null once the stack is empty.
                        current = RuntimeUtils.popOrNull(stack);
                    }
                }
                // The walk stops once nothing below the current node carries bit 8.
                if ((node.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        // getClass on a null found throws NullPointerException, so this method fails when no
        // TargetNode exists.
        found.getClass();
        BaseTrack target = ((BaseTrack) (TargetNode) found).node;
        NodeConfig config = layoutNode.getConfig();
        // A node without config gets a fresh empty NodeConfig.
        NodeConfig nodeConfig = config == null ? new NodeConfig() : config;
        return new NodeSnapshot(target, z, layoutNode, nodeConfig);
    }

    /**
     * Repeatedly skips ahead with skipUntil on a decoded marker, then parses one top-level
     * construct at depth 0 into the shared root. The root is built with config.tags after input
     * runs out.
     */
    public static XmlObject parseXml(StringReader reader, XmlConfig config) {
        TagCollector root = new TagCollector(2);
        XmlReader xmlReader = new XmlReader(reader, config);
        // hasMoreInput is checked again after skipping, so trailing text without a marker parses
        // nothing.
        while (xmlReader.hasMoreInput()) {
            xmlReader.skipUntil(ComposeHelpers.decodeString(-3336561593601458926L));
            if (xmlReader.hasMoreInput()) {
                parseElement(xmlReader, root, null, config, 0);
            }
        }
        return root.build(config.tags);
    }

    /**
     * Returns a wrapper for the first annotation whose class's fully qualified name equals
     * qualifiedName, or null when none matches or the array is empty.
     */
    public static final AnnotationWrapper findAnnotation(Annotation[] annotations, QualifiedName qualifiedName) {
        int length = annotations.length;
        int i = 0;
        Annotation annotation;
        while (true) {
            if (i >= length) {
                annotation = null;
                break;
            }
            annotation = annotations[i];
            if (ObjectUtils.areEqual(ClassIds.classIdOf(Utils.kotlinClass(Utils.annotationClass(annotation))).fqName(), qualifiedName)) {
                break;
            }
            i++;
        }
        if (annotation != null) {
            return new AnnotationWrapper(annotation);
        }
        return null;
    }

    /**
     * Returns the same kind of value as createByKind, without taking a mode.
     */
    public static SynchronizedLazy directHandler(Action action) {
        return new SynchronizedLazy(action);
    }

    /**
     * Strips any TypeEnhancement layers down to their origin before attaching the value, so
     * enhancements never nest.
     */
    public static final TypeRef wrapWithValueInternal(TypeRef typeRef, ProviderValue providerValue) {
        if (typeRef instanceof TypeEnhancement) {
            return wrapWithValueInternal(((TypeEnhancement) typeRef).getOrigin(), providerValue);
        }
        // A null value, or one equal to the base type, leaves the base type unwrapped.
        if (providerValue != null && !providerValue.equals(typeRef)) {
            if (typeRef instanceof AnnotatedTypeBase) {
                return new EnhancedTypeRef((AnnotatedTypeBase) typeRef, providerValue);
            }
            if (typeRef instanceof FlexibleType) {
                return new EnhancedFlexibleType((FlexibleType) typeRef, providerValue);
            }
            // Types that are neither annotated nor flexible reach noWhenBranchMatched; the null
            // below follows only if that call returns.
            Unreachable.noWhenBranchMatched();
            typeRef = null;
        }
        return typeRef;
    }

    /**
     * Returns a remembered Boolean state starting at false. The launched ActiveStateEffect
     * receives source and this state.
     */
    public static final MutableState collectIsActiveAsState(InteractionEvents source, Composer composer, int i) {
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == NullValue.INSTANCE) {
            rememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedValue);
        }
        MutableState state = (MutableState) rememberedValue;
        // (i & 14) is source's slot. 0 gives 0^6=6 > 4, so the composer is asked; 2 gives 4, not
        // changed; 4 gives changed through (i & 6) == 4.
        boolean changed = (i & 14 ^ 6) > 4 && composer.changed(source) || (i & 6) == 4;
        Object rememberedValue2 = composer.rememberedValue();
        if (changed || rememberedValue2 == NullValue.INSTANCE) {
            rememberedValue2 = new ActiveStateEffect(source, state, null, 3);
            composer.updateRememberedValue(rememberedValue2);
        }
        // The effect is launched with source as its key, so a different source gives a new effect
        // while state is kept.
        Effects.launchEffect((SuspendBlock) rememberedValue2, composer, source);
        return state;
    }

    /**
     * Ordinal 0 gives SynchronizedLazy, 1 a DeferredActionHandler and 2 a QueuedActionHandler.
     * Modes 1 and 2 both start at Sentinel.DEFAULT.
     */
    public static LazyValue handlerFor(LazyMode mode, Action action) {
        Sentinel defaultState = Sentinel.DEFAULT;
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    QueuedActionHandler queued = new QueuedActionHandler();
                    queued.action = action;
                    queued.state = defaultState;
                    return queued;
                }
                Unreachable.noWhenBranchMatched();
                return null;
            }
            DeferredActionHandler deferred = new DeferredActionHandler();
            deferred.action = action;
            deferred.state = defaultState;
            return deferred;
        }
        return new SynchronizedLazy(action);
    }

    /**
     * Wraps block in a two-argument adapter and checks callback's arity with checkArity before
     * pairing the two in a SuspendBinding.
     */
    public static final SuspendBinding bindSuspend(SuspendBlock block, Continuation3 callback) {
        SuspendLambdaAdapter adapter = new SuspendLambdaAdapter(2, block);
        RuntimeUtils.checkArity(1, callback);
        return new SuspendBinding(adapter, callback);
    }

    /**
     * Generic cast trick: callers see an unchecked RuntimeException return type, while the
     * original throwable, checked or not, is what gets thrown.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
