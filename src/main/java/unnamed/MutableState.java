package unnamed;

/** A value that composition observes: reading it inside a restart group ties the group to it. */
public interface MutableState extends State {
    Object getValue();

    void setValue(Object value);
}
