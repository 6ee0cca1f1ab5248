package unnamed;

import java.util.List;

/** The result of inspecting one package: its details, its issues and its findings. */
public final class PackageReport {
    public final PackageDetails details;
    public final List issues;
    public final List findings;

    public PackageReport(PackageDetails details, List issues, List findings) {
        this.details = details;
        this.issues = issues;
        this.findings = findings;
    }
}
