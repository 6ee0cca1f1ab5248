package unnamed;

public final class InteractionEvents {
}
