/*
 * Names the Kotlin collection class used for a serial descriptor's element: kind 0 gives
 * ArrayList, and any other kind gives LinkedHashSet.
 */
package unnamed;

public final class CollectionClassName extends TypeNameBase {
    public final int kind;

    public CollectionClassName(kotlinx.serialization.descriptors.SerialDescriptor element, int kind) {
        super(element);
        this.kind = kind;
    }

    @Override
    public final String typeName() {
        // Every kind other than 0, including negative values, falls to the default branch.
        switch (kind) {
            case 0:
                return "kotlin.collections.ArrayList";
            default:
                return "kotlin.collections.LinkedHashSet";
        }
    }
}
