package unnamed

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import java.security.MessageDigest

abstract class StringDecoder {
    companion object {
        var currentTheme: ThemeState? = null
        val InfiniteDp = InfiniteDpValue(Float.POSITIVE_INFINITY)
        val InfiniteSize = DpDimensions(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        val InfiniteVec3 = DpSpace3(
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY
        )
        val NEGATIVE_INFINITY_1 = InfiniteDpValue(Float.NEGATIVE_INFINITY)
        val NEGATIVE_INFINITY_4 = DpSpace4(
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY
        )
        val cornerRadius: Float
        val lineWidth: Float
        val defaultBorder: StateSpec
        val strokeWidth: Float
        val defaultFill: StateSpec
        val itemSpacing: Float
        val defaultShape: ShapeSpec
        val hoverFill: StateSpec
        val scrimFill: StateSpec
        val overlayAlpha: Float
        val dividerFill: StateSpec
        val headerFill: StateSpec
        val focusFill: StateSpec
        val dividerWidth: Float
        val accentFill: StateSpec
        val emptyText: TextSpec
        val emptyTrail: TextSpec
        val spanStyle: TextSpec
        val surfaceFill: StateSpec
        val horizontalPadding: Float
        val paddingEnd: Float
        val rippleFill: StateSpec

        /**
         * Depth-first search over the nodes in [startIndex, endExclusive). It returns the first
         * group of kind 206 with the empty key whose first slot holds a TargetInfo for this exact
         * target instance (compared with ===, not equals). It returns null when nothing matches.
         */
        fun findMatchingNodeIndex(xm: TreeSource, target: NodeTarget, startIndex: Int, endExclusive: Int): Int? {
            val nodes = xm.nodes

            var i = startIndex
            while (i < endExclusive) {
                // Each node takes five ints; the fourth holds the distance to the next sibling
                val groupEnd = i + nodes[i * 5 + 3]
                if (xm.isGroup(i)) {
                    val kind = xm.kindOf(i)
                    if (kind == 206) {
                        if (xm.keyAt(nodes, i) == NodeKinds.EMPTY_KIND) {
                            val slot = xm.slotAt(i, 0)
                            val targetInfo = (slot as? ValueHolder)?.value as? TargetInfo
                            if (targetInfo != null && targetInfo.target === target) {
                                return i
                            }
                        }
                    }
                }

                if (xm.hasChildren(i)) {
                    // Children are searched before later siblings, so a nested match wins over one
                    // further along at this level.
                    val found = findMatchingNodeIndex(xm, target, i + 1, groupEnd)
                    if (found != null) return found
                }

                // Jumps past the whole subtree, so nodes already covered by the recursive call are
                // not visited twice.
                i = groupEnd
            }
            return null
        }

        fun createDefaultRegion(
            pk: PathKind,
            plain: Boolean,
            node: LazyTypeParameter?,
            flags: Int
        ): RegionSpec {
            // Set bits in flags make the matching argument fall back to its default
            val plainValue = if ((flags and 0x1) != 0) false else plain
            // Bit 0x2 works the other way from the others: when it is set, exitRequestCancellation
            // becomes false. For example, flags = 0x6 keeps plain, sets exitRequestCancellation to
            // false and drops node.
            val exitRequestCancellation = (flags and 0x2) == 0
            val source = if ((flags and 0x4) != 0) null else node
            // A null source, whether from the flag or from the caller, gives a null resolved
            // value.
            val resolved = if (source != null) ClampUtils.resolve(source) else null
            return RegionSpec(pk, exitRequestCancellation, plainValue, resolved, 34)
        }

        fun isOnlyStartHandle(state: SelectionState): Boolean = state.startHandle && !state.endHandle

        // Keeps only the component along the pointer's axis and places it on the given orientation
        fun applyScroll(
            state: SelectionState,
            kind: ScrollOrientation?,
            pointer: PointerKind
        ): Long {
            // The Long packs two float bit patterns: x in the high 32 bits and y in the low 32
            // bits.
            if (kind == null) return state.base
            val current = when (pointer.axis) {
                // Axis 1 reads x and axis 2 reads y. Any other axis returns base unchanged.
                1 -> Float.fromBits((state.base shr 32).toInt())
                2 -> Float.fromBits((state.base and 0xFFFFFFFFL).toInt())
                else -> return state.base
            }
            return if (kind == ScrollOrientation.Horizontal) {
                // Horizontal puts the value in x and zeroes y. For example, base (3f, 5f) on axis
                // 2 gives (5f, 0f).
                current.toRawBits().toLong() shl 32 or (0f.toRawBits().toLong() and 0xFFFFFFFFL)
            } else {
                0f.toRawBits().toLong() shl 32 or (current.toRawBits().toLong() and 0xFFFFFFFFL)
            }
        }

        fun applyScrollDelta(
            state: SelectionState,
            kind: ScrollOrientation?,
            pointer: PointerKind,
            plain: Boolean
        ): Long {
            var net = state.offset

            if (kind != null) {
                val delta = when (pointer.axis) {
                    1 -> Float.fromBits((net shr 32).toInt())
                    2 -> Float.fromBits((net and 0xFFFFFFFFL).toInt())
                    else -> null
                }
                // A null delta means the pointer axis was neither 1 nor 2, so the offset is used
                // unprojected.
                if (delta != null) {
                    net = if (kind == ScrollOrientation.Horizontal) {
                        delta.toRawBits().toLong() shl 32 or (0f.toRawBits().toLong() and 0xFFFFFFFFL)
                    } else {
                        0f.toRawBits().toLong() shl 32 or (delta.toRawBits().toLong() and 0xFFFFFFFFL)
                    }
                }
            }

            val total = OffsetMath.add(applyScroll(state, kind, pointer), net)
            // When the state is locked and plain is false, the result is zero no matter what total
            // was computed.
            return if (!plain && state.locked) 0L
                   else total
        }

        fun isReadyForRetry(state: SelectionState): Boolean = !state.startHandle && state.endHandle

        fun drawChildren(
            host: InputSessionHost,
            scope: DrawCanvas,
            frameMinimums: FrameHandler,
            densityState: Float,
            funcId: TextInfo,
            tail: DecorationStyle,
            frame: AbstractBase
        ) {
            val children = host.children
            val childCount = children.size
            for (i in 0 until childCount) {
                val holder = children[i] as ItemKind

                // Draw the child item at the current y offset
                holder.owner.draw(
                    scope,
                    frameMinimums,
                    densityState,
                    funcId,
                    tail,
                    frame
                )

                // Move down by the child's height before drawing the next one
                scope.translate(0f, holder.owner.height())
            }
        }

        /**
         * If the object's own toString throws, the class name is used instead, so this call itself
         * does not fail on a bad toString.
         */
        fun safeToString(fn: Resumable): String =
            if (fn is DoubleTransformHolder) fn.toString() else runCatching {
                "$fn@${identityHex(fn)}"
            }.getOrElse {
                "${fn.javaClass.name}@${identityHex(fn)}"
            }

        fun hasPointerInput(provider: ProviderValue): Boolean {
            val containerState = provider.currentState
            // This only sees a PendingState directly or inside one WrappedState layer, not deeper
            // nesting.
            return containerState is PendingState
                || containerState is WrappedState && containerState.value is PendingState
        }

        fun withPointerInput(flow: ElementChain, transform: Transform): ElementChain =
        flow.collect(ValuePair(transform, null))

        fun collectNodesInRange(
            bn: PipelineInput,
            integer: Int?,
            z: Int,
            integer1: Int?
        ): List<*> {
            var oo: Any? = integer
            // A disposed or empty input skips the walk and returns EmptyLists.result.
            if (!bn.disposed && bn.count() != 0) {
                val collector = TreeCollector(bn)

                var z3: Int
                if (integer1 != null) {
                    z3 = integer1
                } else {
                    z3 = bn.defaultEnd
                    if (z3 < 0) z3 = bn.nextSibling(bn.flags, z)
                }

                if (integer == null) {
                    val base = bn.slotsSize - bn.depthOf(bn.flags, bn.parentOf(z))
                    val extra = (bn.map?.get(z) as SlotExtra?)?.count ?: 0
                    oo = base + extra
                }

                var ii = z
                var zf: Int
                val flags = bn.flags
                // When z's parent index is outside the flags array, the walk starts at z3 instead
                // of z.
                if (bn.parentOf(ii) * 5 < flags.size) {
                    zf = bn.kindOf(ii)
                } else {
                    val z4 = if (z3 >= 0) bn.nextSibling(flags, z3) else z3
                    zf = bn.kindOf(z3)
                    ii = z3
                    z3 = z4
                }

                while (ii >= 0) {
                    val parent = bn.parentOf(ii)
                    collector.add(
                        zf,
                        if (bn.flags[parent * 5 + 1] and 0x20000000 != 0) bn.tagOf(ii) else NullValue.INSTANCE,
                        bn.widthOf(ii),
                        oo
                    )
                    // Only the first entry gets the caller's or computed value. Each later entry
                    // gets the flags of the node collected before it.
                    oo = bn.flagsAt(ii)
                    if (z3 >= 0) {
                        val z4 = bn.nextSibling(bn.flags, z3)
                        zf = bn.kindOf(z3)
                        ii = z3
                        z3 = z4
                        continue
                    }
                    ii = z3
                }
                return collector.result
            }
            return EmptyLists.result
        }

        fun copyToClipboard(context: Context, s: String) {
            SerialUtils.checkNotNullArgs(-3336510779843379950L, context, -3336510814203118318L)
            // The !! throws if no ClipboardManager is available from this context.
            val systemService = context.getSystemService(ClipboardManager::class.java)!!
            systemService.setPrimaryClip(ClipData.newPlainText(decode(-3336510848562856686L), s))
        }

        fun incrementCounter(containerState: PageState): PageState {
            decode(-3334871292042248942L)
            // The update happens only when the state is enabled and not attached. fillH and
            // distFromSource each go up by one, and finished is reset. Otherwise the same instance
            // is returned.
            return if (!containerState.attached && containerState.enabled)
                containerState.copy(
                    fillH = containerState.fillH + 1,
                    updated = true,
                    distFromSource = containerState.distFromSource + 1,
                    finished = false
                )
            else
                containerState
        }

        fun registerReceiverCompat(
            context: Context,
            receiver: BroadcastReceiver,
            filter: IntentFilter,
            s: String?,
            handler: Handler?
        ): Intent? {
            // From API 33 the call takes an export flag, and this passes RECEIVER_EXPORTED. Older
            // levels get 0. The return value is a matching sticky Intent or null.
            return if (Build.VERSION.SDK_INT >= 33)
                context.registerReceiver(
                    receiver,
                    filter,
                    s,
                    handler,
                    Context.RECEIVER_EXPORTED
                ) else
                context.registerReceiver(receiver, filter, s, handler, 0)
        }

        fun invariantProjection(type: TypeRef): ProjectedTypeArg = ProjectedTypeArg(type, VarianceKind.INVARIANT)

        fun DrawIconButton(
            source: IconItem,
            composer: GroupComposer,
            changed: Int
        ) {
            composer.beginGroup(226015066)
            decode(-3334879985056056046L)
            // Bit value 4 marks source as changed since the last pass, and 2 marks it as
            // unchanged. The caller's changed bits are ORed on top.
            val dirty = (if (composer.valueChanged(source)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                // Resolve the drawable fresh from source whenever it changes
                val painter = StateUpdater.resolve(source.icon, composer)
                val colors = ThemeHolder.current(composer)
                val alignment = ItemAlignments.standard
                val padding = PaddingBox(16f, 10f, 16f, 10f)
                val spacing = SpacingSpec(8f, true, AlignmentRule(4))
                decode(-3334880753855202030L)
                val invalid = composer.instanceChanged(painter) or
                    ((dirty and 0xe) == 4 || composer.valueChanged(source))
                // Reuse the stored callback unless its inputs changed
                var onClick: Any? = composer.storedValue()
                // NullValue.INSTANCE means no callback has been stored yet in this slot.
                if (invalid || onClick === NullValue.INSTANCE) {
                    onClick = IconLambdas(16, painter, source)
                    composer.storeValue(onClick)
                }
                RowLayout.emit(
                    24582, 488, null, spacing, null, onClick as Transform, composer, colors,
                    alignment, null, padding, false
                )
            } else {
                composer.skipGroup()
            }
            val scope = composer.endGroup()
            if (scope != null) {
                // Restarting reruns this function with the same changed bits and source.
                scope.block = RestartLambdas(changed, 6, source)
            }
        }

        fun digestPair(s: String?, s1: String?): String {
            try {
                SerialUtils.checkNotNullArg(-3336940620170363630L, -3336940645940167406L, s1)
                val instance = MessageDigest.getInstance(decode(-3336940671709971182L))
                // Both values are hashed together, separated by a NUL character
                val bytes = StringJoin.join(s, '\u0000', s1).toByteArray(TextEncoding.DEFAULT)
                decode(-3336940706069709550L)
                val bs = instance.digest(bytes)
                return ByteFormat.join(bs, decode(-3336940766199251694L), ByteFormatters(26))
            } catch (undeclared: Throwable) {
                // Any Throwable, including checked exceptions from MessageDigest, is passed
                // through rethrow.
                throw rethrow(undeclared)
            }
        }

        /**
         * Only the low 16 bits are used, as lowercase and zero-padded digits. For example, 0x1A2B
         * gives "1a2b", 0x12345 gives "2345", and -1 gives "ffff".
         */
        fun toHex4(value: Int): String {
            var bits = value
            val cs = CharArray(4)
            for (i1 in 0 until 4) {
                cs[3 - i1] = Character.forDigit(bits and 0xf, 16)
                bits = bits shr 4
            }
            return String(cs)
        }

        /**
         * Valid ordinals are 0 through 10. Any other ordinal goes to Failures.unreachable, and
         * null is returned only if that call returns.
         */
        fun labelFor(kind: EntryKind): String? =
            when (kind.ordinal) {
                0 -> decode(-3334879671523443438L)
                1 -> decode(-3334879684408345326L)
                2 -> decode(-3334879740242920174L)
                3 -> decode(-3334879778897625838L)
                4 -> decode(-3334879800372462318L)
                5 -> decode(-3334879821847298798L)
                6 -> decode(-3334879839027167982L)
                7 -> decode(-3334879864796971758L)
                8 -> decode(-3334879899156710126L)
                9 -> decode(-3334879920631546606L)
                10 -> decode(-3334879954991284974L)
                else -> {
                    Failures.unreachable()
                    null
                }
            }

        /**
         * All 32 bits are used, zero-padded. For example, 255 gives "000000ff" and -1 gives
         * "ffffffff".
         */
        fun toHex8(value: Int): String {
            var bits = value
            val cs = CharArray(8)
            for (i1 in 0 until 8) {
                cs[7 - i1] = Character.forDigit(bits and 0xf, 16)
                bits = bits shr 4
            }
            return String(cs)
        }
    }
}
