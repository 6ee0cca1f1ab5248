package unnamed;

/**
 * A declaration with a modality.
 */
public interface ModalMember {
    ClassModality getModality();
}
