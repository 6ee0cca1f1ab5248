package unnamed;

/** The companion object of TimedTag (TimedTag.Companion); nothing calls a member of it. */
public final class TimedTagCompanion {
}
