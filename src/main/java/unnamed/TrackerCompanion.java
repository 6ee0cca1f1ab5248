package unnamed;

/** The companion of VersionedViewTracker (it has no members of its own). */
public final class TrackerCompanion {
}
