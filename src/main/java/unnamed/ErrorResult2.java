/*
 * Immutable value describing an error by name, message, details and cause. Equality compares all
 * four fields pairwise through ObjectUtils.areEqual, and hashCode combines the same four fields.
 * toString prints every field between decoded labels.
 */
package unnamed;

public final class ErrorResult2 {
    public final String name;
    public final String message;
    public final String details;
    public final Throwable cause;

    /**
     * The cause parameter is typed Exception, but the field is a Throwable, so only Exception
     * values arrive through this constructor.
     */
    public ErrorResult2(String name, String message, String detail, Exception cause) {

        this.name = name;
        this.message = message;
        this.details = detail;
        this.cause = cause;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ErrorResult2)) {
            return false;
        } else {
            ErrorResult2 other = (ErrorResult2) o;
            if (!ObjectUtils.areEqual(this.name, other.name)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.message, other.message)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.details, other.details)) {
                return false;
            } else {
                if (!ObjectUtils.areEqual(this.cause, other.cause)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public int hashCode() {
        // All four fields must be non-null here, or the dereference throws NullPointerException.
        // With field hashes 1, 2, 3 and 4, the result is 1*31+2=33, then 33*31+3=1026, then
        // 1026*31+4=31810. Large values wrap silently in int arithmetic.
        int result = this.name.hashCode();
        result = result * 31 + this.message.hashCode();
        result = result * 31 + this.details.hashCode();
        result = result * 31 + this.cause.hashCode();
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each decoded label precedes its field, and the closing parenthesis ends the text.
        builder.append(EncodedStrings.decode(-3336849910461072110L));
        builder.append(this.name);
        builder.append(EncodedStrings.decode(-3336850039310090990L));
        builder.append(this.message);
        builder.append(EncodedStrings.decode(-3336850103734600430L));
        builder.append(this.details);
        builder.append(EncodedStrings.decode(-3336850163864142574L));
        builder.append(this.cause);
        builder.append(')');
        return builder.toString();
    }
}
