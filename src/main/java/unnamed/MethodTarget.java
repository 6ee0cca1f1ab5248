package unnamed;

/** A method to hook: where it is (class and name) and its JVM descriptor. */
public interface MethodTarget {
    HookTarget info();

    String descriptor();
}
