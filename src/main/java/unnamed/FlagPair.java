/*
 * Immutable pair of two booleans with value equality: equals compares both flags and hashCode
 * combines them consistently.
 */
package unnamed;

public final class FlagPair {
    public final boolean firstFlag;
    public final boolean secondFlag;

    public FlagPair(boolean firstFlag, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FlagPair)) {
            return false;
        } else {
            FlagPair that = (FlagPair)other;
            if (this.firstFlag != that.firstFlag) {
                return false;
            } else {
                return this.secondFlag == that.secondFlag;
            }
        }
    }

    public int hashCode() {
        int result = Boolean.hashCode(this.firstFlag);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to
        // 1231*31 + 1237 = 39398 and (false, true) to 39578, keeping order significant.
        result = result * 31 + Boolean.hashCode(this.secondFlag);
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prefix from StringDecoder, then firstFlag with its label, then secondFlag and ')'.
        builder.append(StringDecoder.decodeString(-3335519458441790190L));
        DataClassAppends.appendBoolean(builder, this.firstFlag, -3335519621650547438L);
        return DataClassHelpers.appendBooleanAndClose(builder, this.secondFlag, ')');
    }
}
