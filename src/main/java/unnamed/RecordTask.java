/*
 * Runs one of three updates on a shared TaskState, chosen by classId. Variant 0 builds a layout
 * node from the state. When font family, cursor, spec and style are all present, it appends a new
 * AxisMapper to the given list and reports whether it did. Variant 1 takes a Sample's name as
 * substitute text and either updates the existing TextSubstitution and its cached node or creates
 * both. The default variant sets whether the substitution is shown. Variant 1 and the default
 * finish with the same three notifications on the state.
 */
package unnamed;

import java.util.List;

public final class RecordTask implements Transform {
    public final int classId;
    public final TaskState state;

    @Override // unnamed.Transform
    public final Object transform(Object obj) {
        switch (this.classId) {
            case 0:
                List out = (List) obj;
                NodeEntry srcNode = this.state.buildNode();
                // Copies the state's builder with the unspecified default and zero or null
                // arguments, giving the layout that both Binding and Parameters receive below.
                Builder2 emptyLayout = Builder2.copy(this.state.builder, Defaults.unspecified, 0L, null, null, 0L, 0, 0L, 16777214);
                FontResolver definition = srcNode.fontFamily;
                AxisMapper result = null;
                if (definition != null) {
                    Cursor4 cursorLong = srcNode.cursor;
                    if (cursorLong != null) {
                        Sample key = new Sample(srcNode.name);
                        if (srcNode.spec != null && srcNode.style != null) {
                            // Clears bits 2 through 32 of the mask.
                            long variationKey = ~8589934588L & srcNode.mask;
                            int resetFlag = srcNode.lines;
                            boolean accumulate = srcNode.wrap;
                            int radix = srcNode.width;
                            Marker7 size = srcNode.marker;
                            AxisMapper valueCodec = new AxisMapper(new Binding(key, emptyLayout, EmptyLists.value, resetFlag, accumulate, radix, cursorLong, definition, size, variationKey), new Window2(new Parameters(key, emptyLayout, EmptyLists.value, cursorLong, size), variationKey, srcNode.lines, srcNode.width), srcNode.offset);
                            result = valueCodec;
                        }
                    }
                }
                // Only a fully built mapper is added, and the Boolean result tells the caller
                // whether that happened; any missing node field leaves the list untouched.
                if (result != null) {
                    out.add(result);
                }
                return result != null;
            case 1:
                String name = ((Sample) obj).name;
                TextSubstitution substitution = this.state.textSubstitution;
                if (substitution != null) {
                    // An equal name leaves the cached node alone, but the notifications below
                    // still run.
                    if (!ObjectUtils.areEqual(name, substitution.substitution)) {
                        substitution.substitution = name;
                        NodeEntry nodeEntry = substitution.layoutCache;
                        if (nodeEntry != null) {
                            Builder2 builder2 = this.state.builder;
                            Marker7 modifier5 = this.state.marker;
                            int i = this.state.width;
                            boolean z2 = this.state.wrap;
                            int i2 = this.state.lines;
                            int i3 = this.state.maxLines;
                            nodeEntry.name = name;
                            nodeEntry.builder = builder2;
                            nodeEntry.marker = modifier5;
                            nodeEntry.width = i;
                            nodeEntry.wrap = z2;
                            nodeEntry.lines = i2;
                            nodeEntry.maxLines = i3;
                            // Shifts the existing flags left two bits and sets bit 1 before update
                            // is called.
                            nodeEntry.flags = (nodeEntry.flags << 2) | 2;
                            nodeEntry.update();
                        }
                    }
                } else {
                    // With no substitution yet, a fresh node is built from the same state fields,
                    // given the cursor of a newly built node, and cached on the new substitution.
                    TextSubstitution textSubstitution = new TextSubstitution(this.state.rawText, name);
                    TaskState state2 = this.state;
                    Builder2 builder22 = state2.builder;
                    Marker7 modifier52 = state2.marker;
                    int i4 = state2.width;
                    boolean z3 = state2.wrap;
                    int i5 = state2.lines;
                    int i6 = state2.maxLines;
                    NodeEntry newNode = new NodeEntry(name, builder22, modifier52, i4, z3, i5, i6);
                    newNode.applyCursor(this.state.buildNode().cursor);
                    textSubstitution.layoutCache = newNode;
                    this.state.textSubstitution = textSubstitution;
                }
                MiscUtilsKt.approximateType(this.state);
                LayoutNotifier.notifyChanged(this.state);
                DrawNotifier.notifyChanged(this.state);
                return true;
            default:
                // obj must be a Boolean here, or the cast throws.
                boolean show = ((Boolean) obj).booleanValue();
                TextSubstitution substitution2 = this.state.textSubstitution;
                // Without a substitution there is nothing to show or hide, so this returns false
                // and skips the notifications.
                if (substitution2 == null) {
                    return false;
                }
                substitution2.isShowingSubstitution = show;
                MiscUtilsKt.approximateType(this.state);
                LayoutNotifier.notifyChanged(this.state);
                DrawNotifier.notifyChanged(this.state);
                return true;
        }
    }

    public RecordTask(TaskState taskState, int i) {
        this.classId = i;
        this.state = taskState;
    }
}
