package unnamed;

public final class ReusableDialog {
}
