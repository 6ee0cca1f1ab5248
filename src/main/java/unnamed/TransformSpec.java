/*
 * Immutable transform description made of a label, rotation, pivot, scale, translation, tags and a
 * children list. The constructor resolves defaults from its mask before any field is assigned.
 * children never comes from an argument, so each instance gets its own new empty ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TransformSpec {
    public final String label;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List tags;
    public final ArrayList children;

    // Each set bit of mask replaces the matching argument with its default value.
    public TransformSpec(String label, float rotation, float pivotX, float pivotY, float scaleX, float scaleY,
            float translationX, float translationY, List tags, int mask) {
        // Bits follow parameter order, from 1 for label to 0x100 for tags; mask 0x30 resets both
        // scales to 1 and keeps every other argument.
        if ((mask & 1) != 0) {
            label = "";
        }
        if ((mask & 2) != 0) {
            rotation = 0.0f;
        }
        if ((mask & 4) != 0) {
            pivotX = 0.0f;
        }
        if ((mask & 8) != 0) {
            pivotY = 0.0f;
        }
        if ((mask & 0x10) != 0) {
            // Scales default to 1, while the other numeric fields default to 0.
            scaleX = 1.0f;
        }
        if ((mask & 0x20) != 0) {
            scaleY = 1.0f;
        }
        if ((mask & 0x40) != 0) {
            translationX = 0.0f;
        }
        if ((mask & 0x80) != 0) {
            translationY = 0.0f;
        }
        if ((mask & 0x100) != 0) {
            int marker = GroupDefaults.marker;
            // Defaulted tags share EmptyLists.EMPTY instead of getting a new list.
            tags = EmptyLists.EMPTY;
        }
        ArrayList list = new ArrayList<>();
        this.label = label;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.tags = tags;
        this.children = list;
    }
}
