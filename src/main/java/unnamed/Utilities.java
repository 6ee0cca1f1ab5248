/*
 * Gathers unrelated static helpers: UTF-8 multibyte decoding into a char array, sending a
 * PendingIntent, two composer-driven content functions, render-effect and bitmap-shader wrapping,
 * packing floats with a unit type into a long, reporting missing serialized fields, walking a view
 * tree for a tagged owner, and a salted message digest. The three decoders share
 * isNotContinuationByte and expect the caller to pick the decoder from the lead byte. Both
 * composer functions follow one call order: startRestartGroup, then either the body or
 * skipToGroupEnd, then endRestartGroup, then an update block on the returned scope that can re-run
 * the call. Checked exceptions leave through sneakyRethrow.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.graphics.BitmapShader;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import dev.pelrivio.R;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Set;

public abstract class Utilities {
    public static ListStyle cachedLoader;
    public static ListStyle cachedResolver;

    /**
     * Only the lower bound of byte1 is checked here, so the caller must already have classified it
     * as a two-byte lead. Bytes below 0xC2 (signed -62) would encode overlong values. Example:
     * 0xC3 0xA9 gives (3 << 6) | 0x29 = 0xE9.
     */
    public static void decodeTwoByteUtf8(byte byte1, byte byte2, char[] result, int i) {
        if (byte1 < -62) {
            ThrowHelper.throwIllegalArgumentMessage("Invalid UTF-8: Illegal leading byte in 2 bytes utf");
        } else if (isNotContinuationByte(byte2)) {
            ThrowHelper.throwIllegalArgumentMessage("Invalid UTF-8: Illegal trailing byte in 2 bytes utf");
        } else {
            result[i] = (char) ((byte2 & 63) | ((byte1 & 31) << 6));
        }
    }

    // Writes a surrogate pair for a four byte sequence.
    public static void decodeFourByteUtf8(byte byte1, byte byte2, byte byte3, byte byte4, char[] result, int i) {
        // The shift test packs the low nibble of byte1 into the top bits and adds byte2 + 112,
        // then requires the top two bits to be zero. For 0xF0 this forces byte2 >= 0x90, which
        // rejects overlong forms. For 0xF4 it forces byte2 < 0x90, which caps the result at
        // U+10FFFF. Leads from 0xF5 up always fail.
        if (!isNotContinuationByte(byte2) && (((byte2 + 112) + (byte1 << 28)) >> 30) == 0) {
            if (!isNotContinuationByte(byte3) && !isNotContinuationByte(byte4)) {
                int r1 = ((byte1 & 7) << 18) | ((byte2 & 0x3f) << 12) | ((byte3 & 0x3f) << 6) | (byte4 & 0x3f);
                // 55232 is 0xD800 - (0x10000 >> 10), so the high surrogate absorbs the 0x10000
                // offset. Example: F0 9F 98 80 gives r1 = 0x1F600, so the high char is 0x7D +
                // 0xD7C0 = 0xD83D and the low char is 0x200 + 0xDC00 = 0xDE00.
                result[i] = (char) ((r1 >>> 10) + 55232);
                result[i + 1] = (char) ((r1 & 1023) + 56320);
                return;
            }
            ThrowHelper.throwIllegalArgumentMessage("Invalid UTF-8");
            return;
        }
        ThrowHelper.throwIllegalArgumentMessage("Invalid UTF-8");
    }

    public static void decodeThreeByteUtf8(byte byte1, byte byte2, byte byte3, char[] result, int i) {
        // An 0xE0 lead with byte2 below 0xA0 would be overlong. An 0xED lead with byte2 from 0xA0
        // up would encode a surrogate. Both are rejected, as in standard UTF-8.
        if (isNotContinuationByte(byte2) || ((byte1 == -32 && byte2 < -96) || (byte1 == -19 && byte2 >= -96))) {
            ThrowHelper.throwIllegalArgumentMessage("Invalid UTF-8");
        } else if (isNotContinuationByte(byte3)) {
            ThrowHelper.throwIllegalArgumentMessage("Invalid UTF-8");
        } else {
            result[i] = (char) ((byte3 & 0x3f) | ((byte1 & 0xf) << 12) | ((byte2 & 0x3f) << 6));
        }
    }

    /**
     * Continuation bytes are 0x80..0xBF, which is -128..-65 as signed bytes, so any value above
     * -65 is not one.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * On API 34 and above, a cancelled intent is logged and swallowed. Below 34, the plain send's
     * CanceledException reaches the outer catch and is rethrown unchecked.
     */
    public static void sendIntentSafely(PendingIntent pendingIntent) {
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    ActivityOptions makeBasic = ActivityOptions.makeBasic();
                    if (Build.VERSION.SDK_INT >= 36) {
                        Api36Options.apply(makeBasic);
                    } else {
                        Api34Options.apply(makeBasic);
                    }
                    pendingIntent.send(makeBasic.toBundle());
                    return;
                } catch (PendingIntent.CanceledException ex) {
                    Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + ex);
                    return;
                }
            }
            pendingIntent.send();
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * In set mode, present becomes primary if the set holds it, else secondary, else null. The
     * pair (present is primary, selected is secondary) yields null; otherwise a non-null selected
     * wins over present. In list mode, selected is first removed from the set, and the result is
     * whatever ListUtils.singleOrNull gives for the rest. Example: set {A, B} with selected A
     * leaves {B}.
     */
    public static final Object resolveEnumValue(Set set, Enum primary, Enum secondary, Enum selected,
            boolean resolveFromSet) {
        if (resolveFromSet) {
            Enum present;
            if (set.contains(primary)) {
                present = primary;
            } else if (set.contains(secondary)) {
                present = secondary;
            } else {
                present = null;
            }
            if (ObjectUtils.equal(present, primary) && ObjectUtils.equal(selected, secondary)) {
                return null;
            }
            return selected == null ? present : selected;
        }
        return ListUtils.singleOrNull((Iterable) (selected != null
                ? ListUtils.toList(CollectionUtil.minusElement(set, selected)) : set));
    }

    // Builds a JVM-style signature: name, parameter descriptors in parentheses, return descriptor.
    public static final String methodSignature(Method method) {
        String name = method.getName();
        Class[] parameterTypes = method.getParameterTypes();
        String parameters = ArraysText.joinToString(parameterTypes, "(", ")", ClassDescriptorTransform.INSTANCE, 24);
        Class returnType = method.getReturnType();
        return name + parameters + TypeDescriptors.descriptorOf(returnType);
    }

    public static final void provideSaveableContent(ContentBlock content, ComposerScope composer, int changed) {
        // Both the body and the skip branch must be closed by endRestartGroup, whose scope gets a
        // lambda that re-invokes this function with the same content and flags.
        composer.startRestartGroup(-709502251);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object[] inputs = new Object[1];
            ProvidableLocal registryLocal = ProvidedLocals.registryLocal;
            SaveableRegistry parentRegistry = (SaveableRegistry) composer.consume(registryLocal);
            inputs[0] = parentRegistry;
            RegistryState state = RegistryStates.current(composer);
            SaveFunction save = new SaveFunction(2);
            RestoreFunction restore = new RestoreFunction(27, parentRegistry, state);
            StateSaver saver = new StateSaver(save, restore);
            // The init thunk is rebuilt whenever the parent registry or the registry state
            // changes, or when the slot has never been filled. Otherwise the remembered instance
            // is reused.
            boolean invalid = composer.changed(parentRegistry) | composer.changed(state);
            Object init = composer.rememberedValue();
            if (invalid || init == EmptySlot.EMPTY) {
                init = new InitFunction(24, parentRegistry, state);
                composer.updateRememberedValue(init);
            }
            // The saveable holder is keyed on the parent registry. It is then provided under the
            // same local, so the content sees the holder as its registry.
            SaveableHolder holder = (SaveableHolder) SaveableMemory.rememberSaveable(inputs, saver, (Thunk) init,
                    composer, 0);
            LocalProvider.provide(registryLocal.provides(holder),
                    ComposeSupport.composableLambda(-412824043, new ContentWrapper(19, content, holder), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentLambda(content, changed, 7);
        }
    }

    public static final EffectWrapper runtimeShaderEffect(ShaderWrapper shader, String uniformName) {
        RenderEffect effect = RenderEffect.createRuntimeShaderEffect(shader.shader, uniformName);
        return new EffectWrapper(effect);
    }

    public static final long spFromDouble(double value) {
        return packTextUnit((float) value, 4294967296L);
    }

    public static final void hostInView(View view, Decoration decoration, ContentBlock content,
            ComposerScope composer, int changed) {
        StringVault.decode(-3335056611291136750L);
        StringVault.decode(-3335056658535777006L);
        composer.startRestartGroup(-499936633);
        StringVault.decode(-3335056692895515374L);
        // Bit 0x30 is forced on. The content's change bits are computed only when the caller left
        // bits 0x180 clear: 256 if it changed, 128 if not.
        int dirty = changed | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(content) ? 256 : 128;
        }
        // Skipping requires (dirty & 0x91) == 0x90. Example: changed = 0 with unchanged content
        // gives dirty 0xB0, and 0xB0 & 0x91 = 0x90, so the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
            ContentHost.host(null, ComposeSupport.composableLambda(-1874450932, new ContentLambda(content), composer),
                    composer, 48, 1);
            // After hosting, the restart lambda receives Decorations.NONE rather than the caller's
            // decoration. On a skip, the original decoration is passed on.
            decoration = Decorations.NONE;
        } else {
            composer.skipToGroupEnd();
        }
        Decoration usedDecoration = decoration;
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ViewContentLambda(view, usedDecoration, content, changed, 11);
        }
    }

    public static final boolean isClosedSegment(Object value) {
        return value == SegmentMarkers.CLOSED;
    }

    /**
     * The closed marker is matched by identity, as in isClosedSegment. Any other value is cast
     * straight to Segment.
     */
    public static final Segment asSegment(Object value) {
        if (value != SegmentMarkers.CLOSED) {
            return (Segment) value;
        }
        ThrowHelper.throwIllegalStateMessage("Does not contain segment");
        return null;
    }

    public static final long spFromInt(int value) {
        return packTextUnit(value, 4294967296L);
    }

    // Chains the second effect with the first one, caching each platform effect on its wrapper.
    public static final EffectWrapper chainEffects(EffectWrapper first, EffectWrapper second) {
        // With no first effect, the second wrapper is returned as is. Otherwise each wrapper's
        // platform effect is cached from its source, and the new wrapper chains them.
        if (first != null) {
            RenderEffect secondEffect = (RenderEffect) second.cachedEffect;
            if (secondEffect == null) {
                secondEffect = (RenderEffect) second.sourceEffect;
                second.cachedEffect = secondEffect;
            }
            RenderEffect firstEffect = (RenderEffect) first.cachedEffect;
            if (firstEffect == null) {
                firstEffect = (RenderEffect) first.sourceEffect;
                first.cachedEffect = firstEffect;
            }
            // RenderEffect.createChainEffect takes (outer, inner) and applies inner first, so
            // first runs before second.
            RenderEffect effect = RenderEffect.createChainEffect(secondEffect, firstEffect);
            second = new EffectWrapper(effect);
        }
        return second;
    }

    public static BitmapShader createBitmapShader(ImageBitmapWrapper image) {
        Shader.TileMode mode;
        // Both tile axes use CLAMP, so edge pixels are stretched beyond the image bounds.
        return new BitmapShader(ComposeSupport.toBitmap(image), mode = Shader.TileMode.CLAMP, mode);
    }

    // Collects the names of required elements whose bits are set in the mask but not in the seen flags.
    public static final void throwMissingFieldException(int seen, int requiredMask, SerialDescriptorInfo descriptor) {
        ArrayList list = new ArrayList<>();
        // Example: seen 0b101 with requiredMask 0b111 gives missing 0b010, so only the name at
        // index 1 is collected. The unsigned shift lets all 32 bits be scanned even when the mask
        // is negative.
        int missing = ~seen & requiredMask;
        for (int index = 0; index < 32; index++) {
            if ((missing & 1) != 0) {
                list.add(descriptor.elementName(index));
            }
            missing >>>= 1;
        }
        String serialName = descriptor.serialName();
        // The singular wording is used only for exactly one name. Any other count, including zero,
        // takes the plural form.
        String message = list.size() == 1
                ? "Field '" + (String) list.get(0) + "' is required for type with serial name '" + serialName
                + "', but it was missing"
                : "Fields " + list + " are required for type with serial name '" + serialName
                + "', but they were missing";
        throw new MissingFieldsException(message, null, list, serialName);
    }

    public static final SavedStateOwner findSavedStateRegistryOwner(View view) {
        // The search walks upward via each view's parent and returns the first tag that is a
        // SavedStateOwner. It ends with null once a parent is not a View, or when the starting
        // view is null.
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateOwner owner;
            if (tag instanceof SavedStateOwner) {
                owner = (SavedStateOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ViewParents.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    public static final void observeReads(ObservedNode node, Thunk block) {
        NodeObserverScope observerScope = node.observerScope;
        // The scope is created once and stored on the node, so later calls reuse it for the
        // snapshot observer.
        if (observerScope == null) {
            observerScope = new NodeObserverScope((ObserverNode) node);
            node.observerScope = observerScope;
        }
        SnapshotObserverHolder snapshotObserver = ((NodeOwner) NodeOwners.requireOwner(node)).getSnapshotObserver();
        ObserverCallbacks onChanged = ObserverCallbacks.ON_CHANGED;
        snapshotObserver.observer.observeReads(observerScope, onChanged, block);
    }

    public static final FrameClockElement monotonicFrameClock(ContextElements context) {
        // A missing clock is reported through ThrowHelper with a message telling callers to supply
        // one via withContext.
        FrameClockElement clock = (FrameClockElement) context.get(FrameClockKey.KEY);
        if (clock != null) {
            return clock;
        }
        ThrowHelper.throwIllegalStateMessage("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    // Digests a fixed prefix, the value, a zero byte and the key, then formats the digest bytes.
    public static String saltedDigest(String value, String key) {
        try {
            EncodedChecks.checkArgument(-3335827325992534766L, -3335827356057305838L, key);
            MessageDigest instance = MessageDigest.getInstance(StringVault.decode(-3335827381827109614L));
            String prefix = StringVault.decode(-3335827416186847982L);
            Charset charset = TextCharsets.DEFAULT;
            byte[] prefixBytes = prefix.getBytes(charset);
            StringVault.decode(-3335827527855997678L);
            instance.update(prefixBytes);
            byte[] valueBytes = value.getBytes(charset);
            StringVault.decode(-3335827587985539822L);
            instance.update(valueBytes);
            // The zero byte separates value from key, so pairs such as ("ab", "c") and ("a", "bc")
            // feed different bytes into the digest.
            instance.update((byte) 0);
            byte[] keyBytes = key.getBytes(charset);
            StringVault.decode(-3335827648115081966L);
            instance.update(keyBytes);
            byte[] digest = instance.digest();
            return ArraysText.joinBytesToString(digest,
                    EncodedChecks.decodeArgument(-3335827708244624110L, digest, -3335827759784231662L),
                    new ByteFormatter(25));
        } catch (Throwable undeclared) {
            // Checked exceptions from the digest lookup leave unchecked here through
            // sneakyRethrow.
            throw sneakyRethrow(undeclared);
        }
    }

    public static final ModeValue selectForCode(ModeValue value, long code) {
        // Only a code equal to 19500 selects the primary data. Every other code takes the
        // fallback, which is wrapped in a fresh ModeValue.
        ModeData data = code == 19500L ? value.primary() : value.fallback();
        return new ModeValue(data);
    }

    public static ModeProvider createByType(int type) {
        // Type 1 yields the secondary provider, and every other value, including 0, yields the
        // default one.
        if (type != 0) {
            if (type != 1) {
                return new DefaultModeProvider();
            }
            return new SecondaryModeProvider();
        }
        return new DefaultModeProvider();
    }

    // Packs the raw float bits into the low 32 bits and the unit type into the high bits.
    public static final long packTextUnit(float value, long type) {
        // The mask is applied before the OR, so negative float bits cannot sign-extend into the
        // type bits. Example: spFromInt(2) packs 2.0f (0x40000000) with type 1L << 32 into
        // 0x1_4000_0000.
        long packed = type | Float.floatToRawIntBits(value) & 0xffffffffL;
        TextUnitType[] types = TextUnitTypes.values;
        return packed;
    }

    public abstract ComponentConfig componentConfig();

    /**
     * The cast to T is erased, so any throwable, checked or not, is rethrown without being
     * declared. The RuntimeException return type lets callers write throw sneakyRethrow(e) and
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
