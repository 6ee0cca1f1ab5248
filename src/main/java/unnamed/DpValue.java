/*
 * Wraps one float dp amount with ordering, equality and text form; NaN prints as Dp.Unspecified,
 * and any other value prints as the number followed by .dp.
 */
package unnamed;

public final class DpValue implements Comparable<DpValue> {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    public static boolean equalsValue(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /**
     * Formats a raw float by wrapping it, so 4.0F gives 4.0.dp.
     */
    public static String format(float value) {
        return new DpValue(value).toString();
    }

    public int compareTo(DpValue other) {
        return Float.compare(value, other.value);
    }

    public boolean equals(Object other) {
        return other instanceof DpValue && equalsValue(value, ((DpValue) other).value);
    }

    public int hashCode() {
        return Float.hashCode(value);
    }

    public String toString() {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
