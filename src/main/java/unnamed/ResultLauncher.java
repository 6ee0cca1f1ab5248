package unnamed;

/** Launches the activity of a registered result contract; its result goes to the registered callback. */
public interface ResultLauncher {
    void launch(Object input);

    void unregister();
}
