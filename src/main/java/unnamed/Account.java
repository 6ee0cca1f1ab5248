package unnamed;

public final class Account {
}
