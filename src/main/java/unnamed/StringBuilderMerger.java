/*
 * Merges two MergeTarget values as a BinaryOperator by appending the right target's text to the
 * left target's builder, and returns the left target.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class StringBuilderMerger implements BinaryOperator {
    @Override
    public final Object apply(Object left, Object right) {
        MergeTarget leftTarget = (MergeTarget) left;
        MergeTarget rightTarget = (MergeTarget) right;

        // The text is taken before the right builder is cleared. String.valueOf turns a null
        // builder into the text "null".
        String mergedText = String.valueOf(rightTarget.builder);
        rightTarget.builder = null;

        // The left target must still have its builder; a target already merged away as the right
        // operand has a null builder and fails here.
        java.util.Objects.requireNonNull(leftTarget.builder);
        leftTarget.builder.append((Object) mergedText);

        return leftTarget;
    }
}
