package unnamed;

/**
 * The modality of a class or member as class metadata stores it.
 */
public enum ModalityKind {
    FINAL,
    OPEN,
    ABSTRACT,
    SEALED
}
