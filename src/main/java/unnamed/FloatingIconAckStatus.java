package unnamed;

/** How far a host got with the icon selection it acknowledges (the page reads it by ordinal). */
public enum FloatingIconAckStatus {
    PENDING,
    INSTALLED,
    APPLIED,
    FAILED
}
