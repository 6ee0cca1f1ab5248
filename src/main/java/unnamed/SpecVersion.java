package unnamed;

/** The version of the color spec a dynamic scheme follows. */
public enum SpecVersion {
    SPEC_2021,
    SPEC_2025
}
