package unnamed;

/** Something that happened and is handed to listeners (a filter may look at its kind). */
public interface Event {
}
