package unnamed;

/**
 * A property that can be read from a receiver, directly or through its getter caller.
 */
public interface ReadableProperty {
    PropertyCaller getCaller();

    Object get(Object receiver);

    Object invoke(Object receiver);
}
