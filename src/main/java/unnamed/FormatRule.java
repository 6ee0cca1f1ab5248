/*
 * Captures a fixed set of values once and replays them as a single ArticleScreenKt.listsContent
 * call each time apply runs. The constructor assigns each argument except the trailing mask to a
 * public final field. apply casts its first argument to a Composer, computes an int from
 * Bits.mask(1), and passes the fields in declaration order followed by that composer and int. No
 * field is reassigned after construction, so repeated apply calls give listsContent the same
 * references each time.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds every argument of one listsContent call so the call can be repeated with whatever
 * Composer apply receives.
 */
public final class FormatRule implements SuspendFunction2 {
    public final ErrorOrigin mode;
    public final Transform elementConverter;
    /**
     * The list is stored as the caller's reference rather than copied, so entries added or removed
     * elsewhere are seen by the next apply.
     */
    public final ArrayList items;
    public final String label;
    public final Transform keyConverter;
    public final Transform valueConverter;
    public final Transform nameConverter;
    public final ClickHandler bounds;
    public final Transform middleConverter;
    /**
     * Like items, children, childLabels and extraArgs keep the caller's list references, so later
     * changes to those lists reach listsContent.
     */
    public final List children;
    public final List childLabels;
    public final Action5 leftFormatter;
    public final Transform leftConverter;
    public final Transform rightConverter;
    public final SuspendFunction2 innerNode;
    public final Transform trailingConverter;
    public final Action5 trailingFormatter;
    public final Transform prefixConverter;
    public final Transform suffixConverter;
    public final SuspendFunction2 nextNode;
    public final Transform separatorConverter;
    public final List extraArgs;
    public final SessionInfo2 options;
    public final Transform optionConverter;
    public final SuspendFunction2 tailNode;
    public final Transform finalConverter;

    /**
     * Each parameter goes to the field of the same name with no null checks, so a null argument
     * reaches listsContent unchanged on apply.
     */
    public FormatRule(
            ErrorOrigin mode,
            Transform elementConverter,
            ArrayList items,
            String label,
            Transform keyConverter,
            Transform valueConverter,
            Transform nameConverter,
            ClickHandler bounds,
            Transform middleConverter,
            List children,
            List childLabels,
            Action5 leftFormatter,
            Transform leftConverter,
            Transform rightConverter,
            SuspendFunction2 innerNode,
            Transform trailingConverter,
            Action5 trailingFormatter,
            Transform prefixConverter,
            Transform suffixConverter,
            SuspendFunction2 nextNode,
            Transform separatorConverter,
            List extraArgs,
            SessionInfo2 options,
            Transform optionConverter,
            SuspendFunction2 tailNode,
            Transform finalConverter,
            int mask
    ) {
        this.mode = mode;
        this.elementConverter = elementConverter;
        this.items = items;
        this.label = label;
        this.keyConverter = keyConverter;
        this.valueConverter = valueConverter;
        this.nameConverter = nameConverter;
        this.bounds = bounds;
        this.middleConverter = middleConverter;
        this.children = children;
        this.childLabels = childLabels;
        this.leftFormatter = leftFormatter;
        this.leftConverter = leftConverter;
        this.rightConverter = rightConverter;
        this.innerNode = innerNode;
        this.trailingConverter = trailingConverter;
        this.trailingFormatter = trailingFormatter;
        this.prefixConverter = prefixConverter;
        this.suffixConverter = suffixConverter;
        this.nextNode = nextNode;
        this.separatorConverter = separatorConverter;
        this.extraArgs = extraArgs;
        this.options = options;
        this.optionConverter = optionConverter;
        this.tailNode = tailNode;
        this.finalConverter = finalConverter;
    }

    @Override
    public final Object apply(Object composer, Object arg) {
        // A caller passing anything other than a Composer fails here with ClassCastException
        // before listsContent runs; arg must likewise be an Integer, since the next line unboxes
        // it.
        Composer var4 = (Composer) composer;
        ((Integer) arg).intValue();
        int i = 1;
        // The flag passed as the last argument is always Bits.mask(1), whatever integer the caller
        // supplied in arg.
        int changedInstance = Bits.mask(i);
        // The argument order must match listsContent exactly. Many neighbours share the
        // Transform type, so swapping two still compiles.
        ArticleScreenKt.listsContent(
                this.mode,
                this.elementConverter,
                this.items,
                this.label,
                this.keyConverter,
                this.valueConverter,
                this.nameConverter,
                this.bounds,
                this.middleConverter,
                this.children,
                this.childLabels,
                this.leftFormatter,
                this.leftConverter,
                this.rightConverter,
                this.innerNode,
                this.trailingConverter,
                this.trailingFormatter,
                this.prefixConverter,
                this.suffixConverter,
                this.nextNode,
                this.separatorConverter,
                this.extraArgs,
                this.options,
                this.optionConverter,
                this.tailNode,
                this.finalConverter,
                var4,
                changedInstance
        );
        // apply must return an Object, so Unit.INSTANCE marks a call made only for its effect.
        return Unit.INSTANCE;
    }
}
