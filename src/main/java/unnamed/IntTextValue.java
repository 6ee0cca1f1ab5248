package unnamed;

/** A value of the value card: a number with its text. */
public final class IntTextValue implements Sentinel {
    public final int number;
    public final String text;

    public IntTextValue(int number, String text) {
        this.number = number;
        this.text = text;
    }
}
