package unnamed;

public final class EndpointPair {
}
