/*
 * Bundles a member map with two flags as a value object. Equality, hashing and toString all cover
 * exactly these three fields, so equal instances always hash alike. The map is stored by
 * reference, not copied, so changing it later also changes the results of equals and hashCode.
 */
package unnamed;

import java.util.HashMap;

public final class FakeOverrideMembers {

    public final HashMap members;
    public final boolean containsInheritedStatics;
    public final boolean containsPackagePrivate;

    public FakeOverrideMembers(HashMap members, boolean containsInheritedStatics, boolean containsPackagePrivate) {
        this.members = members;
        this.containsInheritedStatics = containsInheritedStatics;
        this.containsPackagePrivate = containsPackagePrivate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FakeOverrideMembers)) {
            return false;
        }
        final FakeOverrideMembers that = (FakeOverrideMembers)other;
        // The map is compared by HashMap content equality, then each flag is compared in turn. Any
        // mismatch returns false at once.
        if (!this.members.equals(that.members)) return false;
        if (this.containsInheritedStatics != that.containsInheritedStatics) return false;
        return this.containsPackagePrivate == that.containsPackagePrivate;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash: Boolean.hashCode gives 1231 for true and 1237 for false.
        // With a map hash of 0 and both flags false: 0*31+1237 = 1237, then 1237*31+1237 = 39584.
        var result = 0 + this.members.hashCode();
        result = result * 31 + Boolean.hashCode(this.containsInheritedStatics);
        result = result * 31 + Boolean.hashCode(this.containsPackagePrivate);
        return result;
    }

    @Override
    public final String toString() {
        // Produces text like "FakeOverrideMembers(members={}, containsInheritedStatics=false,
        // containsPackagePrivate=true)".
        final var builder = new StringBuilder("FakeOverrideMembers(members=");
        builder.append(this.members);
        builder.append(", containsInheritedStatics=");
        builder.append(this.containsInheritedStatics);
        builder.append(", containsPackagePrivate=");
        builder.append(this.containsPackagePrivate);
        builder.append(')');
        return builder.toString();
    }

}
