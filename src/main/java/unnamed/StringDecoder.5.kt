package unnamed

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import java.util.HashSet
import kotlin.properties.Delegates

// This file shows part of the StringDecoder class: the page composable, the
// drawable-tree check, the callback wrapper factory and the string decoder. The other parts
// hold its remaining constants and helpers.
abstract class StringDecoder {

    abstract fun rememberedValue(): Any?

    open fun onRemembered(value: Any?) {}

    abstract fun matches(value: Any?): Boolean

    companion object {
        @JvmField
        val positiveInfinity1D = FloatVector1(Float.POSITIVE_INFINITY)

        @JvmField
        val positiveInfinity2D = FloatVector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        @JvmField
        val positiveInfinity3D = FloatVector3(
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY
        )

        @JvmField
        val negativeInfinity2D = FloatVector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        @JvmField
        val negativeInfinity3D = FloatVector3(
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY
        )

        @JvmField
        val negativeInfinity4D = FloatVector4(
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY
        )

        // The following are assigned by the initialization in the other parts.
        @JvmStatic
        lateinit var sharedConfig: SharedConfig

        @JvmStatic
        lateinit var encodedChunks: Array<String>

        /**
         * Reading this before assignment throws IllegalStateException.
         */
        @JvmStatic
        var firstMetric: Float by Delegates.notNull()

        @JvmStatic
        var secondMetric: Float by Delegates.notNull()

        @JvmStatic
        var thirdMetric: Float by Delegates.notNull()

        @JvmStatic
        lateinit var sharedValue: SharedValue

        @JvmStatic
        var fourthMetric: Float by Delegates.notNull()

        @JvmStatic
        lateinit var sharedToken: SharedToken

        @JvmStatic
        fun PageRenderer(
            modifier: ScreenModifier?,
            searchSessionManager: PageController,
            cardEntries: List<*>,
            isSearchActive: Boolean,
            useGrid: Boolean,
            isAlternateLayout: Boolean,
            onCardClick: Callback,
            onCardCreator: Callback,
            onCardTag: Callback,
            onLoadMore: ItemHandler,
            onFollow: ItemCallback,
            onBookmark: Producer,
            onShare: Producer,
            onOpenBookmarks: Callback,
            onOpenSettings: Callback,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startGroup(590494026)
            decodeString(-3334871914812506862L)
            // Bit masks record which parameters changed since the last composition.
            val dirty = changed or (if (composer.hasChanged(modifier)) 4 else 2) or
                (if (composer.hasInstanceChanged(searchSessionManager)) 32 else 16) or
                (if (composer.hasChanged(cardEntries)) 256 else 128) or
                (if (composer.hasFlagChanged(isSearchActive)) 2048 else 1024) or
                (if (composer.hasFlagChanged(useGrid)) 16384 else 8192) or
                (if (composer.hasFlagChanged(isAlternateLayout)) 131072 else 65536) or
                (if (composer.hasInstanceChanged(onCardClick)) 1048576 else 524288) or
                (if (composer.hasInstanceChanged(onCardCreator)) 8388608 else 4194304) or
                (if (composer.hasInstanceChanged(onCardTag)) 67108864 else 33554432) or
                (if (composer.hasInstanceChanged(onLoadMore)) 536870912 else 268435456)
            // 0x6000 fills the slot after onOpenBookmarks without comparing onOpenSettings, so a
            // new onOpenSettings on its own never forces the body to run.
            val dirty2 = 0x6000 or (if (!composer.hasInstanceChanged(onFollow)) 2 else 4) or
                (if (composer.hasInstanceChanged(onBookmark)) 32 else 16) or
                (if (composer.hasInstanceChanged(onShare)) 256 else 128) or
                (if (composer.hasInstanceChanged(onOpenBookmarks)) 2048 else 1024)
            // The body runs when bit 0 is set or any tracked slot differs from the unchanged
            // pattern (0x12492492 in dirty, 0x2492 in dirty2). Otherwise the earlier output is
            // kept and skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty2 and 0x2493) != 9362)) {
                val inputs = arrayOfNulls<Any>(0)
                decodeString(-3334873555490013934L)
                // Remembered slots are positional, so each rememberedValue read must happen in the
                // same order on every composition or values get swapped.
                var factoryValue = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (factoryValue === empty) {
                    // This is created only on the first composition; later passes read the same
                    // instance back.
                    factoryValue = StateFactory(17)
                    composer.updateRememberedValue(factoryValue)
                }
                val selectionState = RestorableStates.remember(inputs, factoryValue as Producer, composer) as SelectionState
                decodeString(-3334873735878640366L)
                var holderValue = composer.rememberedValue()
                if (holderValue === empty) {
                    holderValue = StateHolder()
                    composer.updateRememberedValue(holderValue)
                }
                val stateHolder = holderValue as StateHolder
                decodeString(-3334873916267266798L)
                val holderChanged = composer.hasChanged(stateHolder)
                var wrapperValue = composer.rememberedValue()
                // The wrapper is rebuilt whenever the holder instance changes, so it never wraps a
                // stale holder.
                if (holderChanged || wrapperValue === empty) {
                    wrapperValue = StateWrapper(stateHolder)
                    composer.updateRememberedValue(wrapperValue)
                }
                val stateWrapper = wrapperValue as StateWrapper
                decodeString(-3334874096655893230L)
                val wrapperChanged = composer.hasInstanceChanged(stateWrapper)
                var actionValue = composer.rememberedValue()
                // The action depends on the wrapper, so it is renewed together with it.
                if (wrapperChanged || actionValue === empty) {
                    actionValue = WrapperAction(stateWrapper, 3)
                    composer.updateRememberedValue(actionValue)
                }
                Effects.attach(stateWrapper, actionValue as Callback, composer)
                val baseModifier = LayoutDefaults.modifier
                decodeString(-3334874277044519662L)
                val columnPolicy = ColumnPolicies.create(Utils.topArrangement, Alignments.start, composer, 0)
                decodeString(-3334874745195954926L)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val resolvedModifier = ModifierResolver.resolve(composer, baseModifier)
                val nodeFactory = NodeProperties.factory
                decodeString(-3334875101678240494L)
                // A node is created on first insertion and reused afterwards; the setters below
                // run in both cases.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(NodeProperties.policySetter, composer, columnPolicy)
                NodeUpdater.set(NodeProperties.localsSetter, composer, localMap)
                val boxedKeyHash: Int? = keyHash
                NodeUpdater.set(NodeProperties.keyHashSetter, composer, boxedKeyHash)
                NodeUpdater.update(composer, NodeProperties.keyHashUpdate)
                NodeUpdater.set(NodeProperties.modifierSetter, composer, resolvedModifier)
                decodeString(-3334875453865558766L)
                decodeString(-3334875574124643054L)
                val selectedIndex = selectionState.currentIndex()
                val tabTitles = Utils.toList(
                    arrayOf(
                        decodeString(-3334875986441503470L),
                        decodeString(-3334875999326405358L), decodeString(-3334876012211307246L)
                    )
                )
                decodeString(-3334876025096209134L)
                val selectionChanged = composer.hasChanged(selectionState)
                var selectValue = composer.rememberedValue()
                if (selectionChanged || selectValue === empty) {
                    selectValue = SelectionAction(selectionState, 2)
                    composer.updateRememberedValue(selectValue)
                }
                TabStrip.render(
                    modifier, selectedIndex, tabTitles, selectValue as Callback,
                    Paddings.padding(ModifierRoot.instance, 16.0f, 12.0f, 16.0f, 0.0f, 8), false, composer,
                    (dirty and 0xe) or 0x180, 32
                )
                val targetIndex: Int? = selectionState.currentIndex()
                decodeString(-3334876205484835566L)
                var keyValue = composer.rememberedValue()
                if (keyValue === empty) {
                    keyValue = KeyAction(27)
                    composer.updateRememberedValue(keyValue)
                }
                ContentSwitcher.show(
                    targetIndex, baseModifier, keyValue as Callback, null,
                    decodeString(-3334876385873461998L), null,
                    ComposableLambdas.remember(
                        682451082,
                        PageContent(
                            cardEntries, isSearchActive, useGrid, onCardClick, onCardCreator, onCardTag, onLoadMore,
                            onFollow, onBookmark, onShare, onOpenBookmarks, modifier, stateHolder, stateWrapper,
                            searchSessionManager, isAlternateLayout, selectionState, onOpenSettings
                        ),
                        composer
                    ), composer, 1597872, 40
                )
                // Closes the node opened by startReusableNode.
                composer.finishNode(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block keeps every argument and the original changed bits, so
                // recomposition can call this again with the same inputs.
                scope.updateBlock = PageRestarter(
                    modifier, searchSessionManager, cardEntries, isSearchActive, useGrid, isAlternateLayout,
                    onCardClick, onCardCreator, onCardTag, onLoadMore, onFollow, onBookmark, onShare,
                    onOpenBookmarks, onOpenSettings, changed
                )
            }
        }

        // Walks the drawable tree (at most 6 levels deep, each drawable once) looking for bitmap
        // content or a drawable of at least 128x128.
        @JvmStatic
        fun hasImageContent(drawable: Drawable?, depth: Int, visited: HashSet<Drawable>): Boolean {
            // visited.add returns false for a drawable already seen, which stops cycles. The depth
            // limit stops deep nesting.
            if (drawable != null && depth <= 6 && visited.add(drawable)) {
                if (drawable !is BitmapDrawable) {
                    // Solid colours and gradients never count as image content.
                    if (drawable is ColorDrawable || drawable is GradientDrawable) {
                        return false
                    }
                    if (drawable is LayerDrawable) {
                        val layerRange = Ranges.until(0, drawable.numberOfLayers)
                        // A LayerDrawable with no layers has no image content.
                        if (layerRange is Collection<*> && (layerRange as Collection<*>).isEmpty()) {
                            return false
                        }
                        val iterator = layerRange.iterator()
                        var spanIterator: SpanIterator
                        // Stops at the first layer with image content and returns false once every
                        // layer fails.
                        do {
                            spanIterator = iterator as SpanIterator
                            if (!spanIterator.hasMore) {
                                return false
                            }
                        } while (!hasImageContent(drawable.getDrawable(spanIterator.nextInt()), depth + 1, visited))
                        return true
                    }
                    if (drawable is InsetDrawable) {
                        return hasImageContent(drawable.drawable, depth + 1, visited)
                    }
                    if (drawable is ScaleDrawable) {
                        return hasImageContent(drawable.drawable, depth + 1, visited)
                    }
                    if (drawable is ClipDrawable) {
                        return hasImageContent(drawable.drawable, depth + 1, visited)
                    }
                    // Other drawables defer to their current drawable unless it is the drawable
                    // itself. Failing that, both sides must be at least 128, so 200x100 gives
                    // false.
                    val current: Drawable = drawable.current
                    if ((current === drawable || !hasImageContent(current, depth + 1, visited)) &&
                        (drawable.intrinsicWidth < 128 || drawable.intrinsicHeight < 128)
                    ) {
                        return false
                    }
                }
                // A BitmapDrawable counts regardless of its size.
                return true
            }
            return false
        }

        @JvmStatic
        fun wrapCallback(callback: Callback?, mask: Int): CallbackWrapper {
            // The flag is true only when bit 1 of mask is clear: mask 0 gives true, mask 2 gives
            // false.
            val flag = (mask and 2) == 0
            decodeString(-3337159951265268462L)
            return CallbackWrapper(callback, flag)
        }

        // The low half of the key seeds the mixer, the high half locates the entry in the
        // packed chunk table; each character is unmasked with the next mixer state.
        @JvmStatic
        fun decodeString(key: Long): String {
            val low = 0xffffffffL and key
            val mixed = (low xor (low ushr 33)) * 7109453100751455733L
            val seed = Mixer.next((mixed xor (mixed ushr 28)) * -3808689974395783757L ushr 32)
            val seed2 = Mixer.next(seed)
            // The high half of the key only gives the entry's offset after it is unmasked with
            // bits from the first two mixer states, so the same high half with a different low
            // half points elsewhere.
            val start = ((key ushr 32) xor ((seed ushr 32) and 0xffffL) xor ((seed2 ushr 16) and 0xffffL.inv())).toInt()
            val seed3 = Mixer.next(seed2)
            // Each chunk holds 8191 characters, so an offset maps to a chunk and a position inside
            // it. For example, start 20000 gives chunk 2, position 20000 - 16382 = 3618.
            val chunkIndex = start / 8191
            // This is lateinit, so a call before it is assigned throws
            // UninitializedPropertyAccessException.
            val chunks = encodedChunks
            // The first stored character is a length header, unmasked by the third mixer state;
            // only bits 32 to 47 of the result are used.
            var state = seed3 xor (chunks[chunkIndex][start % 8191].code.toLong() shl 32)
            // The length fits in 16 bits (0 to 65535); a length of zero returns an empty string
            // without reading further.
            val length = ((state ushr 32) and 0xffffL).toInt()
            val chars = CharArray(length)
            for (i in 0 until length) {
                // Characters follow the header, hence the +1, and an entry may run past the end of
                // one chunk into the next.
                val position = start + i + 1
                state = Mixer.next(state) xor (chunks[position / 8191][position % 8191].code.toLong() shl 32)
                chars[i] = ((state ushr 32) and 0xffffL).toInt().toChar()
            }
            return String(chars)
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            // The cast to T is erased, so any Throwable, checked or not, is thrown unchanged. This
            // never returns, and callers can write throw rethrow(e).
            throw thrown as T
        }
    }
}
