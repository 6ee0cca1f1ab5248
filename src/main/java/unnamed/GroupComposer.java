package unnamed;

public final class GroupComposer {
}
