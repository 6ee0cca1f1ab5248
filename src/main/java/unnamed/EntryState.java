package unnamed;

public final class EntryState {
}
