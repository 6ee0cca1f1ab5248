package unnamed;

/** What a DescriptorValue stands for. */
public enum ValueKind {
    VALUE
}
