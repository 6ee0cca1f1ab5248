package unnamed;

public final class Reference {
}
