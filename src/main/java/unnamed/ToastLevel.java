package unnamed;

/** How urgent a notice is. */
public enum ToastLevel {
    INFO,
    WARN
}
