package unnamed;

public final class ReportDetails {
}
