package unnamed;

public final class PreDrawRegistration {
}
