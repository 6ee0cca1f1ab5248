/*
 * Measures one line of a row or column in axis-neutral terms: the LayoutEngine turns main and
 * cross extents into constraints through measureSpan. Its getWidth and getHeight read a
 * placeable's main and cross size, so one routine serves both directions.
 */
package unnamed;

import java.util.List;

/** The measurement shared by rows and columns, written for the policy's main and cross axes. */
public final class MeasureHelper {
    private MeasureHelper() {
    }

    /**
     * Measures children start..end: those without weight first with the space left, then the
     * weighted ones with their share of what remains; then arranges them and builds the result.
     */
    public static MeasureResult measureRow(LayoutEngine policy, int mainMin, int mainMax, int crossMin, int crossMax,
            int spacing, MeasureScope2 scope, List measurables, SizedRegion[] placeables, int start, int end,
            int[] crossAxisOffsets, int line) {
        // count is the number of children in this line; placeables and the size arrays are indexed
        // from 0, relative to start.
        int count = end - start;
        float totalWeight = 0f;
        int fixedSpace = 0;
        int crossSize = 0;
        int weightedCount = 0;
        for (int i = start; i < end; i++) {
            ChildMeasurable child = (ChildMeasurable) measurables.get(i);
            // Weight comes from the child's parent data; zero or below means the child takes its
            // own size.
            float weight = IntrinsicsUtilsKt.isReadOnly(IntrinsicsUtilsKt.info(child));
            if (weight > 0f) {
                totalWeight += weight;
                weightedCount++;
                continue;
            }
            // Space offered to an unweighted child is mainMax less what earlier children took and
            // all the gaps. For example mainMax 300, fixedSpace 100, spacing 10 and count 4 give
            // 300 - 100 - 30 = 170. Infinite stays infinite.
            int remaining = mainMax == Constraints.INFINITY ? Constraints.INFINITY
                    : Math.max(0, mainMax - fixedSpace - spacing * Math.max(0, count - 1));
            // A placeable already in the array is reused, not measured again.
            SizedRegion placeable = placeables[i - start] != null ? placeables[i - start]
                    : child.measure(policy.measureSpan(0, remaining, crossMax, false));
            placeables[i - start] = placeable;
            fixedSpace += policy.getWidth(placeable);
            crossSize = Math.max(crossSize, policy.getHeight(placeable));
        }
        int gaps = spacing * Math.max(0, count - 1);
        if (weightedCount > 0) {
            // Weighted children share what is left of mainMax, or of mainMin when the max is
            // unbounded.
            int target = mainMax != Constraints.INFINITY ? mainMax : mainMin;
            int left = Math.max(0, target - fixedSpace - gaps);
            for (int i = start; i < end; i++) {
                ChildMeasurable child = (ChildMeasurable) measurables.get(i);
                Object data = IntrinsicsUtilsKt.info(child);
                float weight = IntrinsicsUtilsKt.isReadOnly(data);
                if (weight <= 0f) {
                    continue;
                }
                // Each share is rounded from left * weight / totalWeight; for example left 170
                // with weights 1 and 2 gives 57 and 113.
                int share = Math.round(left * weight / totalWeight);
                boolean fill = IntrinsicsUtilsKt.fills(data);
                // A filling child gets exactly its share (min equals max); any other child may
                // take anything from 0 up to its share.
                SizedRegion placeable = child.measure(policy.measureSpan(fill ? share : 0, share, crossMax, fill));
                placeables[i - start] = placeable;
                fixedSpace += policy.getWidth(placeable);
                crossSize = Math.max(crossSize, policy.getHeight(placeable));
            }
        }
        // The main size is at least mainMin; when any child has weight and the max is bounded, it
        // takes all of mainMax.
        int mainSize = Math.max(mainMin, fixedSpace + gaps);
        if (weightedCount > 0 && mainMax != Constraints.INFINITY) {
            mainSize = mainMax;
        }
        // The tallest child's cross size is clamped into the range crossMin to crossMax.
        crossSize = Math.max(crossMin, Math.min(crossSize, crossMax));
        int[] sizes = new int[count];
        for (int i = 0; i < count; i++) {
            // A slot with no placeable counts as size 0 when positions are worked out.
            sizes[i] = placeables[i] == null ? 0 : policy.getWidth(placeables[i]);
        }
        int[] positions = new int[count];
        // fillOffsets writes each child's main-axis position into positions, from the sizes and
        // the final mainSize.
        policy.fillOffsets(mainSize, sizes, positions, scope);
        return policy.layoutChildren(placeables, scope, positions, mainSize, crossSize, crossAxisOffsets, line, start, end);
    }
}
