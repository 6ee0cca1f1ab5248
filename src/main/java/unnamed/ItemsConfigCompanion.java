package unnamed;

/** The companion of ItemsConfig; nothing calls a member of it. */
public final class ItemsConfigCompanion {
}
