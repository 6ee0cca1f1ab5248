/*
 * Holds annotations, argument maps and a name for a type. When the name is non-null, the
 * constructor also builds an unnamed outer node from copies of the annotations and of each
 * argument. A named node therefore always has a non-null outer, while that unnamed outer has none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TypeNode {
    public final CopyableMap annotations;
    public final List<CopyableMap> arguments;
    public final String name;
    public final TypeNode outer;

    public TypeNode(CopyableMap annotations, List<CopyableMap> arguments, String name) {
        this.annotations = annotations;
        this.arguments = arguments;
        this.name = name;
        TypeNode outerNode = null;
        // A named node also keeps an unnamed copy of its annotations and arguments
        if (name != null) {
            CopyableMap copiedAnnotations = annotations != null
                    ? annotations.copy()
                    : null;
            List<CopyableMap> argumentsCopy = new ArrayList<>(
                    CollectionUtils.collectionSizeOrDefault(arguments, 10)
            );

            // The arguments list must be non-null when name is set; null entries stay null in the
            // copy.
            for (CopyableMap argument : arguments) {
                argumentsCopy.add(argument != null
                        ? argument.copy()
                        : null);
            }
            outerNode = new TypeNode(copiedAnnotations, argumentsCopy, null);
        }

        this.outer = outerNode;
    }
}
