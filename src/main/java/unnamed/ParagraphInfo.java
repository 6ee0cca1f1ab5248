/*
 * An immutable value that holds a measurement object and the start and end index of a paragraph
 * range, with equality, hashing and text output over all three fields.
 */
package unnamed;

public final class ParagraphInfo {

    public final TextMeasurementJob intrinsics;
    public final int startIndex;
    public final int endIndex;


    public ParagraphInfo(TextMeasurementJob intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ParagraphInfo) {
                ParagraphInfo other = (ParagraphInfo) obj;
                // intrinsics is compared by reference, not by equals, so two distinct measurement
                // objects make the infos unequal even if they are equal by content.
                if (this.intrinsics != other.intrinsics) {
                    return false;
                }
                if (this.startIndex != other.startIndex || this.endIndex != other.endIndex) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is built from intrinsics.hashCode() * 31, then startIndex, then endIndex. Equal
        // infos share the same intrinsics reference, so they always hash alike.
        return Integer.hashCode(this.endIndex) + ErrorReporter3.hashInt(this.startIndex, this.intrinsics.hashCode() * 31, 31);
    }

    public final String toString() {
        // Produces text such as ParagraphIntrinsicInfo(intrinsics=…, startIndex=0, endIndex=5),
        // with the helper appending the end index and the closing parenthesis.
        return ErrorReporter3.appendIntChar(new StringBuilder("ParagraphIntrinsicInfo(intrinsics=").append(this.intrinsics).append(", startIndex=").append(this.startIndex).append(", endIndex="), this.endIndex, ')');
    }
}
