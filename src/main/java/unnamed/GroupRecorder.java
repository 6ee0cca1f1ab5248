/*
 * Records a group for a task. The id in operand slot 0 maps in task.map to a DisposableSet that
 * wraps task.items, and a PoolBase for that set with -1 is appended to task.entries. Nothing
 * happens when task.items is null.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class GroupRecorder extends BaseSpec {

    public GroupRecorder(int selections, int patternType, int directRoleAssignment) {
        super(selections, patternType, directRoleAssignment);
    }

    /**
     * Shared instance built with 0, 1 and 1.
     */
    public static final GroupRecorder instance = new GroupRecorder(0, 1, 1);

    @Override
    public final void dispatch(final OperandStack stack, final Context2 context, final PipelineInput join, final Location task,
                             final ChildProvider areNullable) {
        var id = stack.get(0);
        var parent = task.items;
        if (parent == null) {
            return;
        }
        var group = new DisposableSet(parent);
        var targetsMap = task.map;
        // The map is created on first use; put replaces any earlier group under the same id, while
        // entries still gains a new PoolBase.
        if (targetsMap == null) {
            long[] masks = SizeMath.MASKS;
            targetsMap = new HashMap();
            task.map = targetsMap;
        }
        targetsMap.put(id, group);
        List pool = task.entries;
        pool.add(new PoolBase(group, -1));
    }
}
