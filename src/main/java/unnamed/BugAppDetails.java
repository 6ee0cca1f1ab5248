package unnamed;

import java.util.List;

/** A bug report's details: the failure reports it lists (versions). */
public final class BugAppDetails {
    public final List versions;

    public BugAppDetails(List versions) {
        this.versions = versions;
    }
}
