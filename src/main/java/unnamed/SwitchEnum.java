package unnamed;

public final class SwitchEnum {
}
