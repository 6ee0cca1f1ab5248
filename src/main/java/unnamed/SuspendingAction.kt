/*
 * Holds two suspend helpers. One sets an animation's value to a decay distance computed from an
 * anchor state and then animates that value to zero. The other requests a classified text range in
 * the block's context; when a range comes back, it maps both ends through a locator and may update
 * the selection state.
 */
package unnamed

import kotlinx.coroutines.withContext

private suspend fun SuspendingAction(
    scope: ActionScope,
    animation: FloatAnimationState,
    anchorState: DraggableAnchorState,
    tag: Tag,
    amount: Long,
    anchors: Anchors,
): Unit {
    // The value is set before animating so that animateToZero starts from the computed distance.
    animation.value = DraggableAnchorState.computeDecayDistance(anchorState, tag, amount)
    val handler = ContinuationHandler(
        anchorState,
        animation,
        anchors,
        scope
    )
    val dispatcher = LambdaDispatcher2(anchorState, animation, tag, 4)
    animation.animateToZero(handler, dispatcher)
}

suspend fun SuspendingAction(
    block: Block,
    text: String,
    range: TextRange,
    previousRange: TextRange?,
    state: SelectionState,
    locator: Locator2,
): Unit {
    val result: TextRange? =
        if (text.length != 0 && !range.collapsed) {
            val request = TextClassifierRequest(
                range,
                null,
                block,
                text
            )
            withContext(block.context, WhenMappings(block, request, null, 12))
        } else {
            null
        }
    if (result == null) {
        return
    }
    val packed = result.packedValue
    // Start and end are packed into the high and low 32 bits.
    val newRange = ClampUtils.pack(
        locator.applyTransformation((packed shr 32).toInt()),
        locator.applyTransformation((packed and 0xFFFFFFFFL).toInt())
    )
    // The state changes only if the range is new, the label still equals this text and the locator
    // is the same instance, so a result that arrives for stale text or a replaced locator is
    // dropped.
    if (newRange != previousRange && state.create().value.label == text && locator === state.locator) {
        state.contentState.dropWeight(SelectionState.createContent(state.create().value, newRange))
        state.target = newRange
    }
}
