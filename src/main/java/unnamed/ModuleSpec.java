package unnamed;

/** Whose code a hook spec names: the host app's or the module's own. */
public enum ModuleSpec {
    HOST,
    MODULE
}
