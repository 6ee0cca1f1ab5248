/*
 * Wraps one method record from a DexKitBridge search. It keeps the raw ids, modifiers and
 * descriptor as given. At construction it splits the descriptor once into a dotted class name and
 * a bare method name, which isConstructor and callers then read.
 */
package unnamed;

import java.util.List;

import org.luckypray.dexkit.DexKitBridge;

/**
 * A method found in the dex files: its ids, modifiers, descriptor ("Lp/C;->name(I)V"), return
 * type id and parameter type ids.
 */
public final class MethodUsageFinder {
    public final DexKitBridge bridge;
    public final int id;
    public final int dexId;
    public final int classId;
    public final int modifiers;
    public final String descriptor;
    public final int returnTypeId;
    public final List parameterTypeIds;
    public final String className;
    public final String methodName;

    public MethodUsageFinder(DexKitBridge bridge, int id, int dexId, int classId, int modifiers, String descriptor, int returnTypeId, List parameterTypeIds) {
        this.bridge = bridge;
        this.id = id;
        this.dexId = dexId;
        this.classId = classId;
        this.modifiers = modifiers;
        this.descriptor = descriptor;
        this.returnTypeId = returnTypeId;
        this.parameterTypeIds = parameterTypeIds;
        // For "Lp/C;->name(I)V", arrow is 5 and paren is 11. That gives owner "Lp/C;", className
        // "p.C" and methodName "name".
        int arrow = descriptor.indexOf("->");
        int paren = descriptor.indexOf('(', Math.max(arrow, 0));
        String owner = arrow > 0 ? descriptor.substring(0, arrow) : "";
        this.className = owner.startsWith("L") && owner.endsWith(";") ? owner.substring(1, owner.length() - 1).replace('/', '.') : owner;
        // With no "->", arrow is -1: owner stays empty and methodName is the whole descriptor. An
        // arrow at index 0 also leaves owner empty.
        this.methodName = arrow >= 0 && paren > arrow ? descriptor.substring(arrow + 2, paren) : descriptor;
    }

    public boolean isConstructor() {
        // Only the instance constructor name matches, so a "<clinit>" static initializer is not
        // counted.
        return "<init>".equals(methodName);
    }

    @Override
    public String toString() {
        return descriptor;
    }
}
