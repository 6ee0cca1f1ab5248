/*
 * Presents a list of ParameterSpec entries as a read-only list of Parameter objects for one
 * holder. Each get builds a new Parameter and caches nothing, and size mirrors the underlying
 * list.
 */
package unnamed;

import java.util.List;

public final class ItemList2 extends WrapperList {
    public final MemberDescriptor holder;
    public final List items;

    public ItemList2(MemberDescriptor holder, ParameterSpecList items) {
        super(0);
        this.holder = holder;
        this.items = items;
    }

    @Override
    public final Object get(int index) {
        // Starts at 1 unless the holder has flag 8; every earlier spec adds its slot count.
        int offset = !this.holder.hasFlag(8) ? 1 : 0;
        List items = this.items;
        // Example: without flag 8 and with earlier slot counts 1 and 2, index 2 gets offset 1+1+2
        // = 4. Index 0 walks an empty sublist.
        for (ParameterSpec child : (List<ParameterSpec>) items.subList(0, index)) {
            offset += child.type.slotInfo().slotCount;
        }
        ParameterSpec element = (ParameterSpec) items.get(index);
        return new Parameter(this.holder, element.type, new AnnotationList(element.annotations), element.name, element.declaredIndex, index, offset);
    }

    @Override
    public final int size() {
        return this.items.size();
    }
}
