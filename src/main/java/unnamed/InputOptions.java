package unnamed;

/** Keyboard options of a text field (the defaults). */
public final class InputOptions {
}
