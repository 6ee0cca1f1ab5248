package unnamed;

public final class SwitchedFunction1 {
}
