package unnamed;

public final class Slots {
}
