package unnamed;

public final class EditingBuffer {
}
