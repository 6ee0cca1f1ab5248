package unnamed;

public enum Recurrence {
    NONE,
    DAILY,
    WEEKLY,
    MONTHLY
}
