/*
 * Pairs a key with an Action; equality and hashing use only the key, so pairs with equal keys
 * match in hashed collections whatever their Action.
 */
package unnamed;

public final class Pair3 {
    public final Object key;
    public final Action value;

    public Pair3(Object obj, Action focusState) {
        this.key = obj;
        this.value = focusState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || Pair3.class != obj.getClass()) return false;
        return this.key.equals(((Pair3) obj).key);
    }

    public final int hashCode() {
        return this.key.hashCode();
    }
}
