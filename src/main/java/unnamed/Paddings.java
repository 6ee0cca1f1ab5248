package unnamed;

public final class Paddings {
}
