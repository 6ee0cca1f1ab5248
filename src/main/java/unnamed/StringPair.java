/*
 * Immutable pair of two non-null strings. Pairs are equal when both strings are, and describe()
 * joins the two.
 */
package unnamed;

public final class StringPair extends Insets2
{
    public final String first;
    public final String second;
    
    public StringPair(final String first, final String second) {
        super(27);
        // Both strings are rejected when null.
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof StringPair && ObjectUtils.equal((Object)this.first, (Object)((StringPair)o).first) && ObjectUtils.equal((Object)this.second, (Object)((StringPair)o).second));
    }
    
    @Override
    public int hashCode() {
        // Consistent with equals, since equal pairs have equal component hashes.
        return this.first.hashCode() * 31 + this.second.hashCode();
    }
    
    @Override
    public String describe() {
        // The strings are joined with no separator, so ("ab","c") and ("a","bc") describe
        // identically as "abc" while being unequal.
        return this.first + this.second;
    }
}
